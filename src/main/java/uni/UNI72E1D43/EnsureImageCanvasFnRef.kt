/*
 * Wraps the held page's gen_ensureImageCanvas_fn as a callable that yields its Boolean promise on
 * each call.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class EnsureImageCanvasFnRef (
    private val receiver: GenPagesImgRemoveWater,
) : () -> UTSPromise<Boolean> {
    override operator fun invoke(): UTSPromise<Boolean> {
        return receiver.gen_ensureImageCanvas_fn();
    }
}
