package uni.UNI72E1D43

// Callable bound to the page's gen_runWithAdGate_fn.
internal class GenPagesImgRemoveWaterListRunWithAdGate(private val page: GenPagesImgRemoveWaterList) : (() -> Unit) -> Unit {
    /**
     * The run callback is passed through unchanged; gating happens in the page.
     */
    override operator fun invoke(run: () -> Unit) {
        return page.gen_runWithAdGate_fn(run)
    }
}
