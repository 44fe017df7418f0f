/*
 * Wraps one FormatOption so that reads and writes of name, label and desc go to that raw object.
 * Getters pass the raw value with the readonly and shallow flags to _tRG and return its result.
 * Setters first check __v_canSet, then write the raw field and pass the previous and new value to
 * _tRS. Instances come from FormatOption.__v_create or __v_clone.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FormatOptionReactiveObject : FormatOption, IUTSReactive<FormatOption> {
    override var __v_raw: FormatOption;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean = false;
    /**
     * The values passed to super only satisfy the constructor; the accessors below never read
     * them.
     */
    constructor(__v_raw: FormatOption, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.label, __v_raw.desc) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone keeps the same raw object, so a change made through either wrapper is seen by
     * both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FormatOptionReactiveObject {
        return FormatOptionReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var name: String
        set(value) {
            // When __v_canSet refuses, the assignment is dropped silently, and neither the raw
            // field nor _tRS is touched.
            if (!__v_canSet("name")) {
                return
            }
            val rawValue = __v_raw.name
            __v_raw.name = value
            _tRS<String>(__v_raw, "name", rawValue, value)
        }
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
    override var label: String
        set(value) {
            if (!__v_canSet("label")) {
                return
            }
            val rawValue = __v_raw.label
            __v_raw.label = value
            _tRS<String>(__v_raw, "label", rawValue, value)
        }
        get() {
            return _tRG(__v_raw, "label", __v_raw.label, __v_isReadonly, __v_isShallow)
        }
    override var desc: String
        set(value) {
            if (!__v_canSet("desc")) {
                return
            }
            val rawValue = __v_raw.desc
            __v_raw.desc = value
            _tRS<String>(__v_raw, "desc", rawValue, value)
        }
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
}
