/*
 * Exposes the page's gen_fillMaskCanvasBlack_fn as a no-argument function value that returns Unit.
 */
package uni.UNI72E1D43

internal class FillMaskCanvasBlackFnRef (
    private val receiver: GenPagesImgRemoveWater,
) : () -> Unit {
    override operator fun invoke() {
        return receiver.gen_fillMaskCanvasBlack_fn();
    }
}
