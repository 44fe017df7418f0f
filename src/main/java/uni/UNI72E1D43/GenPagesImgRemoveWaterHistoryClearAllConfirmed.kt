/*
 * Runs once the user has answered the clear-all confirmation dialog. If they confirmed, it shows a
 * loading indicator and calls deleteRemoveWaterHistory with deleteAll. On status 200 it empties
 * the shared history page state. Any failure is reported and toasted, and finally hides the
 * indicator on every path after it was shown.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

class GenPagesImgRemoveWaterHistoryClearAllConfirmed(
    private val res: Any,
    private val history: GenPagesImgRemoveWaterHistory
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only proceed when the user confirmed the dialog
        val r = toUTSObj__3(res)
        if (!safeBoolean__1(r["confirm"])) {
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "清除中..."))
        try {
            val res = await(deleteRemoveWaterHistory(_uO("deleteAll" to true)))
            val resObj = getResultObj__1(res)
            // A missing status defaults to 0, so a result without one is treated as a failure, and
            // its msg (or the default text) becomes the error.
            if (!numberEquals(safeNumber__1(resObj["status"], 0), 200)) {
                throw UTSError(safeString__1(resObj["msg"], "清除失败"))
            }
            // Clearing the list, total and hasMore together leaves the page showing nothing with
            // nothing left to load.
            history.historyData = UTSArray()
            history.total = 0
            history.hasMore = false
            toast.info("已清除全部")
        } catch (e: Throwable) {
            reportException("pages/img/removeWaterHistory", "catch_311", e)
            toast.info(formatError__1(e, "清除失败"))
        } finally {
            uni_hideLoading(null)
        }
    }
}
