/*
 * Exposes the page's start action as a closure returning its promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

private fun GenPagesImgRemoveBgHandleStartRef(page: GenPagesImgRemoveBg): () -> UTSPromise<Unit> = fun(): UTSPromise<Unit> = page.gen_handleStart_fn()
