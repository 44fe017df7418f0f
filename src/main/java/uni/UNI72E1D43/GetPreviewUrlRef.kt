/*
 * Exposes the image history page's gen_getPreviewUrl_fn as a function value that maps one item to
 * a string.
 */
package uni.UNI72E1D43

open class GetPreviewUrlRef (
    private val `$ctx`: Any
) : Function1<Any, String> {
    public override fun invoke(item: Any): String {
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_getPreviewUrl_fn(item)
    }
}
