/*
 * Wraps the page so its gen_chooseImg_fn handler can be passed around as a no-argument function.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveChooseImg(private val page: GenPagesImgImgImprove) : Function0<Unit> {
    override fun invoke() {
        page.gen_chooseImg_fn()
    }
}
