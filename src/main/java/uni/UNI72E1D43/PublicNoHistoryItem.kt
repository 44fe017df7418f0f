/*
 * Holds one history record with an id, the entered input, a url and a time string; __v_create
 * wraps this instance in its reactive object.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PublicNoHistoryItem (
    @JsonNotNull
    open var _id: String,
    @JsonNotNull
    open var inputValue: String,
    @JsonNotNull
    open var url: String,
    @JsonNotNull
    open var time: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PublicNoHistoryItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
