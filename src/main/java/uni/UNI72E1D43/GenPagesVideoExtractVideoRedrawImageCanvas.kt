package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Exposes the receiver's gen_redrawImageCanvas_fn as a no-argument function value and returns its
 * UTSPromise<Unit> without awaiting it.
 */
class GenPagesVideoExtractVideoRedrawImageCanvas (
    private val receiver: GenPagesVideoExtractVideo
): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_redrawImageCanvas_fn()
    }
}
