/*
 * Wraps the receiver's gen_copyOcrAll_fn as a no-argument function value.
 */
package uni.UNI72E1D43

internal class CopyOcrAllFunction(private val receiver: GenPagesToolVideoToText): () -> Unit {
    override fun invoke() {
        return this.receiver.gen_copyOcrAll_fn()
    }
}
