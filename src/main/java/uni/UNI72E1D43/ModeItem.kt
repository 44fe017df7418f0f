/*
 * Reactive option item with a numeric name, a label and a desc. __v_create wraps it in
 * ModeItemReactiveObject, so that property access goes through the reactive proxy.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
open class ModeItem (
  @JsonNotNull
  open var name: Number,
  @JsonNotNull
  open var label: String,
  @JsonNotNull
  open var desc: String
): UTSReactiveObject() {
  override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
    return ModeItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
  }
}
