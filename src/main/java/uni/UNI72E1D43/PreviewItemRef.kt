/*
 * Turns gen_previewItem_fn of two page types into one-argument functions that forward the given
 * number unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgCropEnhanceHistoryPreviewItemRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function1<Number, Unit> {
    override operator fun invoke(id: Number) {
        receiver.gen_previewItem_fn(id)
    }
}

open class GenPagesImgRemoveWaterHistoryPreviewItemRef (
    private val `$ctx`: Any
) : Function1<Number, Unit> {
    public override fun invoke(index: Number) {
        // The cast is checked on each invoke, not when the object is built.
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_previewItem_fn(index)
    }
}
