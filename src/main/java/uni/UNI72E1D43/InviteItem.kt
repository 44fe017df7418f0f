/*
 * Holds an invite's nickname and time strings. Its __v_create wraps this instance itself, so
 * reactive wrappers store their data here.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class InviteItem (
    @JsonNotNull
    open var inviteNickName: String,
    @JsonNotNull
    open var inviteTime: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return InviteItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
