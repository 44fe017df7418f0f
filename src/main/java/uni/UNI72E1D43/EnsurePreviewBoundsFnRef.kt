/*
 * Exposes the page's gen_ensurePreviewBounds_fn as a no-argument function value that returns Unit.
 */
package uni.UNI72E1D43

internal class EnsurePreviewBoundsFnRef (
    private val receiver: GenPagesImgRemoveWater,
) : () -> Unit {
    override operator fun invoke() {
        return receiver.gen_ensurePreviewBounds_fn();
    }
}
