/*
 * Exposes the page's ad-access handler as a closure returning its promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

private fun GenPagesImgRemoveBgOnAdAccessRef(page: GenPagesImgRemoveBg): () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> = page.gen_onAdAccess_fn()
