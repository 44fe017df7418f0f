/*
 * Exposes the page's download-progress clearing function as a no-argument callable.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexClearDownloadProgress (val page: GenPagesPublicnoIndex): () -> Unit {
	override fun invoke() {
		return this.page.gen_clearDownloadProgress_fn()
	}
}
