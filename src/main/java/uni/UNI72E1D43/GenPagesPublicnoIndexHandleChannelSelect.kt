package uni.UNI72E1D43

/**
 * Forwards the selected index to the page as given.
 */
internal class GenPagesPublicnoIndexHandleChannelSelect (val `$this`: GenPagesPublicnoIndex): (Number) -> Unit {
	override fun invoke(index: Number) {
		return this.`$this`.gen_handleChannelSelect_fn(index)
	}
}
