/*
 * Returns the number that the page's gen_getSizeValue_fn gives for an item.
 */
package uni.UNI72E1D43

internal class GenPagesVideoExtractVideoHistoryGetSizeValue(private val page: GenPagesVideoExtractVideoHistory) : (Any) -> Number {
    override fun invoke(item: Any): Number {
        return page.gen_getSizeValue_fn(item)
    }
}
