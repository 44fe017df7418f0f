package uni.UNI72E1D43

internal class PreviewItemRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function1<Number, Unit> {
    /**
     * Passes the id straight through to the receiver without validating it.
     */
    override operator fun invoke(id: Number) {
        receiver.gen_previewItem_fn(id)
    }
}
