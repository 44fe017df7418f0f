/*
 * Clears every history entry after a dialog: it checks the dialog result and sends a deleteAll
 * request. On status 200 it empties the page's list and resets paging. Failures are reported and
 * shown as a toast.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Deletes all history records once the confirm dialog was accepted.
internal suspend fun GenPagesImgImgImproveHistoryHandleClearConfirmed(res: Any?, history: GenPagesImgImgImproveHistory) {
    var resObj: UTSJSONObject = toUTSObj__3(res)
    // Any value other than true returns early, before showLoading, so there is no indicator to
    // hide.
    if (resObj["confirm"] != true) {
        return
    }
    showLoading(ShowLoadingOptions(title = "清除中..."))
    try {
        // No id is sent here; the deleteAll flag asks the server to drop all records in one call.
        var apiRes: Any? = clearImgImproveHistory(_uO("deleteAll" to true)).await()
        var resultObj: UTSJSONObject = getResultObj__1(apiRes)
        if (numberEquals(safeNumber__1(resultObj["status"], 0), 200)) {
            // A new empty array replaces the list.
            history.historyData = UTSArray()
            // Paging restarts at 1 so a later load fetches from the first page.
            history.page = 1
            history.showToast("已清除全部")
        } else {
            // A non-200 status becomes an error, so it is reported and shown like a failed call,
            // using msg or the default text.
            throw UTSError(safeString__1(resultObj["msg"], "清除失败"))
        }
    } catch (e: Throwable) {
        reportException("pages/img/imgImproveHistory", "catch_214", e)
        history.showToast(formatError__1(e, "清除失败"))
    } finally {
        // Always hides the indicator shown above.
        hideLoading(null)
    }
}
