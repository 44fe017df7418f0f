/*
 * Adapts gen_getVideoInfoAsync_fn to Function1, handing the file path to the page and returning
 * its untyped UTSPromise for the caller to await.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GetVideoInfoAsync(private val rcv: GenPagesVideoExtractVideo): Function1<String, UTSPromise<Any>> {
    override fun invoke(filePath: String): UTSPromise<Any> {
        return rcv.gen_getVideoInfoAsync_fn(filePath)
    }
}
