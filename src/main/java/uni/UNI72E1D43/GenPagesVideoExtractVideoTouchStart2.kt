/*
 * Lets gen_touchStart2_fn be passed as a value; invoking it relays the touch event unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesVideoExtractVideoTouchStart2(
    private val receiver: GenPagesVideoExtractVideo
) : (UniTouchEvent) -> Unit {
    override fun invoke(p0: UniTouchEvent): Unit = this.receiver.gen_touchStart2_fn(p0)
}
