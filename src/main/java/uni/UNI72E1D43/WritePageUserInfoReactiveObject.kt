/*
 * Reactive view of WritePageUserInfo that forwards sessionToken and isVip to the wrapped __v_raw
 * instance. Getters pass the readonly and shallow flags to _tRG. Setters skip the write when
 * __v_canSet refuses the key; otherwise they store the value and pass the old and new value to
 * _tRS.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class WritePageUserInfoReactiveObject : WritePageUserInfo, IUTSReactive<WritePageUserInfo> {
    override var __v_raw: WritePageUserInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super arguments are a snapshot for the base constructor; the overridden properties never
     * read them.
     */
    constructor(__v_raw: WritePageUserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.sessionToken, __v_raw.isVip) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw, so only the flags differ between the two wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WritePageUserInfoReactiveObject {
        return WritePageUserInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var sessionToken: String
        get() = _tRG(__v_raw, "sessionToken", __v_raw.sessionToken, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("sessionToken")) {
                return
            }
            // Taken before the assignment so that _tRS gets the previous token alongside the new
            // one.
            var oldValue = __v_raw.sessionToken
            __v_raw.sessionToken = value
            _tRS(__v_raw, "sessionToken", oldValue, value)
        }
    override var isVip: Boolean
        get() = _tRG(__v_raw, "isVip", __v_raw.isVip, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isVip")) {
                return
            }
            var oldValue = __v_raw.isVip
            __v_raw.isVip = value
            _tRS(__v_raw, "isVip", oldValue, value)
        }
}
