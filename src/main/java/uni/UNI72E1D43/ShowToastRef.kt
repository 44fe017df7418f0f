package uni.UNI72E1D43

internal class ShowToastRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function1<String, Unit> {
    /**
     * Passes the message unchanged to the receiver's showToast.
     */
    override operator fun invoke(msg: String) {
        receiver.gen_showToast_fn(msg)
    }
}
