/*
 * Function object that forwards a touch event and a canvasType string, in that order, to the
 * page's gen_touchMove2_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class GenPagesImgRemoveWaterTouchMove2(private val page: GenPagesImgRemoveWater) : (UniTouchEvent, String) -> Unit {
    override fun invoke(event: UniTouchEvent, canvasType: String) {
        page.gen_touchMove2_fn(event, canvasType)
    }
}
