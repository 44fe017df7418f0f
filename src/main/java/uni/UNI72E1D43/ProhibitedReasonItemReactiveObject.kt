/*
 * Wraps a ProhibitedReasonItem so that both fields go through reactive helpers: reads pass through
 * _tRG with the readonly and shallow flags, and writes update the wrapped raw object, then report
 * the old and new value to _tRS.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class ProhibitedReasonItemReactiveObject: ProhibitedReasonItem, IUTSReactive<ProhibitedReasonItem> {
    override var __v_raw: ProhibitedReasonItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call copies the raw values only to build the base object; the overridden getters
     * below read __v_raw, not these copies.
     */
    constructor(__v_raw: ProhibitedReasonItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.riskTips, __v_raw.riskWords) {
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
            // When __v_canSet refuses the field, the assignment is dropped: neither the raw object
            // nor _tRS is touched.
            if (!__v_canSet("riskTips")) {
                return
            }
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
     * The clone shares the same raw object, so writes through either wrapper change one instance;
     * only the three flags differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProhibitedReasonItemReactiveObject {
        return ProhibitedReasonItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
