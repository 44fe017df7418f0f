/*
 * Forwards an item to the page's gen_getDurationValue_fn and returns its number.
 */
package uni.UNI72E1D43

internal class GenPagesVideoExtractVideoHistoryGetDurationValue(private val page: GenPagesVideoExtractVideoHistory) : (Any) -> Number {
    override fun invoke(item: Any): Number {
        return page.gen_getDurationValue_fn(item)
    }
}
