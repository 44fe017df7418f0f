package uni.UNI72E1D43

/**
 * Binds gen_hasHistoryResult_fn to this page as a boolean-returning function value.
 */
internal class GenPagesImgImgImproveHistoryHasHistoryResultRef(private val __v_this: GenPagesImgImgImproveHistory): Function1<Any, Boolean> {
    override fun invoke(item: Any): Boolean {
        return __v_this.gen_hasHistoryResult_fn(item)
    }
}
