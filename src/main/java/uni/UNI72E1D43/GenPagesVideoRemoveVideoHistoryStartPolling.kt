/*
 * Exposes owner.gen_startPolling_fn as a no-argument Unit function, calling the owner on each
 * invoke.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryStartPolling(private val owner: GenPagesVideoRemoveVideoHistory) : () -> Unit {
    override fun invoke() {
        owner.gen_startPolling_fn()
    }
}
