/*
 * Function object that passes a url string unchanged to the page's gen_pollImageResult_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterPollImageResult(private val page: GenPagesImgRemoveWater) : (String) -> Unit {
    override fun invoke(url: String) {
        page.gen_pollImageResult_fn(url)
    }
}
