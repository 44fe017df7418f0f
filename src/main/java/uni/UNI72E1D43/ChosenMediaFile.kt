/*
 * Describes one picked media file: its temp path, type, size, duration, dimensions, thumbnail path
 * and the raw JSON it came from, all required and marked JsonNotNull.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class ChosenMediaFile(
    @JsonNotNull
    open var tempFilePath: String,
    @JsonNotNull
    open var fileType: String,
    @JsonNotNull
    open var size: Number,
    @JsonNotNull
    open var duration: Number,
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
    @JsonNotNull
    open var thumbTempFilePath: String,
    @JsonNotNull
    open var raw: UTSJSONObject
) : UTSReactiveObject() {
    /**
     * Returns a ChosenMediaFileReactiveObject that wraps this instance itself, not a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ChosenMediaFileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
