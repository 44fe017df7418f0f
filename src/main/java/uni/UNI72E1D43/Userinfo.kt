/*
 * Holds nullable user fields. When a reactive view is requested, it wraps itself in a
 * UserinfoReactiveObject that carries the requested readonly, shallow and skip flags.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class Userinfo(
    open var _id: String? = null,
    open var nickname: String? = null,
    open var avatar_file: AvatarFile? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UserinfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
