/*
 * Extends GenPagesImgRemoveBg with a suspend step that uploads with uploadQiniu under a removeBg/
 * key and awaits checkImg before setting imgUrl, with a loading indicator that finally always
 * hides.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.await
import io.dcloud.uts.split
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Uploads the chosen image, runs the content check on it and only then shows it.
internal suspend fun GenPagesImgRemoveBg.uploadChosenImage(res: ChooseImageSuccess) {
    try {
        // Cleared first, so a rejected or failed upload still leaves no stale result.
        this.resultImg = ""
        uni_showLoading(ShowLoadingOptions(title = "图片上传中..."))
        val file = getFirstImageChoice(res)
        val localPath = file.tempFilePath
        // An empty temp path returns quietly, and finally still hides the loader.
        if (localPath == "") {
            return
        }
        val pathParts = localPath.split("/")
        // For /tmp/x/b.jpg, pop yields "b.jpg"; if pop returns null, the whole path is used.
        val fileName = "removeBg/" + generateImgName(pathParts.pop() ?: localPath)
        val url = await(uploadQiniu(localPath, fileName))
        val ok = await(checkImg(url))
        // A failed check returns without touching imgUrl.
        if (!ok) {
            return
        }
        this.imgUrl = url
    } catch (error: Throwable) {
        reportException("pages/img/removeBg", "catch_291", error)
        this.showToast(formatError__1(error, "上传失败"))
    } finally {
        uni_hideLoading(null)
    }
}
