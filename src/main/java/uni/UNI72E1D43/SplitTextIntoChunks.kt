/*
 * Stateless singleton forwarding the text and chunk size to gen_splitTextIntoChunks_fn and
 * returning its array.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

internal object SplitTextIntoChunks : (String, Number) -> UTSArray<String> {
    override fun invoke(text: String, size: Number): UTSArray<String> {
        return GenPagesToolWriteResult.gen_splitTextIntoChunks_fn(text, size)
    }
}
