/*
 * Wraps the page's reward-ad setup as a no-argument callback for later invocation.
 */
package uni.UNI72E1D43

private fun GenPagesImgRemoveBgInitRewardAdRef(page: GenPagesImgRemoveBg): () -> Unit = fun() {
        page.gen_initRewardAd_fn()
    }
