/*
 * Exposes the page's user-info check as a callable that returns its pending promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoIndexEnsureUserInfo (val page: GenPagesPublicnoIndex): () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return this.page.gen_ensureUserInfo_fn()
	}
}
