/*
 * Forwards an untyped event to gen_handleTouchEnd_fn, unlike the start and move wrappers, which
 * require a UniTouchEvent.
 */
package uni.UNI72E1D43

internal class HandleTouchEnd(private val rcv: GenPagesVideoExtractVideo): Function1<Any, Unit> {
    override fun invoke(event: Any) {
        return rcv.gen_handleTouchEnd_fn(event)
    }
}
