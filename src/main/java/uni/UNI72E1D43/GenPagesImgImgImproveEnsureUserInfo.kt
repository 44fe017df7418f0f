/*
 * Exposes the page's gen_ensureUserInfo_fn as a no-argument function and returns its Boolean
 * promise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgImgImproveEnsureUserInfo(private val page: GenPagesImgImgImprove) : Function0<UTSPromise<Boolean>> {
    override fun invoke(): UTSPromise<Boolean> {
        return page.gen_ensureUserInfo_fn()
    }
}
