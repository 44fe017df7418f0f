/*
 * Passes each UniTouchEvent to the page's gen_handleTouchStart_fn through a Function1 and returns
 * nothing.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class HandleTouchStart(private val rcv: GenPagesVideoExtractVideo): Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        return rcv.gen_handleTouchStart_fn(event)
    }
}
