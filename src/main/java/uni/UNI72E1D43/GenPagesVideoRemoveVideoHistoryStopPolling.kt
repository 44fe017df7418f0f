/*
 * Exposes owner.gen_stopPolling_fn as a no-argument Unit function, calling the owner on each
 * invoke.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryStopPolling(private val owner: GenPagesVideoRemoveVideoHistory) : () -> Unit {
    override fun invoke() {
        owner.gen_stopPolling_fn()
    }
}
