/*
 * Exposes owner.gen_showToast_fn as a (String) -> Unit function, forwarding each message
 * unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryShowToast(private val owner: GenPagesVideoRemoveVideoHistory) : (String) -> Unit {
    override fun invoke(message: String) {
        owner.gen_showToast_fn(message);
    }
}
