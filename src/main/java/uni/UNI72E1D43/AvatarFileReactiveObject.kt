/*
 * Routes every read and write of url and file_id through the wrapped __v_raw AvatarFile. Getters
 * hand the raw value and the read-only and shallow flags to _tRG. Setters check __v_canSet, write
 * to the raw object and pass the old and new values to _tRS.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class AvatarFileReactiveObject(__v_raw: AvatarFile, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : AvatarFile(__v_raw.url, __v_raw.file_id), IUTSReactive<AvatarFile> {
    override var __v_raw: AvatarFile
    override var __v_isReadonly: Boolean = false
    override var __v_isShallow: Boolean = false
    override var __v_skip: Boolean = false
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same __v_raw, so a write through either wrapper changes the one shared
     * AvatarFile.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AvatarFileReactiveObject {
        return AvatarFileReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var url: String?
        set(newValue) {
            if (!__v_canSet("url")) {
                return
            }
            // The old value must be read before the assignment; read afterwards, it would equal
            // newValue and _tRS would get the new value twice.
            val oldValue = __v_raw.url
            __v_raw.url = newValue
            _tRS(__v_raw, "url", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "url", __v_raw.url, __v_isReadonly, __v_isShallow)
        }
    override var file_id: String?
        set(newValue) {
            if (!__v_canSet("file_id")) {
                return
            }
            val oldValue = __v_raw.file_id
            __v_raw.file_id = newValue
            _tRS(__v_raw, "file_id", oldValue, newValue)
        }
        get() {
            return _tRG(__v_raw, "file_id", __v_raw.file_id, __v_isReadonly, __v_isShallow)
        }
}
