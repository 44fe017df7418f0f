/*
 * Saves one history entry's image to the device: invoke checks the index against the page's
 * historyData, skips items the page says are still processing, reads the item's impRes value as a
 * string and hands it to saveImgSet inside a masked loading dialog. Each failed check shows a
 * toast and returns before the dialog opens.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenHandleSaveAction (
    private val index: Number,
    private val page: GenPagesImgRemoveWaterHistory
) {
    suspend fun invoke() {
        // With 3 entries, only indices 0 to 2 pass this check.
        if (compareTo<Number,Number>(this.index, 0) < 0 || compareTo<Number,Number>(this.index, this.page.historyData.length) >= 0) {
            (toast).info("未找到图片")
            return;
        }
        val item = this.page.historyData.get(this.index)
        if (this.page.isProcessing(item)) {
            (toast).info("处理中，请稍后")
            return;
        }
        val url = safeString(toUTSObj(item).get("impRes"))
        if (url.length == 0) {
            (toast).info("未找到图片")
            return;
        }
        showLoading(ShowLoadingOptions(
            title = "下载中",
            mask = true
        ))
        try {
            saveImgSet(_uA<String>(
                url
            )).await()
        }
        catch (e: Throwable) {
            // If the save throws, the dialog is closed before the error toast is shown.
            reportException("pages/img/removeWaterHistory", "catch_199", e)
            hideLoading()
            (toast).info(formatError(e, "下载失败"))
        }
    }
}
