/*
 * Exposes the page's preview-list method as a no-argument function that returns its array of
 * strings.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

class GenPagesImgImgCropEnhanceHistoryGetPreviewList(private val page: GenPagesImgImgCropEnhanceHistory) : Function0<UTSArray<String>> {
    override operator fun invoke(): UTSArray<String> {
        return page.`gen_getPreviewList_fn`()
    }
}
