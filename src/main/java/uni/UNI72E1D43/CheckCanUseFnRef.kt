/*
 * Exposes the page's gen_checkCanUse_fn as a no-argument function value that returns its Boolean.
 */
package uni.UNI72E1D43

internal class CheckCanUseFnRef (
    private val receiver: GenPagesImgRemoveWater,
) : () -> Boolean {
    override operator fun invoke(): Boolean {
        return receiver.gen_checkCanUse_fn();
    }
}
