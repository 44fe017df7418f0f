package uni.UNI72E1D43

import io.dcloud.uts.await

suspend fun GenPagesVideoRemoveVideoHistory.`$restartPolling`(): Unit {
	 val __temp_this = this; 
				await(__temp_this.refreshHistory());
				// Cleared only after the refresh completes, so startPolling begins with no timer
				// set.
				__temp_this.pollingTimer = null;
				__temp_this.startPolling();
}
