/*
 * Exposes owner.gen_getThumbUrl_fn as an (Any) -> String function, forwarding each value
 * unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryGetThumbUrl(private val owner: GenPagesVideoRemoveVideoHistory) : (Any) -> String {
    override fun invoke(value: Any): String {
        return owner.gen_getThumbUrl_fn(value);
    }
}
