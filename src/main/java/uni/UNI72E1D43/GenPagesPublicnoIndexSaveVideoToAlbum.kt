/*
 * Exposes the page's gen_saveVideoToAlbum_fn as a one-argument function value taking a path and
 * returning the page's promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoIndexSaveVideoToAlbum (private val target: GenPagesPublicnoIndex): Function1<String, UTSPromise<Unit>> {
    override fun invoke(path: String): UTSPromise<Unit> {
        return target.gen_saveVideoToAlbum_fn(path)
    }
}
