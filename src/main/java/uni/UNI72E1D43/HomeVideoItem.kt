/*
 * Holds a video entry's cover, desc and playAddr strings. Its __v_create wraps this very instance,
 * so its reactive wrappers read and write these fields.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeVideoItem (
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var playAddr: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeVideoItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
