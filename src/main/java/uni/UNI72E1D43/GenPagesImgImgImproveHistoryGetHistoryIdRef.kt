/*
 * Adapts gen_getHistoryId_fn into a Function1 that returns the page's id string for an item.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveHistoryGetHistoryIdRef(private val history: GenPagesImgImgImproveHistory): Function1<Any, String> {
    override fun invoke(item: Any): String {
        return history.gen_getHistoryId_fn(item)
    }
}
