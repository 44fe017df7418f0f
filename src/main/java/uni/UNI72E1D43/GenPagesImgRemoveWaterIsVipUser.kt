/*
 * Zero-argument function object returning whatever Boolean the page's gen_isVipUser_fn returns.
 */
package uni.UNI72E1D43

internal class GenPagesImgRemoveWaterIsVipUser(private val page: GenPagesImgRemoveWater) : () -> Boolean {
    override fun invoke(): Boolean {
        return page.gen_isVipUser_fn()
    }
}
