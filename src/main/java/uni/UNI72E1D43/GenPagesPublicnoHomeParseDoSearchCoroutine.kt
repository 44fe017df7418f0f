/*
 * Runs one page of a homepage parse. An empty paging token marks the first page, which sets
 * pureLink; each call then sends the link and token to the "homeParseLog" cloud function. Returned
 * videos are appended to videoList, nextPaging is stored, and the flag arrays are resized to
 * match.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal suspend fun doSearchCoroutine(paging: String, page: GenPagesPublicnoHomeParse) {
    // Only the first page extracts the link and shows the loading indicator
    if (paging.length == 0) {
        val pure = extractPureLink(page.value);
        if (pure.length == 0) {
            page.showToast("未识别到有效链接，请确认链接是否正确");
            return;
        }
        page.pureLink = pure;
        showLoading(ShowLoadingOptions(title = "解析中..."));
    }
    try {
        // Falls back to the raw input when pureLink is empty.
        val res = await(callFunction(CloudFunctionOptions("homeParseLog", _uO("link" to if (page.pureLink.length > 0) {
                page.pureLink
            } else {
                page.value
            }, "paging" to if (paging.length > 0) {
                paging
            } else {
                ""
            }))));
        val result = readObjectValue__1(res["result"]);
        // A missing result or status becomes 0, so it fails the 200 check below.
        val status: Number = if (result != null) readNumberField__2(result, "status", 0) else 0;
        val msg = if (result != null) readStringField__2(result, "msg", "") else "";
        if (!numberEquals(status, 200)) {
            page.showToast(if (msg.length <= 0) "解析失败，请检查链接是否正确" else msg);
            return;
        }
        val data = if (result != null) readObjectValue__1(result["data"]) else null;
        val list = normalizeHomeVideoList(data?.get("videoList"));
        // Videos are appended rather than replaced, so pages add up: 20 existing plus 10 new gives
        // 30.
        page.videoList = page.videoList.concat(list);
        page.nextPaging = if (data != null) readStringField__2(data, "paging", "") else "";
        // The four flag arrays are resized to the new list length with false in new slots, so
        // their indexes stay aligned with videoList.
        page.checkedIndexes = resizeBooleanArray(page.checkedIndexes, page.videoList.length, false);
        page.failedIndexes = resizeBooleanArray(page.failedIndexes, page.videoList.length, false);
        page.successIndexes = resizeBooleanArray(page.successIndexes, page.videoList.length, false);
        page.coverErrorMap = resizeBooleanArray(page.coverErrorMap, page.videoList.length, false);
        // An empty later page gets no toast.
        if (numberEquals(list.length, 0) && paging.length == 0) {
            page.showToast("未解析到视频，请确认链接是否为主页链接");
        }
    } catch (e: Throwable) {
        reportException("pages/publicno/homeParse", "catch_471", e)
        console.error("批量解析异常", e);
        page.showToast("解析失败，请重试");
    } finally {
        // Runs for later pages too, where no loading indicator was shown.
        hideLoading(null);
        page.loadingMore = false;
    }
}
