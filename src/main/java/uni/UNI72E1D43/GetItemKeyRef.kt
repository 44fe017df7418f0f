/*
 * Exposes the history page's gen_getItemKey_fn as a two-argument function value; a context of
 * another type fails the cast when invoked.
 */
package uni.UNI72E1D43

open class GetItemKeyRef (
    private val `$ctx`: Any
) : Function2<Any, Number, String> {
    public override fun invoke(item: Any, index: Number): String {
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_getItemKey_fn(item, index)
    }
}
