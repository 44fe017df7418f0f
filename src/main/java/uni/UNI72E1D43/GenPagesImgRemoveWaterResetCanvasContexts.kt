/*
 * Zero-argument function object that only calls the page's gen_resetCanvasContexts_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterResetCanvasContexts(private val page: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        page.gen_resetCanvasContexts_fn()
    }
}
