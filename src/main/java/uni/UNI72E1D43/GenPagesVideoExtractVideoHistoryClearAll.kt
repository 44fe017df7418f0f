/*
 * Exposes the page's gen_clearAll_fn as a plain no-argument function value.
 */
package uni.UNI72E1D43

internal class GenPagesVideoExtractVideoHistoryClearAll(private val page: GenPagesVideoExtractVideoHistory) : () -> Unit {
    override fun invoke() {
        return page.gen_clearAll_fn()
    }
}
