/*
 * Deletes a single history entry after a dialog: it checks the dialog result, calls the clear API
 * with the record id, and on status 200 removes the row at index from the page's list. Any failure
 * is reported and shown as a toast.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Deletes one history record once the confirm dialog was accepted.
internal suspend fun GenPagesImgImgImproveHistoryDeleteConfirmed(res: Any?, historyId: String, history: GenPagesImgImgImproveHistory, index: Number) {
    var resObj: UTSJSONObject = toUTSObj__3(res)
    // Anything but a literal true counts as cancel. It returns before the loading indicator
    // appears, so nothing needs hiding.
    if (resObj["confirm"] != true) {
        return
    }
    showLoading(ShowLoadingOptions(title = "删除中..."))
    try {
        var apiRes: Any? = clearImgImproveHistory(_uO("_id" to historyId)).await()
        var resultObj: UTSJSONObject = getResultObj__1(apiRes)
        // Status is read with 0 as fallback, so a missing status takes the failure branch.
        if (numberEquals(safeNumber__1(resultObj["status"], 0), 200)) {
            // The index must still point at this record when the reply arrives.
            history.historyData.splice(index, 1)
            history.showToast("删除成功")
        } else {
            // Throwing sends non-200 replies into the same catch as call errors, so both get
            // reported and shown as a toast.
            throw UTSError(safeString__1(resultObj["msg"], "删除失败"))
        }
    } catch (e: Throwable) {
        reportException("pages/img/imgImproveHistory", "catch_177", e)
        history.showToast(formatError__1(e, "删除失败"))
    } finally {
        // Runs on success and failure alike, closing the showLoading above.
        hideLoading(null)
    }
}
