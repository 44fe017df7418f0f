/*
 * Zero-argument function object that only calls the page's gen_showHelpSheet_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterShowHelpSheet(private val page: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        page.gen_showHelpSheet_fn()
    }
}
