package uni.UNI72E1D43

/**
 * Returns nothing, so callers cannot wait for the scheduled redraw.
 */
internal class GenPagesImgRemoveWaterScheduleImageCanvasRedraw(private val `$this`: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        `$this`.gen_scheduleImageCanvasRedraw_fn()
    }
}
