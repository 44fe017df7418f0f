/*
 * Exposes the page's gen_getCurrentModeDesc_fn as a no-argument function returning its String.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveGetCurrentModeDesc(private val page: GenPagesImgImgImprove) : Function0<String> {
    override fun invoke(): String {
        return page.gen_getCurrentModeDesc_fn()
    }
}
