/*
 * Exposes the page's gen_ensureMaskCanvas_fn as a zero-argument function whose promise resolves to
 * a Boolean.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class GenPagesVideoExtractVideoEnsureMaskCanvasRef(private val receiver: GenPagesVideoExtractVideo) : Function0<UTSPromise<Boolean>> {
    override fun invoke(): UTSPromise<Boolean> = receiver.gen_ensureMaskCanvas_fn()
}
