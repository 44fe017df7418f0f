/*
 * Gives SelectionBox__1 the reactive treatment: the wrapper forwards visible, x, y, width and
 * height to the SelectionBox__1 it wraps. Reads go through _tRG with the field key, the raw value
 * and the readonly and shallow flags. Writes are gated by __v_canSet, then applied to the raw
 * object and passed to _tRS together with the value they replaced. Copies handed to the superclass
 * constructor exist only because its parameters are required.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class SelectionBox__1ReactiveObject (__v_raw: SelectionBox__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : SelectionBox__1(__v_raw.visible, __v_raw.x, __v_raw.y, __v_raw.width, __v_raw.height), IUTSReactive<SelectionBox__1> {
    override var __v_raw: SelectionBox__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A clone with different flags still wraps the same raw SelectionBox__1 instead of a copy.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SelectionBox__1ReactiveObject {
        return SelectionBox__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var visible: Boolean
        get() {
            // The value returned is whatever _tRG produces, not necessarily the raw field itself.
            return _tRG<Boolean>(__v_raw, "visible", __v_raw.visible, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When writing is not allowed, the setter exits silently with no error and no change
            // to the raw box.
            if (__v_canSet("visible") == false) {
                return
            }
            val rawValue = __v_raw.visible
            __v_raw.visible = value
            _tRS(__v_raw, "visible", rawValue, value)
        }
    override var x: Number
        get() {
            return _tRG<Number>(__v_raw, "x", __v_raw.x, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("x") == false) {
                return
            }
            // The old value is saved first so _tRS can be given both it and the replacement.
            val rawValue = __v_raw.x
            __v_raw.x = value
            _tRS(__v_raw, "x", rawValue, value)
        }
    override var y: Number
        get() {
            return _tRG<Number>(__v_raw, "y", __v_raw.y, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("y") == false) {
                return
            }
            val rawValue = __v_raw.y
            __v_raw.y = value
            _tRS(__v_raw, "y", rawValue, value)
        }
    /**
     * Width follows the same read and write path as the other four fields.
     */
    override var width: Number
        get() {
            return _tRG<Number>(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("width") == false) {
                return
            }
            val rawValue = __v_raw.width
            __v_raw.width = value
            _tRS(__v_raw, "width", rawValue, value)
        }
    override var height: Number
        get() {
            return _tRG<Number>(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (__v_canSet("height") == false) {
                return
            }
            val rawValue = __v_raw.height
            __v_raw.height = value
            _tRS(__v_raw, "height", rawValue, value)
        }
    /**
     * The four bookkeeping fields are filled after the superclass constructor has run with the
     * copied values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
