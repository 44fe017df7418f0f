/*
 * Adapts gen_hasHistoryResult_fn into a Function1 that returns the page's boolean check for an
 * item.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveHistoryHasHistoryResultRef(private val history: GenPagesImgImgImproveHistory): Function1<Any, Boolean> {
    override fun invoke(item: Any): Boolean {
        return history.gen_hasHistoryResult_fn(item)
    }
}
