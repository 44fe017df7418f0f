/*
 * Exposes the page's batch-progress start, which takes a count, as a callable object.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexBeginBatchDownloadProgress (val page: GenPagesPublicnoIndex): (Number) -> Unit {
	override fun invoke(count: Number) {
		return this.page.gen_beginBatchDownloadProgress_fn(count)
	}
}
