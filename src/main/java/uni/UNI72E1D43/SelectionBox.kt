/*
 * Holds a box's visibility flag and its x, y, width and height as reactive state; visible defaults
 * to false, while all four numbers must be supplied.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SelectionBox (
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
        return SelectionBoxReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
