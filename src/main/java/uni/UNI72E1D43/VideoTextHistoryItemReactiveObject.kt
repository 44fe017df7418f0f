/*
 * Wraps a VideoTextHistoryItem so that its six fields go through the reactive runtime instead of
 * being used directly. The wrapper keeps the plain item in __v_raw and forwards every property to
 * it. Getters pass the field name, current value and the readonly and shallow flags to _tRG.
 * Setters first check __v_canSet, then write the raw item and pass the old and new value to _tRS.
 * Wrappers made by __v_clone share the same raw item, so a write through one is visible through
 * the others.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class VideoTextHistoryItemReactiveObject : VideoTextHistoryItem, IUTSReactive<VideoTextHistoryItem> {
    /**
     * The plain item that actually holds the data; every overridden property below reads and
     * writes here, not in the fields filled by the base constructor.
     */
    override var __v_raw: VideoTextHistoryItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The raw item's current values are passed to super only because the base constructor requires
     * them; they are a one-time snapshot that the overridden accessors never read.
     */
    constructor(__v_raw: VideoTextHistoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.taskId, __v_raw.time, __v_raw.duration, __v_raw.status, __v_raw.cmpTime, __v_raw.cover) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Only the three flags differ in the new wrapper; it points at the same __v_raw, so no field
     * data is copied.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): VideoTextHistoryItemReactiveObject {
        return VideoTextHistoryItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var taskId: String
        get() = _tRG(__v_raw, "taskId", __v_raw.taskId, __v_isReadonly, __v_isShallow)
        set(value) {
            // If __v_canSet rejects the key, the assignment returns silently: __v_raw stays
            // unchanged and _tRS is not called.
            if (!__v_canSet("taskId")) {
                return
            }
            // The old value is read before the write so that _tRS receives both the previous and
            // the new value; reading it after the assignment would pass the new value twice.
            var oldValue = __v_raw.taskId
            __v_raw.taskId = value
            _tRS(__v_raw, "taskId", oldValue, value)
        }
    override var time: String
        get() = _tRG(__v_raw, "time", __v_raw.time, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("time")) {
                return
            }
            var oldValue = __v_raw.time
            __v_raw.time = value
            _tRS(__v_raw, "time", oldValue, value)
        }
    override var duration: Number
        get() = _tRG(__v_raw, "duration", __v_raw.duration, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("duration")) {
                return
            }
            var oldValue = __v_raw.duration
            __v_raw.duration = value
            _tRS(__v_raw, "duration", oldValue, value)
        }
    override var status: String
        get() = _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("status")) {
                return
            }
            var oldValue = __v_raw.status
            __v_raw.status = value
            _tRS(__v_raw, "status", oldValue, value)
        }
    override var cmpTime: String
        get() = _tRG(__v_raw, "cmpTime", __v_raw.cmpTime, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("cmpTime")) {
                return
            }
            var oldValue = __v_raw.cmpTime
            __v_raw.cmpTime = value
            _tRS(__v_raw, "cmpTime", oldValue, value)
        }
    override var cover: String
        get() = _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
        set(value) {
            if (!__v_canSet("cover")) {
                return
            }
            var oldValue = __v_raw.cover
            __v_raw.cover = value
            _tRS(__v_raw, "cover", oldValue, value)
        }
}
