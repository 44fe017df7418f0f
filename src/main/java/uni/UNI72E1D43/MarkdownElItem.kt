/*
 * Reactive data item made of an id, a type string and datasList, which is a list of token lists.
 * __v_create wraps it in MarkdownElItemReactiveObject, so that reads and writes made through the
 * wrapper pass through the reactive layer.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import uts.sdk.modules.uniCmark.MarkdownToken

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class MarkdownElItem (
  @JsonNotNull
  open var uniqueId: String,
  @JsonNotNull
  open var type: String,
  @JsonNotNull
  open var datasList: UTSArray<UTSArray<MarkdownToken>>
): UTSReactiveObject() {
  /**
   * Returns a proxy over this same instance, so writes made through the proxy change this object's
   * fields.
   */
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return MarkdownElItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
