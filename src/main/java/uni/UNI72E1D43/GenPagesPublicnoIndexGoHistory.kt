/*
 * Exposes the page's history navigation function as a no-argument callable.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexGoHistory (val page: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.page.gen_goHistory_fn()
	}
}
