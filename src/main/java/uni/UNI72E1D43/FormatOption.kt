/*
 * Holds a format option's name, label and description as non-null JSON fields; __v_create wraps
 * the instance itself in a FormatOptionReactiveObject carrying the given flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class FormatOption (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var label: String,
    @JsonNotNull
    open var desc: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return FormatOptionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
