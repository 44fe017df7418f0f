/*
 * Adapts the held page to a function type, forwarding each touch event to gen_touchMove1_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesVideoExtractVideoTouchMove1(
    private val receiver: GenPagesVideoExtractVideo
) : (UniTouchEvent) -> Unit {
    override fun invoke(p0: UniTouchEvent): Unit = this.receiver.gen_touchMove1_fn(p0)
}
