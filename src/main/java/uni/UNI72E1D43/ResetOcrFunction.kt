package uni.UNI72E1D43

/**
 * Wraps the receiver's gen_resetOcr_fn as a no-argument function value.
 */
internal class ResetOcrFunction(private val receiver: GenPagesToolVideoToText): () -> Unit {
    override fun invoke() {
        return this.receiver.gen_resetOcr_fn()
    }
}
