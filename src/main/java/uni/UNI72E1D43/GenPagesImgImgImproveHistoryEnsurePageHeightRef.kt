package uni.UNI72E1D43

/**
 * Binds gen_ensurePageHeight_fn to one page as a no-argument function value.
 */
internal class GenPagesImgImgImproveHistoryEnsurePageHeightRef(private val __v_this: GenPagesImgImgImproveHistory): Function0<Unit> {
    override fun invoke() {
        return __v_this.gen_ensurePageHeight_fn()
    }
}
