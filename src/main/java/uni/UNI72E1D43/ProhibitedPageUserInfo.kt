/*
 * Holds a session token and a VIP flag that defaults to false; __v_create wraps this instance in a
 * ProhibitedPageUserInfoReactiveObject carrying the requested flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProhibitedPageUserInfo (
    @JsonNotNull
    open var sessionToken: String,
    @JsonNotNull
    open var isVip: Boolean = false,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProhibitedPageUserInfoReactiveObject(this,__v_isReadonly,__v_isShallow,__v_skip)
    }
}
