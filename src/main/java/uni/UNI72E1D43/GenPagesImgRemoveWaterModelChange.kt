/*
 * Function object that hands a Number unchanged to the page's gen_modelChange_fn.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterModelChange(private val page: GenPagesImgRemoveWater) : (Number) -> Unit {
    override fun invoke(value: Number) {
        page.gen_modelChange_fn(value)
    }
}
