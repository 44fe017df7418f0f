/*
 * Wraps an InviteItem so that reads go through _tRG. Writes, once __v_canSet allows them, update
 * __v_raw and are passed to _tRS with the prior value.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The values handed to the superclass constructor are only a snapshot; the overrides below bypass
 * them and use __v_raw.
 */
class InviteItemReactiveObject(
    override var __v_raw: InviteItem, 
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean, 
    override var __v_skip: Boolean
): InviteItem(__v_raw.inviteNickName,__v_raw.inviteTime), IUTSReactive<InviteItem> {
    
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): InviteItemReactiveObject {
        return InviteItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var inviteNickName: String
        get() {
            return _tRG(__v_raw, "inviteNickName", __v_raw.inviteNickName, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inviteNickName")) {
                return;
            }
            // Captured before the assignment so that _tRS receives the previous nickname rather
            // than the new one twice.
            val oldValue = __v_raw.inviteNickName
            __v_raw.inviteNickName = value
            _tRS(__v_raw, "inviteNickName", oldValue, value)
        }
    override var inviteTime: String
        get() {
            return _tRG(__v_raw, "inviteTime", __v_raw.inviteTime, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // This is the same gate as in the nickname setter: a refused write leaves inviteTime
            // unchanged.
            if (!__v_canSet("inviteTime")) {
                return;
            }
            val oldValue = __v_raw.inviteTime
            __v_raw.inviteTime = value
            _tRS(__v_raw, "inviteTime", oldValue, value)
        }
}
