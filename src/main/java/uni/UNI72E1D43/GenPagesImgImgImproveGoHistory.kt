/*
 * Wraps the page's gen_goHistory_fn handler as a no-argument function that forwards each call.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveGoHistory(private val page: GenPagesImgImgImprove) : Function0<Unit> {
    override fun invoke() {
        page.gen_goHistory_fn()
    }
}
