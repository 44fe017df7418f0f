package uni.UNI72E1D43

/**
 * Function object that forwards to the page's process-time formatter for one item.
 */
internal class GenPagesVideoExtractVideoHistoryGetProcessTime(private val `$this`: GenPagesVideoExtractVideoHistory) : (Any) -> String {
    override fun invoke(item: Any): String {
        return `$this`.gen_getProcessTime_fn(item)
    }
}
