/*
 * Exposes owner.gen_hasSize_fn as an (Any) -> Boolean function, forwarding each value unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryHasSize(private val owner: GenPagesVideoRemoveVideoHistory) : (Any) -> Boolean {
    override fun invoke(value: Any): Boolean {
        return owner.gen_hasSize_fn(value);
    }
}
