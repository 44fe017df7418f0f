package uni.UNI72E1D43

import io.dcloud.uts.await

// One polling tick: refresh the history, then schedule the next tick.
internal class GenPagesVideoExtractVideoHistoryStartPollingAction(private val history: GenPagesVideoExtractVideoHistory) : suspend () -> Unit {
    override suspend fun invoke() {
        // The next tick is scheduled only after this refresh finishes.
        await(history.refreshHistory())
        history.pollingTimer = null
        history.startPolling()
    }
}
