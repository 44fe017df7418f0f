/*
 * Makes a CoinOption__2 reactive by wrapping it. Getters route through _tRG with the current
 * readonly and shallow flags. Setters pass a __v_canSet check, write the raw object, then hand old
 * and new values to _tRS, so that order must be kept.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * 可选币种实现
 */
class CoinOption__2ReactiveObject : CoinOption__2, IUTSReactive<CoinOption__2> {
    /**
     * This is the shared raw object. Every clone made from this wrapper points at it too.
     */
    @Suppress("PROPERTY_HIDES_JAVA_FIELD")
    override var __v_raw: CoinOption__2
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

    constructor(__v_raw: CoinOption__2, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.name, __v_raw.value) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * The clone keeps this.__v_raw and takes only the new flags. A readonly or shallow clone
     * therefore sees the same data as the original.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): CoinOption__2ReactiveObject {
        return CoinOption__2ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var name: String
        get() {
            return _tRG(this.__v_raw, "name", this.__v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldVal = this.__v_raw.name
            this.__v_raw.name = value
            _tRS(this.__v_raw, "name", oldVal, value)
        }
    override var value: Number
        get() {
            return _tRG(this.__v_raw, "value", this.__v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // If __v_canSet returns false, nothing changes and no notification is sent.
            if (!this.__v_canSet("value")) {
                return
            }
            // Captured first because the next line overwrites it. Setting value from 5 to 7
            // reports 5 and 7.
            val oldVal = this.__v_raw.value
            this.__v_raw.value = value
            _tRS(this.__v_raw, "value", oldVal, value)
        }
}
