package uni.UNI72E1D43

/**
 * Function1 wrapper passing its Number argument straight to gen_modelChange_fn.
 */
internal class GenPagesImgImgImproveModelChange(private val `$this`: GenPagesImgImgImprove) : Function1<Number, Unit> {
    override fun invoke(value: Number) {
        `$this`.gen_modelChange_fn(value)
    }
}
