/*
 * Holds the user info; __v_create wraps this object in a StateReactiveObject with the given
 * readonly, shallow and skip flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class State (userInfo: AppUserInfo, ) : UTSReactiveObject() {
    @JsonNotNull
    open var userInfo: AppUserInfo = userInfo
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StateReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
