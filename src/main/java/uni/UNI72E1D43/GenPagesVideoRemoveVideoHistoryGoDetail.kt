/*
 * Exposes owner.gen_goDetail_fn as an (Any) -> Unit function, forwarding each item unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryGoDetail(private val owner: GenPagesVideoRemoveVideoHistory) : (Any) -> Unit {
    override fun invoke(item: Any) {
        owner.gen_goDetail_fn(item);
    }
}
