/*
 * Uploads the first chosen image for the AI edit page: clears the old result, compresses the local
 * file, uploads it under an imgAiEdit/ key and stores the returned URL in imgUrl.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.await
import io.dcloud.uts.split
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal suspend fun uploadChosenImage(edit: GenPagesImgImgAiEdit, success: ChooseImageSuccess) {
    try {
        edit.resultImg = ""
        showLoading(ShowLoadingOptions(title = "图片上传中..."))
        val firstFile = getFirstImageChoice(success)
        val localPath = firstFile.tempFilePath
        // An empty temp path skips the upload, so imgUrl keeps its old value while resultImg has
        // already been cleared.
        if (localPath.length != 0) {
            val compressed = await(compressImage2(localPath, firstFile.raw))
            // Last path segment names the uploaded file; fall back to the whole path
            val fileName = compressed.split("/").pop() ?: compressed
            val remoteUrl = await(uploadQiniu(compressed, "imgAiEdit/" + generateImgName(fileName)))
            edit.imgUrl = remoteUrl
        }
    }
     catch (e: Throwable) {
        // Failures are reported and shown as a toast, not rethrown.
        reportException("pages/img/imgAiEdit", "catch_165", e)
        edit.showToast(formatError__1(e, "上传失败"))
    }
    finally {
        // Runs on every outcome so the loading dialog is dismissed.
        hideLoading(null)
    }
}
