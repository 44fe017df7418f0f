/*
 * Wraps the page's gen_updateSegmentState_fn as a no-argument function that forwards each call.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgImproveUpdateSegmentState(private val page: GenPagesImgImgImprove) : Function0<Unit> {
    override fun invoke() {
        page.gen_updateSegmentState_fn()
    }
}
