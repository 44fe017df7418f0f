/*
 * Adapts the page's gen_ensurePageHeight_fn into a no-argument Function0 bound to one page.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveHistoryEnsurePageHeightRef(private val history: GenPagesImgImgImproveHistory): Function0<Unit> {
    override fun invoke() {
        return history.gen_ensurePageHeight_fn()
    }
}
