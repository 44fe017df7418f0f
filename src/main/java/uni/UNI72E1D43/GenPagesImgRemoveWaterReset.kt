/*
 * Zero-argument function object that only calls the page's gen_reset_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterReset(private val page: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        page.gen_reset_fn()
    }
}
