/*
 * Wraps a ProhibitedPageUserInfo so that reads of sessionToken and isVip pass through _tRG with
 * the readonly and shallow flags. Writes are gated by __v_canSet, stored into the raw object, and
 * then reported to _tRS with the previous value. State lives only in __v_raw, which any clone
 * shares.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProhibitedPageUserInfoReactiveObject: ProhibitedPageUserInfo, IUTSReactive<ProhibitedPageUserInfo> {
    override var __v_raw: ProhibitedPageUserInfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var sessionToken: String
        get() {
            return _tRG(this.__v_raw, "sessionToken", this.__v_raw.sessionToken, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write is dropped without error, leaving the raw token unchanged.
            if (!this.__v_canSet("sessionToken")) {
                return
            }
            val oldValue = this.__v_raw.sessionToken
            this.__v_raw.sessionToken = value
            _tRS(this.__v_raw, "sessionToken", oldValue, value)
        }
    override var isVip: Boolean
        get() {
            // Unlike sessionToken, the result is asserted non-null and cast to Boolean, so a null
            // from _tRG throws here instead of reaching the caller.
            return _tRG(this.__v_raw, "isVip", this.__v_raw.isVip, this.__v_isReadonly, this.__v_isShallow)!! as Boolean
        }
        set(value) {
            if (!this.__v_canSet("isVip")) {
                return
            }
            // Captured before the store so that _tRS sees, for example, false and then true when
            // the flag is turned on.
            val oldValue = this.__v_raw.isVip
            this.__v_raw.isVip = value
            _tRS(this.__v_raw, "isVip", oldValue, value)
        }
    /**
     * The inherited fields are filled only to satisfy the superclass constructor; both accessors
     * here bypass them and use __v_raw.
     */
    constructor(__v_raw: ProhibitedPageUserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.sessionToken, __v_raw.isVip) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * A clone shares the raw object, so a change to isVip through one wrapper is visible through
     * the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProhibitedPageUserInfoReactiveObject {
        return ProhibitedPageUserInfoReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
