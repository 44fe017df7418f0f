package uni.UNI72E1D43

/**
 * Function object that lets the page's clear-all method be passed around as a callback.
 */
internal class GenPagesVideoExtractVideoHistoryClearAll(private val `$this`: GenPagesVideoExtractVideoHistory) : () -> Unit {
    override fun invoke() {
        return `$this`.gen_clearAll_fn()
    }
}
