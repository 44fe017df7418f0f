/*
 * Adapts the held page's gen_autoRemoveTextin_fn into a callable that runs it again and returns
 * its UTSPromise on each call.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class AutoRemoveTextinFnRef (
    private val receiver: GenPagesImgRemoveWater,
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return receiver.gen_autoRemoveTextin_fn();
    }
}
