/*
 * Passes an item to the page's gen_getHeightValue_fn and returns its numeric result.
 */
package uni.UNI72E1D43

internal class GenPagesVideoExtractVideoHistoryGetHeightValue(private val page: GenPagesVideoExtractVideoHistory) : (Any) -> Number {
    override fun invoke(item: Any): Number {
        return page.gen_getHeightValue_fn(item)
    }
}
