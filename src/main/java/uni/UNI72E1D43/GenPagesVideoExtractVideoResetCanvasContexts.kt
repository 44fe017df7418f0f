package uni.UNI72E1D43

/**
 * Binds gen_resetCanvasContexts_fn to the receiver given at construction, so that calling invoke
 * with no arguments runs it.
 */
class GenPagesVideoExtractVideoResetCanvasContexts (
    private val receiver: GenPagesVideoExtractVideo
): () -> Unit {
    override fun invoke() {
        return receiver.gen_resetCanvasContexts_fn()
    }
}
