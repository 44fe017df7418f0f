package uni.UNI72E1D43

/**
 * Forwards the message text exactly as given, including an empty string.
 */
internal class GenPagesImgRemoveWaterShowToast(private val `$this`: GenPagesImgRemoveWater) : (String) -> Unit {
    override fun invoke(message: String) {
        `$this`.gen_showToast_fn(message)
    }
}
