/*
 * Holds one coin log row: a type label, a time, a consumption text and a recharge flag that
 * defaults to false.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CoinLogItem(
    @JsonNotNull
    open var typeLabel: String,
    @JsonNotNull
    open var time: String,
    @JsonNotNull
    open var consumeCoinsText: String,
    @JsonNotNull
    open var isRecharge: Boolean = false,
): UTSReactiveObject() {
    /**
     * Wraps this instance itself, so the reactive wrapper edits these same fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CoinLogItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
