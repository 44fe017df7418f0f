/*
 * Exposes the page's usability check as a callable that returns its Boolean result.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexCheckCanUse (val page: GenPagesPublicnoIndex): () -> Boolean {
	override fun invoke(): Boolean {
		return this.page.gen_checkCanUse_fn()
	}
}
