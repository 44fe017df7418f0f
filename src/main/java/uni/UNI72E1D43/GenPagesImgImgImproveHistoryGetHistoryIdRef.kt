package uni.UNI72E1D43

/**
 * Binds gen_getHistoryId_fn to this page and returns its string unchanged.
 */
internal class GenPagesImgImgImproveHistoryGetHistoryIdRef(private val __v_this: GenPagesImgImgImproveHistory): Function1<Any, String> {
    override fun invoke(item: Any): String {
        return __v_this.gen_getHistoryId_fn(item)
    }
}
