/*
 * Wraps a SummaryTabItem so that reads and writes of label and value go to the wrapped raw item,
 * not to the fields this object inherits. Reads hand the raw value and the readonly and shallow
 * flags to _tRG. Writes are dropped when __v_canSet refuses; otherwise they update the raw item
 * and pass the old and new values to _tRS.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class SummaryTabItemReactiveObject(
    __v_raw: SummaryTabItem,
    __v_isReadonly: Boolean,
    __v_isShallow: Boolean,
    __v_skip: Boolean,
) : SummaryTabItem(__v_raw.label, __v_raw.value),
    IUTSReactive<SummaryTabItem> {
    override var __v_raw: SummaryTabItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean

    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * The copy keeps the same raw item with new flags, so writes through either wrapper reach one
     * object.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SummaryTabItemReactiveObject {
        return SummaryTabItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var label: String
        get() {
            return _tRG(__v_raw, "label", __v_raw!!.label, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            val oldValue = __v_raw!!.label
            __v_raw!!.label = value
            _tRS(__v_raw, "label", oldValue, value)
        }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw!!.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("value")) {
                return
            }
            val oldValue = __v_raw!!.value
            __v_raw!!.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
}
