/*
 * Wraps the GenPagesImgRemoveBg page's clear action as a no-argument callback.
 */
package uni.UNI72E1D43

private fun GenPagesImgRemoveBgOnClearRef(page: GenPagesImgRemoveBg): () -> Unit = fun() {
        page.gen_onClear_fn()
    }
