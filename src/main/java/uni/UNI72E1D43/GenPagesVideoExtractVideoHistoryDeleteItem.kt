/*
 * Forwards an item and its index to the page's gen_deleteItem_fn.
 */
package uni.UNI72E1D43

internal class GenPagesVideoExtractVideoHistoryDeleteItem(private val page: GenPagesVideoExtractVideoHistory) : (Any, Number) -> Unit {
    override fun invoke(item: Any, index: Number) {
        return page.gen_deleteItem_fn(item, index)
    }
}
