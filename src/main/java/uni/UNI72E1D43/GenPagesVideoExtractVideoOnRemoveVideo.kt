/*
 * Exposes the receiver's gen_onRemoveVideo_fn as a no-argument function value and returns its
 * UTSPromise<Unit> directly, so callers can await it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class GenPagesVideoExtractVideoOnRemoveVideo (
    private val receiver: GenPagesVideoExtractVideo
): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return receiver.gen_onRemoveVideo_fn()
    }
}
