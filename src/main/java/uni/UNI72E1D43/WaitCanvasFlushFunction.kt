/*
 * Binds gen_waitCanvasFlush_fn of one page to a zero-argument function; each invoke calls it
 * again.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class WaitCanvasFlushFunction(private val receiver: GenPagesImgRemoveWater) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_waitCanvasFlush_fn()
    }
}
