/*
 * Exposes gen_saveVideoToAlbum_fn as a function value that forwards the file path and returns the
 * target's promise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoHomeParseSaveVideoToAlbum(private val target: GenPagesPublicnoHomeParse): Function1<String, UTSPromise<Unit>> {
    override fun invoke(filePath: String): UTSPromise<Unit> {
        return target.gen_saveVideoToAlbum_fn(filePath)
    }
}
