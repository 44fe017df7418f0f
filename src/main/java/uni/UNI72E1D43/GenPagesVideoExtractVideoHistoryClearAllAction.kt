/*
 * Handles the clear-all dialog's result. On confirm, it shows a loading overlay and sends a
 * deleteAll request. On success it empties the page's history list and stops its polling, whether
 * or not entries were still processing. Failures are reported and shown in a toast.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Runs after the confirm dialog: deletes all history entries on the server.
internal class GenPagesVideoExtractVideoHistoryClearAllAction(private val res: Any, private val history: GenPagesVideoExtractVideoHistory) : suspend () -> Unit {
    override suspend fun invoke() {
        // A declined or dismissed dialog returns here, before the overlay appears, so no
        // hideLoading call is needed.
        if (!(safeBoolean__2(toUTSObj__4(res).get("confirm")))) {
            return
        }
        showLoading(ShowLoadingOptions(title = "清除中..."))
        try {
            val response = getResultObj__2(await(extractZmDelete(_uO("deleteAll" to true))))
            // A missing status defaults to 0, so it fails the 200 check and takes the error path
            // with the server's msg or the fallback text.
            if (numberEquals(safeNumber__2(response.get("status"), 0), 200)) {
                history.historyData = UTSArray()
                history.stopPolling()
                history.showToast("已清除全部")
            } else {
                throw UTSError(safeString__2(response.get("msg"), "清除失败"))
            }
        }
        catch (e: Throwable) {
            reportException("pages/video/extractVideoHistory", "catch_364", e)
            history.showToast(formatError__2(e, "清除失败"))
        } finally {
            hideLoading(null)
        }
    }
}
