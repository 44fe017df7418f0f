/*
 * Adapts gen_handleSave_fn into a Function1 for one item. It returns the page's UTSPromise so
 * callers can await the save.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgImgImproveHistoryHandleSaveRef(private val history: GenPagesImgImgImproveHistory): Function1<Any, UTSPromise<Unit>> {
    override fun invoke(item: Any): UTSPromise<Unit> {
        return history.gen_handleSave_fn(item)
    }
}
