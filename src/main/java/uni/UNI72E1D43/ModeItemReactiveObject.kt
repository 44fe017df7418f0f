/*
 * Proxy for a ModeItem that keeps the raw object plus readonly, shallow and skip flags. Each
 * getter returns what _tRG yields for the raw field under those flags. Each setter checks
 * __v_canSet, stores into the raw object and then passes the old and new values to _tRS. Because
 * every accessor uses __v_raw, several proxies over one ModeItem all see the same data.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class ModeItemReactiveObject: ModeItem, IUTSReactive<ModeItem> {
  override var __v_raw: ModeItem;
  override var __v_isReadonly: Boolean;
  override var __v_isShallow: Boolean;
  override var __v_skip: Boolean;
  /**
   * The raw values handed to the superclass are not read back, because every overridden property
   * below goes to __v_raw.
   */
  constructor(__v_raw: ModeItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.name, __v_raw.label, __v_raw.desc) {
    this.__v_raw = __v_raw
    this.__v_isReadonly = __v_isReadonly
    this.__v_isShallow = __v_isShallow
    this.__v_skip = __v_skip
  }
  override fun toJSON(): Any? {
    return IUTSReactive.DefaultImpls.toJSON(this)
  }
  override fun toLog(): Any? {
    return IUTSReactive.DefaultImpls.toLog(this)
  }
  override fun toLogV2Simple(): Any? {
    return IUTSReactive.DefaultImpls.toLogV2Simple(this)
  }
  /**
   * Keeps the same raw object and changes only the flags, so the clone and this proxy share state.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ModeItemReactiveObject {
    return ModeItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var name: Number
    get() = _tRG(__v_raw, "name", __v_raw.name, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      // If __v_canSet refuses the name key, the setter returns at once and no change is recorded.
      if (!__v_canSet("name")) {
        return
      }
      // Capturing the old value first lets _tRS see the change; setting name from 1 to 2 passes 1
      // and then 2.
      val oldValue = this.__v_raw.name
      this.__v_raw.name = value
      _tRS(this.__v_raw, "name", oldValue, value)
    }
  override var label: String
    get() = _tRG(__v_raw, "label", __v_raw.label, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!__v_canSet("label")) {
        return
      }
      val oldValue = this.__v_raw.label
      this.__v_raw.label = value
      _tRS(this.__v_raw, "label", oldValue, value)
    }
  override var desc: String
    get() = _tRG(__v_raw, "desc", __v_raw.desc, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!__v_canSet("desc")) {
        return
      }
      val oldValue = this.__v_raw.desc
      this.__v_raw.desc = value
      _tRS(this.__v_raw, "desc", oldValue, value)
    }
}
