/*
 * Holds an avatar's url and file_id, both null until set, and when made reactive yields an
 * AvatarFileReactiveObject around this same instance.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class AvatarFile(
    open var url: String? = null,
    open var file_id: String? = null
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AvatarFileReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
