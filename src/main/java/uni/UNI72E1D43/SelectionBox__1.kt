/*
 * Declares the same five fields as SelectionBox, but as a separate type, so a value of one cannot
 * be passed where the other is expected; visible again defaults to false.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SelectionBox__1 (
    @JsonNotNull
    open var visible: Boolean = false,
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var y: Number,
    @JsonNotNull
    open var width: Number,
    @JsonNotNull
    open var height: Number,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SelectionBox__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
