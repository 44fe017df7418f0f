/*
 * Wraps gen_showToast_fn of GenPagesImgImgCropEnhanceHistory and GenPagesVideoRemoveVideo as
 * functions taking a string, passing the message straight through.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgCropEnhanceHistoryShowToastRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function1<String, Unit> {
    override operator fun invoke(msg: String) {
        receiver.gen_showToast_fn(msg)
    }
}

internal class GenPagesVideoRemoveVideoShowToastRef(private val owner: GenPagesVideoRemoveVideo): Function1<String, Unit> {
	override fun invoke(message: String) {
		return this.owner.`gen_showToast_fn`(message)
	}
}
