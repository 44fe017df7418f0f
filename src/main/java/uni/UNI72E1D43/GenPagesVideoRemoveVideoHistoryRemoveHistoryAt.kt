/*
 * Exposes owner.gen_removeHistoryAt_fn as a (Number) -> Unit function, passing the index through
 * unchecked.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryRemoveHistoryAt(private val owner: GenPagesVideoRemoveVideoHistory) : (Number) -> Unit {
    override fun invoke(index: Number) {
        owner.gen_removeHistoryAt_fn(index);
    }
}
