/*
 * Function object that passes a CoinOption unchanged to the page's gen_onCoinsSelect_fn, returning
 * nothing.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterOnCoinsSelect(private val page: GenPagesImgRemoveWater) : (CoinOption) -> Unit {
    override fun invoke(option: CoinOption) {
        page.gen_onCoinsSelect_fn(option)
    }
}
