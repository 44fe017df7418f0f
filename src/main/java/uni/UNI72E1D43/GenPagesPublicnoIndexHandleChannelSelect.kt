package uni.UNI72E1D43

/**
 * Forwards the selected channel to the page as given.
 */
internal class GenPagesPublicnoIndexHandleChannelSelect (val page: GenPagesPublicnoIndex): (Number) -> Unit {
	override fun invoke(channel: Number) {
		return this.page.gen_handleChannelSelect_fn(channel)
	}
}
