/*
 * Wraps one ChosenMediaFile and sends each of its eight properties to the wrapped __v_raw object
 * instead of the wrapper's own state. A read hands the raw value and the read-only and shallow
 * flags to _tRG. A write goes ahead only if __v_canSet allows the key; it is then stored on the
 * raw object and reported to _tRS with the old and new values. Clones share the same raw object.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class ChosenMediaFileReactiveObject(__v_raw: ChosenMediaFile, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : ChosenMediaFile(__v_raw.tempFilePath, __v_raw.fileType, __v_raw.size, __v_raw.duration, __v_raw.width, __v_raw.height, __v_raw.thumbTempFilePath, __v_raw.raw), IUTSReactive<ChosenMediaFile> {
    override var __v_raw: ChosenMediaFile
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    /**
     * Replaces the false defaults on the flag fields with the constructor arguments and sets
     * __v_raw, which has no initializer of its own.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The flags may differ, but the new wrapper shares __v_raw, so writes through either wrapper
     * reach the same ChosenMediaFile.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ChosenMediaFileReactiveObject {
        return ChosenMediaFileReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var tempFilePath: String
        set(newValue) {
            // If __v_canSet refuses the key, the write is dropped without error: the raw value
            // stays the same and _tRS is not called.
            if (!__v_canSet("tempFilePath")) {
                return
            }
            // The old value is taken before the assignment so that _tRS receives the real previous
            // path; read afterwards, it would equal newValue.
            val oldValue = __v_raw.tempFilePath
            __v_raw.tempFilePath = newValue
            _tRS(__v_raw, "tempFilePath", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "tempFilePath", __v_raw.tempFilePath, __v_isReadonly, __v_isShallow)
        }
    override var fileType: String
        set(newValue) {
            if (!__v_canSet("fileType")) {
                return
            }
            val oldValue = __v_raw.fileType
            __v_raw.fileType = newValue
            _tRS(__v_raw, "fileType", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "fileType", __v_raw.fileType, __v_isReadonly, __v_isShallow)
        }
    /**
     * size, duration, width and height are typed Number, so any numeric kind is accepted and
     * stored on the raw object as given.
     */
    override var size: Number
        set(newValue) {
            if (!__v_canSet("size")) {
                return
            }
            val oldValue = __v_raw.size
            __v_raw.size = newValue
            _tRS(__v_raw, "size", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "size", __v_raw.size, __v_isReadonly, __v_isShallow)
        }
    override var duration: Number
        set(newValue) {
            if (!__v_canSet("duration")) {
                return
            }
            val oldValue = __v_raw.duration
            __v_raw.duration = newValue
            _tRS(__v_raw, "duration", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        }
    override var width: Number
        set(newValue) {
            if (!__v_canSet("width")) {
                return
            }
            val oldValue = __v_raw.width
            __v_raw.width = newValue
            _tRS(__v_raw, "width", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "width", __v_raw.width, __v_isReadonly, __v_isShallow)
        }
    override var height: Number
        set(newValue) {
            if (!__v_canSet("height")) {
                return
            }
            val oldValue = __v_raw.height
            __v_raw.height = newValue
            _tRS(__v_raw, "height", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "height", __v_raw.height, __v_isReadonly, __v_isShallow)
        }
    override var thumbTempFilePath: String
        set(newValue) {
            if (!__v_canSet("thumbTempFilePath")) {
                return
            }
            val oldValue = __v_raw.thumbTempFilePath
            __v_raw.thumbTempFilePath = newValue
            _tRS(__v_raw, "thumbTempFilePath", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "thumbTempFilePath", __v_raw.thumbTempFilePath, __v_isReadonly, __v_isShallow)
        }
    /**
     * Only the reference is replaced; changes made inside the current UTSJSONObject never pass
     * through this setter, so they never reach _tRS from here.
     */
    override var raw: UTSJSONObject
        set(newValue) {
            if (!__v_canSet("raw")) {
                return
            }
            val oldValue = __v_raw.raw
            __v_raw.raw = newValue
            _tRS(__v_raw, "raw", oldValue, newValue)
        }
        get() {
            // The value returned comes from _tRG, with __v_isShallow passed along, rather than
            // __v_raw.raw being read directly.
            return _tRG(__v_raw, "raw", __v_raw.raw, __v_isReadonly, __v_isShallow)
        }
}
