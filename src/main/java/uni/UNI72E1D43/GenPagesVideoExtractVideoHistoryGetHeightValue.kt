package uni.UNI72E1D43

/**
 * Function object that forwards to the page's height reader for one item.
 */
internal class GenPagesVideoExtractVideoHistoryGetHeightValue(private val `$this`: GenPagesVideoExtractVideoHistory) : (Any) -> Number {
    override fun invoke(item: Any): Number {
        return `$this`.gen_getHeightValue_fn(item)
    }
}
