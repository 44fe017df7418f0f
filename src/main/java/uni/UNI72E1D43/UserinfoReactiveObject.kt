/*
 * Gives reactive access to a Userinfo. Every property read goes through _tRG with the raw object,
 * key and flags. Every write is gated by __v_canSet, applied to the raw object, then reported
 * through _tRS. All field state lives in __v_raw, which clones share.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class UserinfoReactiveObject : Userinfo, IUTSReactive<Userinfo> {
    override var __v_raw: Userinfo
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * A clone wraps the same raw object rather than this wrapper, so it changes only the flags and
     * never nests wrappers.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UserinfoReactiveObject {
        return UserinfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var _id: String?
        get() = _tRG(__v_raw, "_id", __v_raw._id, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("_id")) {
                return
            }
            // The old value is captured before the write so _tRS receives both the previous and
            // the new value; reading it afterwards would pass the new value twice.
            val rawVal = __v_raw._id
            __v_raw._id = value
            _tRS(__v_raw, "_id", rawVal, value)
        }
    override var nickname: String?
        get() = _tRG(__v_raw, "nickname", __v_raw.nickname, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("nickname")) {
                return
            }
            val rawVal = __v_raw.nickname
            __v_raw.nickname = value
            _tRS(__v_raw, "nickname", rawVal, value)
        }
    override var avatar_file: AvatarFile?
        get() = _tRG(__v_raw, "avatar_file", __v_raw.avatar_file, __v_isReadonly, __v_isShallow)
        set(value) {
            if(!__v_canSet("avatar_file")) {
                return
            }
            val rawVal = __v_raw.avatar_file
            __v_raw.avatar_file = value
            _tRS(__v_raw, "avatar_file", rawVal, value)
        }
    /**
     * The super call copies the raw fields into inherited storage, but the overridden accessors
     * always read and write __v_raw instead.
     */
    constructor(__v_raw: Userinfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw._id, __v_raw.nickname, __v_raw.avatar_file) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
