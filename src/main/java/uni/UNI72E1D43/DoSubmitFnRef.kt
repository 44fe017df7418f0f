/*
 * Wraps the page's gen_doSubmit_fn as a callable that forwards its UTSPromise to the caller.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class DoSubmitFnRef (
    private val receiver: GenPagesImgRemoveWater,
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return receiver.gen_doSubmit_fn();
    }
}
