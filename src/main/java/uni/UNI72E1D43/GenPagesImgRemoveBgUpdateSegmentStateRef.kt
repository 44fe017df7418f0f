/*
 * Wraps the page's segment-state refresh as a no-argument callback.
 */
package uni.UNI72E1D43

private fun GenPagesImgRemoveBgUpdateSegmentStateRef(page: GenPagesImgRemoveBg): () -> Unit = fun() {
        page.gen_updateSegmentState_fn()
    }
