/*
 * Returns the string that the page's gen_getItemTime_fn gives for an item.
 */
package uni.UNI72E1D43

internal class GenPagesVideoExtractVideoHistoryGetItemTime(private val page: GenPagesVideoExtractVideoHistory) : (Any) -> String {
    override fun invoke(item: Any): String {
        return page.gen_getItemTime_fn(item)
    }
}
