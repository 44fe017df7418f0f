/*
 * Adapts the page's gen_modelChange_fn to a one-argument function, passing the Number through
 * unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveModelChange(private val page: GenPagesImgImgImprove) : Function1<Number, Unit> {
    override fun invoke(value: Number) {
        page.gen_modelChange_fn(value)
    }
}
