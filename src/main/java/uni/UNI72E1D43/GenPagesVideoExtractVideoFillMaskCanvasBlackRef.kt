/*
 * Invokes the page's gen_fillMaskCanvasBlack_fn through a zero-argument function interface.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoFillMaskCanvasBlackRef(private val receiver: GenPagesVideoExtractVideo) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_fillMaskCanvasBlack_fn()
    }
}
