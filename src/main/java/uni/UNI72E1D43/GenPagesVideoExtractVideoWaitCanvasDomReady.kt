/*
 * Returns the promise from gen_waitCanvasDomReady_fn as is; the wrapper keeps only its receiver
 * reference.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesVideoExtractVideoWaitCanvasDomReady(
    private val receiver: GenPagesVideoExtractVideo
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = this.receiver.gen_waitCanvasDomReady_fn()
}
