/*
 * Handles the answer to a delete confirmation for one history record. A confirmed result deletes
 * the record on the server by its id. On status 200 it removes the local entry at index and
 * recomputes the total and whether more pages remain. Failures, including statuses other than 200,
 * are reported and shown as a toast.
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

suspend fun GenPagesImgImgCropEnhanceHistory.`gen_deleteItemTask_fn`(res: Any?, historyId: String, index: Number) {
    val resResult = toUTSObj__3(res)
    if (!safeBoolean__1(resResult.get("confirm"))) {
        return
    }
    uni_showLoading(ShowLoadingOptions(title = "删除中..."))
    try {
        val result = getResultObj__1(await(deleteCropEnhanceHistory(_uO("_id" to historyId))))
        if (numberEquals(safeNumber__1(result.get("status"), 0), 200)) {
            // The removal is by position, so index must still point at the entry whose id was
            // deleted.
            this.historyData.splice(index, 1)
            // The total is clamped at zero. For example, with total 5 and four items left after
            // the splice, total becomes 4 and hasMore is 4 < 4, which is false.
            this.total = Math.max(this.total - 1, 0)
            this.hasMore = this.historyData.length < this.total
            this.showToast("删除成功")
        } else {
            throw UTSError(safeString__1(result.get("msg"), "删除失败"))
        }
    } catch (e: Throwable) {
        run {
            reportException("pages/img/imgCropEnhanceHistory", "catch_202", e)
            this.showToast(formatError__1(e, "删除失败"))
        }
    } finally{
        uni_hideLoading(null)
    }
}
