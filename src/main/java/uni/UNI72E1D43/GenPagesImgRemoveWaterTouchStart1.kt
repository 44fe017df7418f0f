/*
 * Function object that passes each touch event unchanged to the page's gen_touchStart1_fn,
 * returning nothing.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesImgRemoveWaterTouchStart1(private val page: GenPagesImgRemoveWater) : (UniTouchEvent) -> Unit {
    override fun invoke(event: UniTouchEvent) {
        page.gen_touchStart1_fn(event)
    }
}
