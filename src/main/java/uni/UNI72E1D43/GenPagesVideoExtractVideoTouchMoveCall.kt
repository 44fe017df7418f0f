/*
 * Holds one receiver and hands each touch event straight to gen_touchMoveCall_fn, returning Unit.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesVideoExtractVideoTouchMoveCall(
    private val receiver: GenPagesVideoExtractVideo
) : (UniTouchEvent) -> Unit {
    override fun invoke(p0: UniTouchEvent): Unit = this.receiver.gen_touchMoveCall_fn(p0)
}
