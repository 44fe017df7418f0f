package uni.UNI72E1D43

/**
 * Takes no arguments and only forwards to the bound page.
 */
internal class GenPagesImgRemoveWaterShowHelpSheet(private val `$this`: GenPagesImgRemoveWater) : () -> Unit {
    override fun invoke() {
        `$this`.gen_showHelpSheet_fn()
    }
}
