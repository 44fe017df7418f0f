/*
 * Compresses every picked image, uploads the compressed files and stores the resulting URLs on the
 * page. All compressions finish before any upload starts, and each stage runs its items in
 * parallel through UTSPromise.all. A failure in either stage is reported and shown as a toast, and
 * the finally block hides the loading indicator on every exit, including the early returns.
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

suspend fun GenPagesImgImgImprove.chooseImgUpload(res: ChooseImageSuccess): Unit {
    try {
        val array = getImageChoiceFiles(res)
        if (numberEquals(array.length, 0)) {
            return
        }
        // Selecting more than one image requires a logged-in VIP user
        if (array.length.compareTo(1) > 0) {
            val ok = await(ensureUserInfo())
            if (!ok) {
                return
            }
            if (!this.userInfo.isVip) {
                toast.toastVip("普通用户单次只能选择一张图片")
                return
            }
        }
        this.resultImg = ""
        showLoading(ShowLoadingOptions(title = "图片上传中..."))
        val compressPromises = array.map({ item ->
            val imgInfo = toUTSObj(item)
            val rawInfo = toUTSObj(imgInfo.get("raw"))
            compressImage2(safeString(imgInfo.get("tempFilePath")), rawInfo)
        }
        )
        // If one compression rejects, await throws, so no upload starts and control goes to the
        // catch block.
        val compressResults = await(UTSPromise.all(compressPromises))
        val uploadPromises = compressResults.map({ file ->
            val name = file.split("/").pop()
            uploadQiniu(file, "imgImprove/" + generateImgName(name ?: file))
        }
        )
        val uploadedUrls = await(UTSPromise.all(uploadPromises))
        this.imgUrls = uploadedUrls
        // With a single image, imgUrls and imgUrl end up holding the same URL.
        this.imgUrl = getStringArrayItem(uploadedUrls, 0)
    }
     catch (e: Throwable) {
        reportException("pages/img/imgImprove", "catch_243", e)
        this.showToast(formatError(e, "上传失败"))
    }
     finally {
        hideLoading(null)
    }
}
