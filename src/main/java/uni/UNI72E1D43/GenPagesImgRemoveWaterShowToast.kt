/*
 * Function object that passes a message string unchanged to the page's gen_showToast_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterShowToast(private val page: GenPagesImgRemoveWater) : (String) -> Unit {
    override fun invoke(message: String) {
        page.gen_showToast_fn(message)
    }
}
