/*
 * Adapts gen_getItemTime_fn into a Function1 that returns the page's time string for an item.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveHistoryGetItemTimeRef(private val history: GenPagesImgImgImproveHistory): Function1<Any, String> {
    override fun invoke(item: Any): String {
        return history.gen_getItemTime_fn(item)
    }
}
