/*
 * One-argument function passing an index to the held page's gen_deleteItem_fn.
 */
package uni.UNI72E1D43

class GenPagesImgRemoveWaterHistoryDeleteItem(
    private val history: GenPagesImgRemoveWaterHistory
) : Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return history.gen_deleteItem_fn(index)
    }
}
