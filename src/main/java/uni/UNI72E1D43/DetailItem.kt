/*
 * Data object with three non-null strings: cover, desc and playAddr. __v_create wraps this same
 * instance in a DetailItemReactiveObject.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DetailItem (
    @JsonNotNull
    open var cover: String,
    @JsonNotNull
    open var desc: String,
    @JsonNotNull
    open var playAddr: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DetailItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
