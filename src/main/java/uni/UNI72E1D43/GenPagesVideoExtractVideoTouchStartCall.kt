/*
 * Callable wrapper around the receiver: invoke passes its one UniTouchEvent directly to
 * gen_touchStartCall_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesVideoExtractVideoTouchStartCall(
    private val receiver: GenPagesVideoExtractVideo
) : (UniTouchEvent) -> Unit {
    override fun invoke(p0: UniTouchEvent): Unit = this.receiver.gen_touchStartCall_fn(p0)
}
