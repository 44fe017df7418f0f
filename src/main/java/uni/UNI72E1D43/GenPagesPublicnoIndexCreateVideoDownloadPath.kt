/*
 * Exposes the page's download-path creation as a callable that returns that path string.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexCreateVideoDownloadPath (val page: GenPagesPublicnoIndex): () -> String {
	override fun invoke(): String {
		return this.page.gen_createVideoDownloadPath_fn()
	}
}
