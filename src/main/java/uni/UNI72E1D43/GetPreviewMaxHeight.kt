/*
 * Exposes the page's gen_getPreviewMaxHeight_fn as a Function1, forwarding the window height and
 * returning its result unchanged.
 */
package uni.UNI72E1D43

internal class GetPreviewMaxHeight(private val rcv: GenPagesVideoExtractVideo): Function1<Number, Number> {
    override fun invoke(windowHeight: Number): Number {
        return rcv.gen_getPreviewMaxHeight_fn(windowHeight)
    }
}
