/*
 * Wraps the receiver's gen_onDragStart_fn as an (Any) -> Unit value and forwards the untyped event
 * as it is.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoOnDragStart (
    private val receiver: GenPagesVideoExtractVideo
): (Any) -> Unit {
    override fun invoke(event: Any) {
        return receiver.gen_onDragStart_fn(event)
    }
}
