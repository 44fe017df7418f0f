package uni.UNI72E1D43

/**
 * Takes no arguments and forwards to the page's canvas-context reset.
 */
internal class GenPagesImgRemoveWaterResetCanvasContexts(private val `$this`: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        `$this`.gen_resetCanvasContexts_fn()
    }
}
