/*
 * Exposes owner.gen_getTaskId_fn as an (Any) -> String function, forwarding each value unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryGetTaskId(private val owner: GenPagesVideoRemoveVideoHistory) : (Any) -> String {
    override fun invoke(value: Any): String {
        return owner.gen_getTaskId_fn(value);
    }
}
