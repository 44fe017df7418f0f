/*
 * Wraps gen_handleInput_fn as a one-argument function value that takes Any.
 */
package uni.UNI72E1D43

internal class HandleInputFunction(private val receiver: GenPagesToolVideoToText): (Any) -> Unit {
    override fun invoke(p0: Any) {
        return this.receiver.gen_handleInput_fn(p0)
    }
}
