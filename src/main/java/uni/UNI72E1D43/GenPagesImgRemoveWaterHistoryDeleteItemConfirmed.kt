/*
 * Runs once the user has answered the delete-one confirmation dialog. If they confirmed, it shows
 * a loading indicator and deletes the entry by its _id. On status 200 it removes the row from the
 * history page's shared list and recomputes total and hasMore. Failures are reported and toasted,
 * and finally always hides the indicator.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.Math
import io.dcloud.uts.UTSError
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

class GenPagesImgRemoveWaterHistoryDeleteItemConfirmed(
    private val res: Any,
    private val itemId: String,
    private val history: GenPagesImgRemoveWaterHistory,
    private val index: Number
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only proceed when the user confirmed the dialog
        val r = toUTSObj__3(res)
        if (!safeBoolean__1(r["confirm"])) {
            return
        }
        uni_showLoading(ShowLoadingOptions(title = "删除中..."))
        try {
            val res = await(deleteRemoveWaterHistory(_uO("_id" to itemId)))
            val resObj = getResultObj__1(res)
            if (!numberEquals(safeNumber__1(resObj["status"], 0), 200)) {
                throw UTSError(safeString__1(resObj["msg"], "删除失败"))
            }
            // The row is removed by the index passed in, not by searching for itemId.
            history.historyData.splice(index, 1)
            // Math.max keeps the count from going negative, so a total of 0 stays 0.
            history.total = Math.max(history.total - 1, 0)
            // For example, 9 loaded rows of a total of 20 gives true; 9 of 9 gives false.
            history.hasMore = history.historyData.length < history.total
            toast.info("删除成功")
        } catch (e: Throwable) {
            reportException("pages/img/removeWaterHistory", "catch_277", e)
            toast.info(formatError__1(e, "删除失败"))
        } finally {
            uni_hideLoading(null)
        }
    }
}
