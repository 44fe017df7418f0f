/*
 * Wraps a State so that userInfo reads and writes go to the wrapped raw State instead of the
 * inherited field. Reads pass the raw value and the readonly and shallow flags to _tRG. A
 * permitted write updates the raw State and then reports the change to _tRS.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class StateReactiveObject(
    __v_raw: State,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : State(__v_raw.userInfo),
    IUTSReactive<State> {
    override var __v_raw: State
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateReactiveObject {
        return StateReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var userInfo: AppUserInfo
        get() {
            return _tRG(__v_raw, "userInfo", __v_raw!!.userInfo, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("userInfo")) {
                return
            }
            // Read before the write so that _tRS gets both the previous value and the new one.
            val oldValue = __v_raw!!.userInfo
            __v_raw!!.userInfo = value
            _tRS(__v_raw, "userInfo", oldValue, value)
        }
}
