/*
 * Passes each UniTouchEvent to the page's gen_handleTouchMove_fn through a Function1 and returns
 * nothing.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

internal class HandleTouchMove(private val rcv: GenPagesVideoExtractVideo): Function1<UniTouchEvent, Unit> {
    override fun invoke(event: UniTouchEvent) {
        return rcv.gen_handleTouchMove_fn(event)
    }
}
