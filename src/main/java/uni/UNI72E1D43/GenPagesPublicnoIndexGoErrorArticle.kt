/*
 * Exposes the page's error-article navigation as a no-argument callable object.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexGoErrorArticle (val page: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.page.gen_goErrorArticle_fn()
	}
}
