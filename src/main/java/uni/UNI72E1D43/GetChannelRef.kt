/*
 * Exposes the history page's gen_getChannel_fn as a function value, casting the stored context on
 * each call.
 */
package uni.UNI72E1D43

open class GetChannelRef (
    private val `$ctx`: Any
) : Function1<Any, String> {
    public override fun invoke(item: Any): String {
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_getChannel_fn(item)
    }
}
