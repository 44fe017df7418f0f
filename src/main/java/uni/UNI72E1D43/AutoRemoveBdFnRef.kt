/*
 * Adapts the page's gen_autoRemoveBd_fn into a no-argument function object that hands back its
 * UTSPromise on every call.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class AutoRemoveBdFnRef (
    private val receiver: GenPagesImgRemoveWater,
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return receiver.gen_autoRemoveBd_fn();
    }
}
