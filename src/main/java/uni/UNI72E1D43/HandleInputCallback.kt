/*
 * Wraps a page as a function that forwards each input event to gen_handleInput_fn.
 */
package uni.UNI72E1D43

class HandleInputCallback(private val receiver: GenPagesPublicnoIndex): (Any) -> Unit {
    override fun invoke(event: Any) {
        receiver.gen_handleInput_fn(event);
    }
}
