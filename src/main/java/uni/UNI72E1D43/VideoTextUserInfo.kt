/*
 * Holds a session token and two flags, enableSph and isVip, which are false unless given;
 * __v_create wraps the instance in VideoTextUserInfoReactiveObject with the requested flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class VideoTextUserInfo (
    @JsonNotNull
    open var sessionToken: String,
    @JsonNotNull
    open var enableSph: Boolean = false,
    @JsonNotNull
    open var isVip: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return VideoTextUserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
