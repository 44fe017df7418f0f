package uni.UNI72E1D43

/**
 * No-argument predicate whose result is whatever gen_validateVideoSelectionHeight_fn returns for
 * the held receiver.
 */
internal class GenPagesVideoExtractVideoValidateVideoSelectionHeight(
    private val receiver: GenPagesVideoExtractVideo
) : () -> Boolean {
    override fun invoke(): Boolean = this.receiver.gen_validateVideoSelectionHeight_fn()
}
