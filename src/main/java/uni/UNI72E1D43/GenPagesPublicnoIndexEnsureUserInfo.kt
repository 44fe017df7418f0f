package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Hands back the page's promise, so callers await that same promise.
 */
internal class GenPagesPublicnoIndexEnsureUserInfo (val `$this`: GenPagesPublicnoIndex): () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return this.`$this`.gen_ensureUserInfo_fn()
	}
}
