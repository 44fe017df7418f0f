/*
 * Wraps gen_copyOcrItem_fn as a one-string function value and passes the argument through.
 */
package uni.UNI72E1D43

internal class CopyOcrItemFunction(private val receiver: GenPagesToolVideoToText): (String) -> Unit {
    override fun invoke(p0: String) {
        return this.receiver.gen_copyOcrItem_fn(p0)
    }
}
