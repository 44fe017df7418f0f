/*
 * Exposes the target's gen_handleVideoSubmit_fn as a no-argument function that returns the
 * target's promise without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class HandleVideoSubmitRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return target.gen_handleVideoSubmit_fn()
    }
}
