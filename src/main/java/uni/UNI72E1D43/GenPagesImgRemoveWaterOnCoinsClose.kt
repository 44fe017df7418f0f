/*
 * Zero-argument function object that only calls the page's gen_onCoinsClose_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterOnCoinsClose(private val page: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        page.gen_onCoinsClose_fn()
    }
}
