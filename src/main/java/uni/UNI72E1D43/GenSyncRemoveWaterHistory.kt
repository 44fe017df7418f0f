/*
 * Awaits an update of history record taskId with impRes, skipping empty input and reporting any
 * error instead of rethrowing.
 */
package uni.UNI72E1D43

import io.dcloud.uts._uO
import io.dcloud.uts.await

suspend fun genSyncRemoveWaterHistory(taskId: String, impRes: String): Unit {
    try {
        if (taskId.isEmpty() || impRes.isEmpty()) {
            return
        }
        await(updateRemoveWaterHistory(_uO("id" to taskId, "impRes" to impRes)))
    }
    catch (e: Throwable) {
        reportException("pages/img/removeWater", "catch_532", e)
    }
}
