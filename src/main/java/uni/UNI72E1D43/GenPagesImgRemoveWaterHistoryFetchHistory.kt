/*
 * Loads one page of removeWaterHistory records into the history page it holds. A reset load starts
 * again from page 1 and shows a loading dialog. A later load appends to historyData and is guarded
 * by loadingMore. usedCount and total are copied from the result, and hasMore is recomputed from
 * them.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

class GenPagesImgRemoveWaterHistoryFetchHistory(
    private val reset: Boolean,
    private val history: GenPagesImgRemoveWaterHistory
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Reset sets hasMore back to true before the guard, so a reset load runs even after paging
        // had ended.
        if (reset) {
            history.page = 1
            history.hasMore = true
        }
        // Paged loads stop when there is nothing more or a load is already running
        if (!reset && (!history.hasMore || history.loadingMore)) {
            return
        }
        if (reset) {
            uni_showLoading(ShowLoadingOptions(title = "加载中..."))
        } else {
            history.loadingMore = true
        }
        try {
            val res = await(removeWaterHistory(_uO("page" to history.page, "pageSize" to history.pageSize)))
            val resObj = getResultObj__1(res)
            // A missing status reads as 0, so anything other than 200 throws; the catch turns this
            // into a toast.
            if (!numberEquals(safeNumber__1(resObj["status"], 0), 200)) {
                throw UTSError(safeString__1(resObj["msg"], "加载失败"))
            }
            val data = toUTSObj__3(resObj["data"])
            val lst = data["list"]
            // A list that is not an array counts as empty rather than failing.
            val list = if (UTSArray.isArray(lst)) lst as UTSArray<Any> else UTSArray<Any>()
            history.usedCount = safeNumber__1(data["usedCount"], 0)
            history.total = safeNumber__1(data["total"], 0)
            history.historyData = if (!reset) history.historyData.concat(list) else list
            // With 40 records loaded and a total of 45, hasMore stays true.
            history.hasMore = history.historyData.length < history.total
        } catch (e: Throwable) {
            reportException("pages/img/removeWaterHistory", "catch_235", e)
            toast.info(formatError__1(e, "加载失败"))
        } finally {
            // This runs after success or failure, clearing loadingMore and hiding the loading
            // dialog on both paths, including paged loads.
            history.loadingMore = false
            uni_hideLoading(null)
        }
    }
}
