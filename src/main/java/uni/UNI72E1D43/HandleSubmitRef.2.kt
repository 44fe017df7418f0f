package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Hands back target's promise so callers can await submit completion.
 */
internal class HandleSubmitRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return target.gen_handleSubmit_fn()
    }
}
