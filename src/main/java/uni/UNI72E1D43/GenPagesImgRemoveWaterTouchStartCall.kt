/*
 * Function object that passes each touch event unchanged to the page's gen_touchStartCall_fn,
 * returning nothing.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesImgRemoveWaterTouchStartCall(private val page: GenPagesImgRemoveWater) : (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        page.gen_touchStartCall_fn(event)
    }
}
