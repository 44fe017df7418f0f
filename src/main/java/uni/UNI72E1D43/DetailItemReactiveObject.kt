/*
 * Wraps a DetailItem so that cover, desc and playAddr are read through _tRG and written through a
 * __v_canSet check followed by _tRS. All state sits in the raw object, and __v_clone only changes
 * the flags, so every clone of one wrapper edits the same DetailItem.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class DetailItemReactiveObject : DetailItem, IUTSReactive<DetailItem> {
    /**
     * The accessors read and write this object for all three fields.
     */
    @Suppress("PROPERTY_HIDES_JAVA_FIELD")
    override var __v_raw: DetailItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    @Suppress("PROPERTY_HIDES_JAVA_FIELD")
    override var __v_skip: Boolean

    override fun toJSON(): Any? {
        return super<IUTSReactive>.toJSON()
    }

    override fun toLog(): Any? {
        return super<IUTSReactive>.toLog()
    }

    override fun toLogV2Simple(): Any? {
        return super<IUTSReactive>.toLogV2Simple()
    }

    /**
     * DetailItem's constructor needs all three strings, so they are taken from the raw object.
     * Every accessor below still reads __v_raw, not these arguments.
     */
    constructor(__v_raw: DetailItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.cover, __v_raw.desc, __v_raw.playAddr) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): DetailItemReactiveObject {
        return DetailItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var cover: String
        get() {
            return _tRG(this.__v_raw, "cover", this.__v_raw.cover, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write leaves the raw cover unchanged and skips _tRS.
            if (!this.__v_canSet("cover")) {
                return
            }
            // Taken before assignment so _tRS gets the true prior value. Changing cover from "a"
            // to "b" reports "a" and "b".
            val oldVal = this.__v_raw.cover
            this.__v_raw.cover = value
            _tRS(this.__v_raw, "cover", oldVal, value)
        }
    override var desc: String
        get() {
            return _tRG(this.__v_raw, "desc", this.__v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("desc")) {
                return
            }
            val oldVal = this.__v_raw.desc
            this.__v_raw.desc = value
            _tRS(this.__v_raw, "desc", oldVal, value)
        }
    override var playAddr: String
        get() {
            return _tRG(this.__v_raw, "playAddr", this.__v_raw.playAddr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("playAddr")) {
                return
            }
            // This follows the same order as cover and desc: capture the old value, write raw,
            // then notify.
            val oldVal = this.__v_raw.playAddr
            this.__v_raw.playAddr = value
            _tRS(this.__v_raw, "playAddr", oldVal, value)
        }
}
