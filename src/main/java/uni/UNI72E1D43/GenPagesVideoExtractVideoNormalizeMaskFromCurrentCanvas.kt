/*
 * Exposes the receiver's gen_normalizeMaskFromCurrentCanvas_fn as a no-argument function value and
 * returns the same UTSPromise<String> without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class GenPagesVideoExtractVideoNormalizeMaskFromCurrentCanvas (
    private val receiver: GenPagesVideoExtractVideo
): () -> UTSPromise<String> {
    override fun invoke(): UTSPromise<String> {
        return receiver.gen_normalizeMaskFromCurrentCanvas_fn()
    }
}
