/*
 * Exposes the page's clear handler as a no-argument callable object.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexHandleClear (val page: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.page.gen_handleClear_fn()
	}
}
