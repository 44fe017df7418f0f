/*
 * Zero-argument function object that only calls the page's gen_scheduleImageCanvasRedraw_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterScheduleImageCanvasRedraw(private val page: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        page.gen_scheduleImageCanvasRedraw_fn()
    }
}
