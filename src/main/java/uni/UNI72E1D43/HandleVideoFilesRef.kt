/*
 * Adapts the target's gen_handleVideoFiles_fn into a function value; the chosen-file array goes in
 * unchanged and the target's promise is returned directly, with no extra handling here.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise

internal class HandleVideoFilesRef(
    private val target: GenPagesVideoRemoveVideo
) : (UTSArray<ChosenMediaFile__1>) -> UTSPromise<Unit> {
    override fun invoke(files: UTSArray<ChosenMediaFile__1>): UTSPromise<Unit> {
        return target.gen_handleVideoFiles_fn(files)
    }
}
