/*
 * Finishes a successful removal by syncing history, hiding loading, showing a toast, and then
 * opening the preview page.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

internal suspend fun genPollImageResultCoroutine(water: GenPagesImgRemoveWater, taskId: String, resultUrl: String): UTSPromise<AsyncApiSuccessResult> {
    await(water.syncRemoveWaterHistory(taskId, resultUrl));
    hideLoading(null);
    water.showToast("去除成功");
    // The result URL is stored before navigating, so it is set when preview opens.
    setSessionStorage("previewWaterImg", resultUrl);
    return navigateTo(NavigateToOptions(url = "/pages/img/preview"));
}
