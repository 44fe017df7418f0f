/*
 * A label and value pair kept as a reactive object whose wrapper comes from __v_create.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class SummaryTabItem (
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var value: String,
) : UTSReactiveObject() {
    /**
     * Passes this item and its three flags unchanged to SummaryTabItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SummaryTabItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
