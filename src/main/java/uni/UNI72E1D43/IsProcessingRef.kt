/*
 * Exposes the image history page's gen_isProcessing_fn as a one-item predicate, casting the
 * context at call time.
 */
package uni.UNI72E1D43

open class IsProcessingRef (
    private val `$ctx`: Any
) : Function1<Any, Boolean> {
    public override fun invoke(item: Any): Boolean {
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_isProcessing_fn(item)
    }
}
