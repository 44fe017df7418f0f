/*
 * Adapts the page's gen_runWithAdGate_fn to a function that takes a no-argument callback and
 * passes that block through.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveRunWithAdGate(private val page: GenPagesImgImgImprove) : Function1<() -> Unit, Unit> {
    override fun invoke(block: () -> Unit) {
        page.gen_runWithAdGate_fn(block)
    }
}
