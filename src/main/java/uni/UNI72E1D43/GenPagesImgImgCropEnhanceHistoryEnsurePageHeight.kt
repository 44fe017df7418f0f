/*
 * Exposes the page's ensure-page-height method as a no-argument function object.
 */
package uni.UNI72E1D43

class GenPagesImgImgCropEnhanceHistoryEnsurePageHeight(private val page: GenPagesImgImgCropEnhanceHistory) : Function0<Unit> {
    override operator fun invoke() {
        page.`gen_ensurePageHeight_fn`()
    }
}
