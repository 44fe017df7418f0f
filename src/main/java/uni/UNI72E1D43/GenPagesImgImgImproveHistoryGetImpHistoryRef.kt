/*
 * Adapts gen_getImpHistory_fn into a Function1 taking a page number. It returns the page's
 * UTSPromise so callers can await the load.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgImgImproveHistoryGetImpHistoryRef(private val history: GenPagesImgImgImproveHistory): Function1<Number, UTSPromise<Unit>> {
    override fun invoke(pageNo: Number): UTSPromise<Unit> {
        return history.gen_getImpHistory_fn(pageNo)
    }
}
