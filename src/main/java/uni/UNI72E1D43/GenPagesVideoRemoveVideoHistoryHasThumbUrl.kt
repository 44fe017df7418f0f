/*
 * Exposes owner.gen_hasThumbUrl_fn as an (Any) -> Boolean function, forwarding each value
 * unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryHasThumbUrl(private val owner: GenPagesVideoRemoveVideoHistory) : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean {
        return owner.gen_hasThumbUrl_fn(value);
    }
}
