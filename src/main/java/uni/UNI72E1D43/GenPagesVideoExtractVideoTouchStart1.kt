/*
 * Single-argument function object that forwards every touch event it receives to
 * gen_touchStart1_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesVideoExtractVideoTouchStart1(
    private val receiver: GenPagesVideoExtractVideo
) : (UniTouchEvent) -> Unit {
    override fun invoke(p0: UniTouchEvent): Unit = this.receiver.gen_touchStart1_fn(p0)
}
