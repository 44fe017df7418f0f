/*
 * Gives a PublicNoHistoryItem reactive access: each of the four fields reads through _tRG from the
 * wrapped raw record, and writes, when __v_canSet allows, store into that record and then pass the
 * old and new value to _tRS. Clones made with __v_clone keep the same raw record and change only
 * the flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class PublicNoHistoryItemReactiveObject: PublicNoHistoryItem, IUTSReactive<PublicNoHistoryItem> {
    override var __v_raw: PublicNoHistoryItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call hands over the four current raw values just to build the base; the overridden
     * accessors below work on __v_raw instead.
     */
    constructor(__v_raw: PublicNoHistoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw._id, __v_raw.inputValue, __v_raw.url, __v_raw.time) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var _id: String
        get() {
            return _tRG(this.__v_raw, "_id", this.__v_raw._id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, so the record keeps its old _id and no change is
            // reported.
            if (!__v_canSet("_id")) {
                return
            }
            val oldValue = this.__v_raw._id
            this.__v_raw._id = value
            _tRS(this.__v_raw, "_id", oldValue, value)
        }
    override var inputValue: String
        get() {
            return _tRG(this.__v_raw, "inputValue", this.__v_raw.inputValue, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inputValue")) {
                return
            }
            // Reading oldValue first matters: e.g. inputValue "abc" set to "abd" reports "abc"
            // then "abd", whereas reading after the store would report "abd" twice.
            val oldValue = this.__v_raw.inputValue
            this.__v_raw.inputValue = value
            _tRS(this.__v_raw, "inputValue", oldValue, value)
        }
    override var url: String
        get() {
            return _tRG(this.__v_raw, "url", this.__v_raw.url, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("url")) {
                return
            }
            val oldValue = this.__v_raw.url
            this.__v_raw.url = value
            _tRS(this.__v_raw, "url", oldValue, value)
        }
    override var time: String
        get() {
            return _tRG(this.__v_raw, "time", this.__v_raw.time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            val oldValue = this.__v_raw.time
            this.__v_raw.time = value
            _tRS(this.__v_raw, "time", oldValue, value)
        }
    /**
     * The clone wraps the same raw record, so a write through either object changes that one
     * record.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PublicNoHistoryItemReactiveObject {
        return PublicNoHistoryItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
