/*
 * Submits a video for text extraction under a loading indicator. On status 200 it opens the
 * history page. If the failure message contains either of two keyword strings, it shows a VIP
 * toast. Any other failure throws that message.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSError
import io.dcloud.uts.await
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.indexOf
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal suspend fun submitTaskWork(videoUrl: String, link: String, duration: Number, cover: String): Unit {
    // An empty URL throws before showLoading is called, so this path never needs hideLoading.
    if (videoUrl.length == 0) {
        throw UTSError("视频地址不存在")
    }
    showLoading(ShowLoadingOptions(title = "提取中..."))
    try {
        val res = await(videoToTextZy(_uO("url" to videoUrl, "link" to link, "duration" to duration, "cover" to cover)))
        val payload = toUTSObj(toUTSObj(res)["result"])
        // A missing status reads as 0, so it takes the failure path. Only exactly 200 counts as
        // success.
        if (!numberEquals(toNumber(payload["status"], 0), 200)) {
            val msg = toText(payload["msg"], "提取失败")
            if ((msg.indexOf("额度") > -1) || (msg.indexOf("普通用户") > -1)) {
                toast.toastVip(msg)
            } else {
                throw UTSError(msg)
            }
        } else {
            navigateTo(NavigateToOptions(url = "/pages/tool/videoTextHistory"))
        }
    } finally {
        // This runs on success, on the toast path and when an error is thrown, so the indicator
        // never stays up.
        hideLoading(null)
    }
}
