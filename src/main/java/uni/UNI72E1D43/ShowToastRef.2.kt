package uni.UNI72E1D43

/**
 * Passes the message text through unchanged to the owner's toast handler.
 */
internal class ShowToastRef(private val owner: GenPagesVideoRemoveVideo): Function1<String, Unit> {
	override fun invoke(message: String) {
		return this.owner.`gen_showToast_fn`(message)
	}
}
