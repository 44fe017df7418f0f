/*
 * Exposes the GenPagesImgRemoveBg page's usage check as a Boolean-returning closure.
 */
package uni.UNI72E1D43

private fun GenPagesImgRemoveBgCheckCanUseRef(page: GenPagesImgRemoveBg): () -> Boolean = fun(): Boolean = page.gen_checkCanUse_fn()
