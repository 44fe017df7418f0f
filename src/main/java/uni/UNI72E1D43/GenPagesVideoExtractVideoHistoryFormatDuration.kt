/*
 * Forwards a seconds value to the page's gen_formatDuration_fn and returns its string.
 */
package uni.UNI72E1D43

internal class GenPagesVideoExtractVideoHistoryFormatDuration(private val page: GenPagesVideoExtractVideoHistory) : (Number) -> String {
    override fun invoke(seconds: Number): String {
        return page.gen_formatDuration_fn(seconds)
    }
}
