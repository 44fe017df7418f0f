/*
 * Adapts the page's batch-progress step function into a one-argument callable object.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexAdvanceBatchDownloadProgress (val page: GenPagesPublicnoIndex): (Number) -> Unit {
	override fun invoke(step: Number) {
		return this.page.gen_advanceBatchDownloadProgress_fn(step)
	}
}
