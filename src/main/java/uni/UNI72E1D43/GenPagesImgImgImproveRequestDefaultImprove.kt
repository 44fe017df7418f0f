/*
 * Exposes the page's gen_requestDefaultImprove_fn as a no-argument function and returns its String
 * promise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgImgImproveRequestDefaultImprove(private val page: GenPagesImgImgImprove) : Function0<UTSPromise<String>> {
    override fun invoke(): UTSPromise<String> {
        return page.gen_requestDefaultImprove_fn()
    }
}
