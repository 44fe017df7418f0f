/*
 * Plain data object with a name and a numeric value, both marked @JsonNotNull.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * 可选币种实现
 */
open class CoinOption__1 (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var value: Number,
) : UTSReactiveObject() {
    /**
     * Returns a wrapper over this very instance, so writes through the wrapper change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return CoinOption__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
