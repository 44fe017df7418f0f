/*
 * Turns the target's gen_getVideoInfoAsync_fn into a function value; each call passes the path
 * string through unchanged and returns the target's promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GetVideoInfoAsyncRef(
    private val target: GenPagesVideoRemoveVideo
) : (String) -> UTSPromise<Any?> {
    override fun invoke(path: String): UTSPromise<Any?> {
        return target.gen_getVideoInfoAsync_fn(path)
    }
}
