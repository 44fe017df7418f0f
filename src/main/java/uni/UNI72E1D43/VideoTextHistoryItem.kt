package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class VideoTextHistoryItem : UTSReactiveObject {
    @JsonNotNull
    var taskId: String
    @JsonNotNull
    var time: String
    @JsonNotNull
    var duration: Number
    @JsonNotNull
    var status: String
    @JsonNotNull
    var cmpTime: String
    @JsonNotNull
    var cover: String
    /**
     * Reactive access goes through a wrapper built around this instance.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoTextHistoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
    constructor(taskId: String, time: String, duration: Number, status: String, cmpTime: String, cover: String) : super() {
        this.taskId = taskId
        this.time = time
        this.duration = duration
        this.status = status
        this.cmpTime = cmpTime
        this.cover = cover
    }
}
