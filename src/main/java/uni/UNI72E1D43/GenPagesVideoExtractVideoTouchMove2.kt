/*
 * Two-argument handler object: each call passes the touch event and string unchanged to
 * gen_touchMove2_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesVideoExtractVideoTouchMove2(
    private val receiver: GenPagesVideoExtractVideo
) : (UniTouchEvent, String) -> Unit {
    override fun invoke(p0: UniTouchEvent, p1: String): Unit = this.receiver.gen_touchMove2_fn(p0, p1)
}
