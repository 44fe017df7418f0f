/*
 * Handles the answer to a clear-all confirmation. Only a confirmed result asks the server to
 * delete every crop-enhance history record. On success it resets the page's list, total, paging
 * flag and page number to an empty first page. A loading indicator covers the request and is
 * hidden in finally whether it succeeds or fails.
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

suspend fun GenPagesImgImgCropEnhanceHistory.`gen_clearAllTask_fn`(res: Any?) {
    val resResult = toUTSObj__3(res)
    if (!safeBoolean__1(resResult.get("confirm"))) {
        return
    }
    uni_showLoading(ShowLoadingOptions(title = "清除中..."))
    try {
        val result = getResultObj__1(await(deleteCropEnhanceHistory(_uO("deleteAll" to true))))
        // A missing status reads as 0, so any result other than 200 becomes an error, and the
        // catch block reports and toasts it.
        if (numberEquals(safeNumber__1(result.get("status"), 0), 200)) {
            this.historyData = UTSArray()
            this.total = 0
            this.hasMore = false
            this.page = 1
            this.showToast("已清除全部")
        } else {
            throw UTSError(safeString__1(result.get("msg"), "清除失败"))
        }
    } catch (e: Throwable) {
        run {
            reportException("pages/img/imgCropEnhanceHistory", "catch_241", e)
            this.showToast(formatError__1(e, "清除失败"))
        }
    } finally{
        uni_hideLoading(null)
    }
}
