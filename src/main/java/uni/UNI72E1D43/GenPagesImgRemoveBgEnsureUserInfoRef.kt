/*
 * Exposes the page's user-info step as a closure returning its Boolean promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

private fun GenPagesImgRemoveBgEnsureUserInfoRef(page: GenPagesImgRemoveBg): () -> UTSPromise<Boolean> = fun(): UTSPromise<Boolean> = page.gen_ensureUserInfo_fn()
