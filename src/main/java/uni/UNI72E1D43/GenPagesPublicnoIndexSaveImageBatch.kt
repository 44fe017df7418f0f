/*
 * Adapts the page into a two-argument function value that passes URL and index arrays to
 * gen_saveImageBatch_fn and returns its promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoIndexSaveImageBatch (private val target: GenPagesPublicnoIndex): Function2<UTSArray<String>, UTSArray<Number>, UTSPromise<Unit>> {
    /**
     * Both arrays pass through as given, with no length check here, so pairing urls with indexes
     * is left to the page method.
     */
    override fun invoke(urls: UTSArray<String>, indexes: UTSArray<Number>): UTSPromise<Unit> {
        return target.gen_saveImageBatch_fn(urls, indexes)
    }
}
