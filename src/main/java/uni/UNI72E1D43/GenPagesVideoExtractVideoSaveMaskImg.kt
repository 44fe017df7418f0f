package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Exposes the receiver's gen_saveMaskImg_fn as a no-argument function value and returns the
 * UTSPromise<String> it yields without awaiting it.
 */
class GenPagesVideoExtractVideoSaveMaskImg (
    private val receiver: GenPagesVideoExtractVideo
): () -> UTSPromise<String> {
    override fun invoke(): UTSPromise<String> {
        return receiver.gen_saveMaskImg_fn()
    }
}
