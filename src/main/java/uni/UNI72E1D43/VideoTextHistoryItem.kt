/*
 * Holds one history record with six required non-null fields. When a reactive view is requested,
 * it returns a VideoTextHistoryItemReactiveObject wrapping this instance with the given readonly,
 * shallow and skip flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class VideoTextHistoryItem (
    @JsonNotNull
    open var taskId: String,
    @JsonNotNull
    open var time: String,
    @JsonNotNull
    open var duration: Number,
    @JsonNotNull
    open var status: String,
    @JsonNotNull
    open var cmpTime: String,
    @JsonNotNull
    open var cover: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoTextHistoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
