/*
 * Lets the page's pending-image save be passed around as a no-argument function value that yields
 * a UTSPromise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

// Callable bound to the page's gen_savePendingImages_fn.
internal class GenPagesImgRemoveWaterListSavePendingImages(private val page: GenPagesImgRemoveWaterList) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        // Returns the page's own promise, so awaiting this waits on the page method's result or
        // failure.
        return page.gen_savePendingImages_fn()
    }
}
