/*
 * Adapts gen_handleVideoFiles_fn to Function1, handing the chosen ChosenMediaFile__1 array to the
 * page as the same reference and returning its UTSPromise unawaited.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class HandleVideoFiles(private val rcv: GenPagesVideoExtractVideo): Function1<UTSArray<ChosenMediaFile__1>, UTSPromise<Unit>> {
    override fun invoke(videos: UTSArray<ChosenMediaFile__1>): UTSPromise<Unit> {
        return rcv.gen_handleVideoFiles_fn(videos)
    }
}
