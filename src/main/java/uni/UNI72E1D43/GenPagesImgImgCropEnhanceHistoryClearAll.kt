/*
 * Exposes the page's clear-all handler as a no-argument function object.
 */
package uni.UNI72E1D43

class GenPagesImgImgCropEnhanceHistoryClearAll(private val page: GenPagesImgImgCropEnhanceHistory) : Function0<Unit> {
    override operator fun invoke() {
        page.`gen_clearAll_fn`()
    }
}
