/*
 * Binds gen_waitCanvasDomReady_fn of one page to a zero-argument function, so callers can hold and
 * invoke it later.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class WaitCanvasDomReadyFunction(private val receiver: GenPagesImgRemoveWater) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_waitCanvasDomReady_fn()
    }
}
