/*
 * Gives CoinLogItem the same reactive wrapping: reads of typeLabel, time, consumeCoinsText and
 * isRecharge return what _tRG yields for that field on __v_raw. Writes go to __v_raw and are
 * passed to _tRS with the old and new value. CoinLogItem.__v_create builds this wrapper around
 * itself, and __v_clone builds another over the same object with new flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class CoinLogItemReactiveObject : CoinLogItem, IUTSReactive<CoinLogItem> {
    override lateinit var __v_raw: CoinLogItem
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Shares __v_raw with this wrapper, so both see the same four fields.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CoinLogItemReactiveObject {
        return CoinLogItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * Reads the four values from __v_raw for the parent constructor before __v_raw itself is
     * assigned below.
     */
    constructor(__v_raw: CoinLogItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.typeLabel, __v_raw.time, __v_raw.consumeCoinsText, __v_raw.isRecharge) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var typeLabel: String
        get(): String {
            return _tRG(__v_raw, "typeLabel", __v_raw.typeLabel, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused set returns without writing __v_raw or calling _tRS.
            if (!__v_canSet("typeLabel")) {
                return
            }
            var oldValue = __v_raw.typeLabel
            __v_raw.typeLabel = value
            _tRS(__v_raw, "typeLabel", oldValue, value)
        }
    override var time: String
        get(): String {
            return _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            var oldValue = __v_raw.time
            __v_raw.time = value
            _tRS(__v_raw, "time", oldValue, value)
        }
    override var consumeCoinsText: String
        get(): String {
            return _tRG(__v_raw, "consumeCoinsText", __v_raw.consumeCoinsText, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("consumeCoinsText")) {
                return
            }
            var oldValue = __v_raw.consumeCoinsText
            __v_raw.consumeCoinsText = value
            _tRS(__v_raw, "consumeCoinsText", oldValue, value)
        }
    override var isRecharge: Boolean
        get(): Boolean {
            return _tRG(__v_raw, "isRecharge", __v_raw.isRecharge, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isRecharge")) {
                return
            }
            // For a Boolean the old value is captured too, e.g. switching false to true makes _tRS
            // receive false, then true.
            var oldValue = __v_raw.isRecharge
            __v_raw.isRecharge = value
            _tRS(__v_raw, "isRecharge", oldValue, value)
        }
}
