/*
 * Exposes the page's video-link copy function as a no-argument callable object.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexCopyVideoLink (val page: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.page.gen_copyVideoLink_fn()
	}
}
