/*
 * Adapts the page's gen_autoRemove_fn into a no-argument function object that returns its
 * UTSPromise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class AutoRemoveFnRef (
    private val receiver: GenPagesImgRemoveWater,
) : () -> UTSPromise<Unit> {
    override operator fun invoke(): UTSPromise<Unit> {
        return receiver.gen_autoRemove_fn();
    }
}
