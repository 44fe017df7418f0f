/*
 * Holds a pair of risk strings as a reactive data object; __v_create builds its reactive view by
 * wrapping this very instance in a ProhibitedReasonReactiveObject.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProhibitedReason (
    @JsonNotNull
    open var riskTips: String,
    @JsonNotNull
    open var riskWords: String
): UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProhibitedReasonReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
