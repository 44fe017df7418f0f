/*
 * Wraps the receiver's gen_onResizeStart_fn as an (Any, String) -> Unit value and passes the event
 * first and the handle string second.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoOnResizeStart (
    private val receiver: GenPagesVideoExtractVideo
): (Any, String) -> Unit {
    override fun invoke(event: Any, handle: String) {
        return receiver.gen_onResizeStart_fn(event, handle)
    }
}
