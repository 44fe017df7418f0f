package uni.UNI72E1D43

/**
 * Passes the Number value through without conversion or range checks.
 */
internal class GenPagesImgRemoveWaterModelChange(private val `$this`: GenPagesImgRemoveWater) : (Number) -> Unit {
    override fun invoke(value: Number) {
        `$this`.gen_modelChange_fn(value)
    }
}
