/*
 * Gives VideoTextUserInfo a reactive view by forwarding sessionToken, enableSph and isVip to the
 * wrapped __v_raw instance. Reads go through _tRG with the readonly and shallow flags. Writes are
 * dropped unless __v_canSet allows the key; otherwise the raw field is updated and the old and new
 * value go to _tRS. Clones share the raw instance.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoTextUserInfoReactiveObject : VideoTextUserInfo, IUTSReactive<VideoTextUserInfo> {
    override var __v_raw: VideoTextUserInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The values passed to super only satisfy the base constructor; after construction, reads and
     * writes of the three properties go to __v_raw.
     */
    constructor(__v_raw: VideoTextUserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.sessionToken, __v_raw.enableSph, __v_raw.isVip) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Returns a new wrapper over the same __v_raw with different flags, so a change made through
     * either wrapper changes the shared instance.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoTextUserInfoReactiveObject {
        return VideoTextUserInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var sessionToken: String
        get() = _tRG(__v_raw, "sessionToken", __v_raw.sessionToken, __v_isReadonly, __v_isShallow)
        set(value) {
            // A rejected key ends the setter before anything is written or reported.
            if (!__v_canSet("sessionToken")) {
                return
            }
            var oldValue = __v_raw.sessionToken
            __v_raw.sessionToken = value
            _tRS(__v_raw, "sessionToken", oldValue, value)
        }
    override var enableSph: Boolean
        get() = _tRG(__v_raw, "enableSph", __v_raw.enableSph, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("enableSph")) {
                return
            }
            var oldValue = __v_raw.enableSph
            __v_raw.enableSph = value
            _tRS(__v_raw, "enableSph", oldValue, value)
        }
    override var isVip: Boolean
        get() = _tRG(__v_raw, "isVip", __v_raw.isVip, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("isVip")) {
                return
            }
            // The old value is captured first so _tRS can compare it, for example false before and
            // true after.
            var oldValue = __v_raw.isVip
            __v_raw.isVip = value
            _tRS(__v_raw, "isVip", oldValue, value)
        }
}
