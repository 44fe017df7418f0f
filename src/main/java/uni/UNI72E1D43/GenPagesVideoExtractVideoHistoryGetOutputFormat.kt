package uni.UNI72E1D43

/**
 * Function object that forwards to the page's output-format reader for one item.
 */
internal class GenPagesVideoExtractVideoHistoryGetOutputFormat(private val `$this`: GenPagesVideoExtractVideoHistory) : (Any) -> String {
    override fun invoke(item: Any): String {
        return `$this`.gen_getOutputFormat_fn(item)
    }
}
