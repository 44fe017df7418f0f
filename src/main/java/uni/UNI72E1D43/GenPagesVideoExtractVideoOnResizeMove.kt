/*
 * Wraps the receiver's gen_onResizeMove_fn as an (Any) -> Unit value and forwards the untyped
 * event as it is.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoOnResizeMove (
    private val receiver: GenPagesVideoExtractVideo
): (Any) -> Unit {
    override fun invoke(event: Any) {
        return receiver.gen_onResizeMove_fn(event)
    }
}
