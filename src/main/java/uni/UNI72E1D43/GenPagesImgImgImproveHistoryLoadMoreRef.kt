package uni.UNI72E1D43

/**
 * Binds gen_loadMore_fn to this page as a no-argument function value.
 */
internal class GenPagesImgImgImproveHistoryLoadMoreRef(private val __v_this: GenPagesImgImgImproveHistory): Function0<Unit> {
    override fun invoke() {
        return __v_this.gen_loadMore_fn()
    }
}
