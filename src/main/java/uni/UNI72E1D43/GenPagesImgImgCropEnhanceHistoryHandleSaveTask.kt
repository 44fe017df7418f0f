/*
 * Saves the image of one history entry. It checks the index against the list and reads the entry's
 * impRes value as the URL. An empty URL stops it with a toast before any loading indicator
 * appears. The URL is passed to saveImgSet as a one-element array while a masked loading indicator
 * is shown.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts._uA
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

suspend fun GenPagesImgImgCropEnhanceHistory.`gen_handleSaveTask_fn`(index: Number) {
    // Rejects negative indexes and those at or past the end, such as index 3 in a list of 3
    // entries.
    if (index < 0 || index >= this.historyData.length) {
        this.showToast("未找到图片")
        return
    }
    val item = this.historyData[index]
    val resItem = toUTSObj__3(item)
    var url = safeString__1(resItem.get("impRes"))
    if (url.length == 0) {
        this.showToast("未找到图片")
        return
    }
    uni_showLoading(ShowLoadingOptions(title = "下载中", mask = true))
    try {
        await(saveImgSet(_uA(
            url
        )))
    } catch (e: Throwable) {
        run {
            reportException("pages/img/imgCropEnhanceHistory", "catch_161", e)
            uni_hideLoading(null)
            this.showToast(formatError__1(e, "保存失败"))
        }
    }
}
