package uni.UNI72E1D43

open class PreviewItemRef (
    private val `$ctx`: Any
) : Function1<Number, Unit> {
    public override fun invoke(index: Number) {
        // The context must be this page, or the cast throws.
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_previewItem_fn(index)
    }
}
