/*
 * Handles the delete dialog's result for one entry. On confirm, it sends a delete request with
 * that entry's task id. On a 200 status it removes the matching entry from the page's list and
 * stops polling once no processing entries remain. Errors are reported and shown in a toast, and
 * the loading overlay is hidden on every path that showed it.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Runs after the confirm dialog: deletes one history entry and drops it from the list.
internal class GenPagesVideoExtractVideoHistoryDeleteItemAction(private val res: Any, private val history: GenPagesVideoExtractVideoHistory, private val item: Any, private val index: Number) : suspend () -> Unit {
    override suspend fun invoke() {
        if (!(safeBoolean__2(toUTSObj__4(res).get("confirm")))) {
            return
        }
        showLoading(ShowLoadingOptions(title = "删除中..."))
        try {
            val response = getResultObj__2(await(extractZmDelete(_uO("taskId" to history.getTaskId(item)))))
            if (numberEquals(safeNumber__2(response.get("status"), 0), 200)) {
                // Removes the deleted task's row, wherever a refresh has put it since the tap.
                val at = history.historyData.indexOfFirst { history.getTaskId(it) == history.getTaskId(item) }
                // If a refresh already dropped the row, at is -1 and nothing is spliced; with
                // duplicate task ids only the first match is removed.
                if (at >= 0) history.historyData.splice(at, 1)
                history.showToast("删除成功")
                // Checked after the removal, so deleting the last processing entry ends polling,
                // while any other processing entry keeps it running.
                if (!history.hasProcessingItems()) {
                    history.stopPolling()
                }
            } else {
                throw UTSError(safeString__2(response.get("msg"), "删除失败"))
            }
        }
        catch (e: Throwable) {
            reportException("pages/video/extractVideoHistory", "catch_331", e)
            history.showToast(formatError__2(e, "删除失败"))
        } finally {
            hideLoading(null)
        }
    }
}
