package uni.UNI72E1D43

/**
 * Bound to one page instance and resets only the state that page holds.
 */
internal class GenPagesImgRemoveWaterReset(private val `$this`: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        `$this`.gen_reset_fn()
    }
}
