/*
 * Zero-argument function object returning the UTSPromise produced by gen_updateCanvasRect_fn,
 * without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesVideoExtractVideoUpdateCanvasRect(
    private val receiver: GenPagesVideoExtractVideo
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = this.receiver.gen_updateCanvasRect_fn()
}
