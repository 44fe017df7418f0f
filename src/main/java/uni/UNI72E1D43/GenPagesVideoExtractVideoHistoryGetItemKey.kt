/*
 * Returns the key string that the page's gen_getItemKey_fn builds for an item and index.
 */
package uni.UNI72E1D43

internal class GenPagesVideoExtractVideoHistoryGetItemKey(private val page: GenPagesVideoExtractVideoHistory) : (Any, Number) -> String {
    override fun invoke(item: Any, index: Number): String {
        return page.gen_getItemKey_fn(item, index)
    }
}
