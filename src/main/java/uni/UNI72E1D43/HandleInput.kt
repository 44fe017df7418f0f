/*
 * Forwards any non-null event object to the page's gen_handleInput_fn through a Function1
 * callback.
 */
package uni.UNI72E1D43

internal class HandleInput(private val rcv: GenPagesVideoExtractVideo): Function1<Any, Unit> {
    override fun invoke(event: Any) {
        return rcv.gen_handleInput_fn(event)
    }
}
