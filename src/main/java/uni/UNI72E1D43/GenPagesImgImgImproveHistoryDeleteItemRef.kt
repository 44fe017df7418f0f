/*
 * Adapts the page's gen_deleteItem_fn into a Function1, passing the index straight through.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveHistoryDeleteItemRef(private val history: GenPagesImgImgImproveHistory): Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        return history.gen_deleteItem_fn(p1)
    }
}
