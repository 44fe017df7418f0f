package uni.UNI72E1D43

/**
 * Lets the page's step-advance method be passed around as a callback.
 */
internal class GenPagesPublicnoIndexAdvanceBatchDownloadProgress (val `$this`: GenPagesPublicnoIndex): (Number) -> Unit {
	override fun invoke(step: Number) {
		return this.`$this`.gen_advanceBatchDownloadProgress_fn(step)
	}
}
