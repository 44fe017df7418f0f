/*
 * Exposes the page's gen_handleSave_fn as a no-argument function and returns its Unit promise
 * unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgImgImproveHandleSave(private val page: GenPagesImgImgImprove) : Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_handleSave_fn()
    }
}
