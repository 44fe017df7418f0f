/*
 * Awaits refreshHistory, then clears pollingTimer before calling startPolling.
 */
package uni.UNI72E1D43

import io.dcloud.uts.await

suspend fun GenPagesVideoRemoveVideoHistory.restartPolling(): Unit {
				await(this.refreshHistory());
				this.pollingTimer = null;
				this.startPolling();
}
