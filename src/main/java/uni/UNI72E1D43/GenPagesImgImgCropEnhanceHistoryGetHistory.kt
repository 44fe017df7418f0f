/*
 * Exposes the page's history loader as a function that takes a reset flag and returns the loader's
 * promise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class GenPagesImgImgCropEnhanceHistoryGetHistory(private val page: GenPagesImgImgCropEnhanceHistory) : Function1<Boolean, UTSPromise<Unit>> {
    override operator fun invoke(reset: Boolean): UTSPromise<Unit> {
        return page.`gen_getHistory_fn`(reset)
    }
}
