/*
 * Describes one home entry with eight fields. As a UTSReactiveObject it hands out reactive
 * wrappers whose accessors read and write this instance.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class HomeItem (
    @JsonNotNull
    open var key: String,
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var description: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var iconClass: String,
    @JsonNotNull
    open var hot: Boolean = false,
    @JsonNotNull
    open var arg: String,
    @JsonNotNull
    open var tag: String,
) : UTSReactiveObject() {
    /**
     * Passes this as the raw object, so the wrapper and this plain item share the same state.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return HomeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
