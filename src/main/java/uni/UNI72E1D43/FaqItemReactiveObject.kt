/*
 * Exposes a FaqItem through a wrapper whose title and text accessors read from and write to one
 * raw FaqItem. Reads go through _tRG with the readonly and shallow flags, and writes go through
 * _tRS with the old and new value. Clones made by __v_clone share that same raw object, so they
 * differ only in their flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FaqItemReactiveObject : FaqItem, IUTSReactive<FaqItem> {
    override var __v_raw: FaqItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean = false;
    /**
     * The superclass gets copies of the raw values, but the overridden accessors below never use
     * them.
     */
    constructor(__v_raw: FaqItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.title, __v_raw.text) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FaqItemReactiveObject {
        return FaqItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            // The old value is read before the write so that _tRS receives both.
            val rawValue = __v_raw.title
            __v_raw.title = value
            _tRS<String>(__v_raw, "title", rawValue, value)
        }
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
    override var text: String
        set(value) {
            if (!__v_canSet("text")) {
                return
            }
            val rawValue = __v_raw.text
            __v_raw.text = value
            _tRS<String>(__v_raw, "text", rawValue, value)
        }
        get() {
            return _tRG(__v_raw, "text", __v_raw.text, __v_isReadonly, __v_isShallow)
        }
}
