/*
 * Proxy for a MarkdownElItem that routes every property access through the reactive helpers. It
 * keeps the wrapped raw object and three flags. Getters pass the raw value, the readonly flag and
 * the shallow flag to _tRG. Setters first ask __v_canSet, then write to the raw object and report
 * the old and new values to _tRS. Serialisation and logging defer to the IUTSReactive defaults.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
internal class MarkdownElItemReactiveObject: MarkdownElItem, IUTSReactive<MarkdownElItem> {
  override var __v_raw: MarkdownElItem;
  override var __v_isReadonly: Boolean;
  override var __v_isShallow: Boolean;
  override var __v_skip: Boolean;
  /**
   * The superclass receives the raw object's current values, but the overridden properties below
   * skip them and use __v_raw.
   */
  constructor(__v_raw: MarkdownElItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.uniqueId, __v_raw.type, __v_raw.datasList) {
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
   * A clone shares __v_raw with this proxy, so a readonly or shallow clone still sees writes made
   * through any other wrapper of the same raw object.
   */
  override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MarkdownElItemReactiveObject {
    return MarkdownElItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
  }
  override var uniqueId: String
    get() = _tRG(__v_raw, "uniqueId", __v_raw.uniqueId, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      // When __v_canSet rejects the key, the write is dropped silently: the raw field stays
      // unchanged and _tRS is not called.
      if (!__v_canSet("uniqueId")) {
        return
      }
      // The old value is read before the write so that _tRS gets both values; setting type from
      // "a" to "b" reports "a" and then "b".
      val oldValue = this.__v_raw.uniqueId
      this.__v_raw.uniqueId = value
      _tRS(this.__v_raw, "uniqueId", oldValue, value)
    }
  override var type: String
    get() = _tRG(__v_raw, "type", __v_raw.type, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!__v_canSet("type")) {
        return
      }
      val oldValue = this.__v_raw.type
      this.__v_raw.type = value
      _tRS(this.__v_raw, "type", oldValue, value)
    }
  override var datasList: UTSArray<UTSArray<MarkdownToken>>
    get() = _tRG(__v_raw, "datasList", __v_raw.datasList, this.__v_isReadonly, this.__v_isShallow)
    set(value) {
      if (!__v_canSet("datasList")) {
        return
      }
      // Only a whole new array passes through this setter; changes made inside the existing
      // datasList never reach it.
      val oldValue = this.__v_raw.datasList
      this.__v_raw.datasList = value
      _tRS(this.__v_raw, "datasList", oldValue, value)
    }
}
