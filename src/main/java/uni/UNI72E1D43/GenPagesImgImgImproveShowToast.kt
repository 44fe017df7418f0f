/*
 * Adapts the page's gen_showToast_fn to a one-argument function, passing the message through.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveShowToast(private val page: GenPagesImgImgImprove) : Function1<String, Unit> {
    override fun invoke(message: String) {
        page.gen_showToast_fn(message)
    }
}
