/*
 * Gives a ProhibitedReason reactive access: each read goes to the wrapped raw object through _tRG,
 * and each allowed write stores into that raw object before _tRS is told the old and new value.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProhibitedReasonReactiveObject: ProhibitedReason, IUTSReactive<ProhibitedReason> {
    override var __v_raw: ProhibitedReason
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The base constructor gets the raw object's current strings only because it needs them; the
     * accessors below read and write __v_raw instead.
     */
    constructor(__v_raw: ProhibitedReason, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.riskTips, __v_raw.riskWords) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var riskTips: String
        get() {
            return _tRG(this.__v_raw, "riskTips", this.__v_raw.riskTips, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("riskTips")) {
                return
            }
            // The old value is captured before the store so _tRS gets both, e.g. changing riskTips
            // from "a" to "b" reports "a" and "b".
            val oldValue = this.__v_raw.riskTips
            this.__v_raw.riskTips = value
            _tRS(this.__v_raw, "riskTips", oldValue, value)
        }
    override var riskWords: String
        get() {
            return _tRG(this.__v_raw, "riskWords", this.__v_raw.riskWords, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("riskWords")) {
                return
            }
            val oldValue = this.__v_raw.riskWords
            this.__v_raw.riskWords = value
            _tRS(this.__v_raw, "riskWords", oldValue, value)
        }
    /**
     * The new wrapper keeps this raw object, so it observes the same data under different
     * readonly, shallow or skip flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProhibitedReasonReactiveObject {
        return ProhibitedReasonReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
