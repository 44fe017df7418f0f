package uni.UNI72E1D43

// Callable bound to the page's gen_initRewardAd_fn.
internal class GenPagesImgRemoveWaterListInitRewardAd(private val page: GenPagesImgRemoveWaterList) : () -> Unit {
    /**
     * Holds no state of its own; each call reaches the bound page.
     */
    override operator fun invoke() {
        return page.gen_initRewardAd_fn()
    }
}
