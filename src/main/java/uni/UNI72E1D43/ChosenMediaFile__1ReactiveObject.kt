/*
 * Wraps a ChosenMediaFile__1 so that every field read and write goes through the uni-app reactive
 * helpers instead of this object's own fields. The wrapper keeps the real object in __v_raw plus
 * three flags. Each getter hands __v_raw, the field name, its current value and the readonly and
 * shallow flags to _tRG and returns what that gives back. Each setter first asks __v_canSet, then
 * saves the old value, writes the new one onto __v_raw and reports both to _tRS. Clones share the
 * same __v_raw, so a change made through one wrapper is what every other wrapper of that object
 * reads.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ChosenMediaFile__1ReactiveObject : ChosenMediaFile__1, IUTSReactive<ChosenMediaFile__1> {
    /**
     * Set in the constructor after the parent call; every accessor below reads and writes this
     * object, not the copies passed to the parent constructor.
     */
    override lateinit var __v_raw: ChosenMediaFile__1
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Only the flags change: the new wrapper wraps the same __v_raw instance, so edits through
     * either wrapper are seen by both.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChosenMediaFile__1ReactiveObject {
        return ChosenMediaFile__1ReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The parent constructor needs all eight field values, so they are read from __v_raw first;
     * the wrapper's own __v_raw and flags are stored only afterwards.
     */
    constructor(__v_raw: ChosenMediaFile__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.tempFilePath, __v_raw.fileType, __v_raw.size, __v_raw.duration, __v_raw.width, __v_raw.height, __v_raw.thumbTempFilePath, __v_raw.raw) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override var tempFilePath: String
        get(): String {
            return _tRG(__v_raw, "tempFilePath", __v_raw.tempFilePath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns silently: __v_raw keeps its value and
            // _tRS is not called.
            if (!__v_canSet("tempFilePath")) {
                return
            }
            // The old value must be read before the write so _tRS gets both, e.g. changing "a.jpg"
            // to "b.jpg" reports old "a.jpg" and new "b.jpg".
            var oldValue = __v_raw.tempFilePath
            __v_raw.tempFilePath = value
            _tRS(__v_raw, "tempFilePath", oldValue, value)
        }
    override var fileType: String
        get(): String {
            return _tRG(__v_raw, "fileType", __v_raw.fileType, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fileType")) {
                return
            }
            var oldValue = __v_raw.fileType
            __v_raw.fileType = value
            _tRS(__v_raw, "fileType", oldValue, value)
        }
    override var size: Number
        get(): Number {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("size")) {
                return
            }
            var oldValue = __v_raw.size
            __v_raw.size = value
            _tRS(__v_raw, "size", oldValue, value)
        }
    override var duration: Number
        get(): Number {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            var oldValue = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", oldValue, value)
        }
    override var width: Number
        get(): Number {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("width")) {
                return
            }
            var oldValue = __v_raw.width
            __v_raw.width = value
            _tRS(__v_raw, "width", oldValue, value)
        }
    override var height: Number
        get(): Number {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            var oldValue = __v_raw.height
            __v_raw.height = value
            _tRS(__v_raw, "height", oldValue, value)
        }
    override var thumbTempFilePath: String
        get(): String {
            return _tRG(__v_raw, "thumbTempFilePath", __v_raw.thumbTempFilePath, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("thumbTempFilePath")) {
                return
            }
            var oldValue = __v_raw.thumbTempFilePath
            __v_raw.thumbTempFilePath = value
            _tRS(__v_raw, "thumbTempFilePath", oldValue, value)
        }
    override var raw: UTSJSONObject
        get(): UTSJSONObject {
            return _tRG(__v_raw, "raw", __v_raw.raw, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("raw")) {
                return
            }
            var oldValue = __v_raw.raw
            __v_raw.raw = value
            _tRS(__v_raw, "raw", oldValue, value)
        }
}
