package uni.UNI72E1D43

/**
 * Function1 wrapper passing the block unchanged to gen_runWithAdGate_fn.
 */
internal class GenPagesImgImgImproveRunWithAdGate(private val `$this`: GenPagesImgImgImprove) : Function1<() -> Unit, Unit> {
    override fun invoke(block: () -> Unit) {
        `$this`.gen_runWithAdGate_fn(block)
    }
}
