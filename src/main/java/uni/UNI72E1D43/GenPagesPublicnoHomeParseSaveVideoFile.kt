/*
 * Adapts gen_saveVideoFile_fn to a one-argument function value, forwarding the source string and
 * returning the target's promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoHomeParseSaveVideoFile(private val target: GenPagesPublicnoHomeParse): Function1<String, UTSPromise<Unit>> {
    override fun invoke(source: String): UTSPromise<Unit> {
        return target.gen_saveVideoFile_fn(source)
    }
}
