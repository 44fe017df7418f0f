/*
 * Holds a named coin option with a numeric value; __v_create wraps this same instance in a
 * CoinOptionReactiveObject with the given flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class CoinOption(
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: Number,
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CoinOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
