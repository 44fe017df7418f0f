package uni.UNI72E1D43

/**
 * Function object that forwards to the page's duration formatter with a seconds value.
 */
internal class GenPagesVideoExtractVideoHistoryFormatDuration(private val `$this`: GenPagesVideoExtractVideoHistory) : (Number) -> String {
    override fun invoke(seconds: Number): String {
        return `$this`.gen_formatDuration_fn(seconds)
    }
}
