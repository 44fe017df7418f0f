/*
 * Takes the images from an image-chooser result, compresses and uploads them, and stores the
 * resulting URLs on the crop-enhance page. chooseImgCoroutine wraps chooseImgUpload in a suspend
 * lambda that reports and toasts any failure. The upload step checks VIP status for multi-image
 * choices before it shows the loading indicator.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split

import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal fun GenPagesImgImgCropEnhance.chooseImgCoroutine(res: ChooseImageSuccess): suspend () -> Unit {
    return {
        try {
            chooseImgUpload(res)
        }
        catch (error: Throwable) {
            reportException("pages/img/imgCropEnhance", "catch_230", error)
            showToast(formatError(error, "上传失败"))
        } finally {
            // Runs on every path, including the early returns that never showed loading.
            hideLoading(null)
        }
    }
}
private suspend fun GenPagesImgImgCropEnhance.chooseImgUpload(res: ChooseImageSuccess): Unit {
    val files = getImageChoiceFiles(res)
    if (numberEquals(files.length, 0)) {
        return
    }
    // Choosing several images needs the user's info to check VIP status
    if (files.length > 1) {
        val ok = ensureUserInfo().await()
        if (!ok) {
            return
        }
    }
    // With a single file, isVip is read without refreshing user info first.
    val isVip = userInfo.isVip
    if (files.length > 1 && !isVip) {
        toast.toastVip("普通用户单次只能选择一张图片")
        return
    }
    showLoading(ShowLoadingOptions(title = "图片上传中..."))
    // All compressions run together and must all finish before any upload starts.
    val compressedPaths = UTSPromise.all(files.map({ file ->
        val item = toUTSObj(file)
        val raw = toUTSObj(item.get("raw"))
        return@map compressImage2(safeString(item.get("tempFilePath")), raw)
    })).await()
    val results = UTSPromise.all(compressedPaths.map({ path: String ->
        val fileName = path.split("/").pop()
        // Falls back to the whole path when pop yields null.
        return@map uploadQiniu(path, "imgImprove/" + generateImgName(fileName ?: path))
    })).await()
    imgUrls = results
    // Results keep the order of the files, so imgUrl is the first chosen image's URL.
    imgUrl = getStringArrayItem(results, 0)
}
