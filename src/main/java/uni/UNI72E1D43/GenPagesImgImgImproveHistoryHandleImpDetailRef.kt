/*
 * Adapts gen_handleImpDetail_fn into a Function1 that forwards the tapped item to the held page.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveHistoryHandleImpDetailRef(private val history: GenPagesImgImgImproveHistory): Function1<Any, Unit> {
    override fun invoke(item: Any) {
        return history.gen_handleImpDetail_fn(item)
    }
}
