/*
 * Checks a single chosen video and loads it into the page. The checks run in order: a non-empty
 * list, exactly one file, a readable entry, a size within 1920x1920, user info and then duration,
 * and each one returns early when it fails. After the checks pass, a loading indicator is shown, a
 * missing size is looked up and the video fields are stored. The canvas is then set up before
 * videoLoaded turns true.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal suspend fun GenPagesVideoRemoveVideo.gen_handleVideoFilesBody_fn(tempFiles: UTSArray<ChosenMediaFile__1>) {
    if (numberEquals(tempFiles.length, 0)) {
        return
    }
    if (tempFiles.length > 1) {
        this.showToast("视频不支持批量处理")
        return
    }
    val file = this.getMediaFileAt(tempFiles, 0)
    if (file == null) {
        this.showToast("读取视频失败")
        return
    }
    val tempFilePath = safeString__2(file!!.tempFilePath)
    // The loaded flag, canvases and selection are reset before the checks, so a rejected file
    // still leaves the page cleared.
    this.videoLoaded = false
    this.resetCanvasContexts()
    this.resetSelectionBox()
    var width = safeNumber__2(file!!.width, 0)
    var height = safeNumber__2(file!!.height, 0)
    // A zero (unknown) size passes here; it is looked up and checked further down.
    if (width > 1920 || height > 1920) {
        this.showToast("视频宽高超过1920x1920，暂无法处理")
        return
    }
    if (!await(this.ensureUserInfo())) {
        return
    }
    val duration = safeNumber__2(file!!.duration, 0)
    if (!this.validateVideoDuration(duration)) {
        return
    }
    uni_showLoading(
        ShowLoadingOptions(
            title = "视频处理中..."
        )
    )
    try {
        // A file that reports 0 for width or height, such as 0x1080, gets its size from
        // getVideoInfoAsync and is checked against the limit again.
        if (numberEquals(width, 0) || numberEquals(height, 0)) {
            val manualInfo = await(this.getVideoInfoAsync(tempFilePath))
            width = safeNumber__2(this.getObjectField(manualInfo, "width"), 0)
            height = safeNumber__2(this.getObjectField(manualInfo, "height"), 0)
            if (width > 1920 || height > 1920) {
                this.showToast("视频宽高超过1920x1920，暂无法处理")
                // Returning here still runs the finally block, so the loading indicator is hidden.
                return
            }
        }
        this.videoUrl = tempFilePath
        this.thumbTempFilePath = safeString__2(file!!.thumbTempFilePath)
        this.videoWidth = width
        this.videoHeight = height
        this.videoDuration = duration
        this.videoSize = safeNumber__2(file!!.size, 0)
        await(
            this.setupVideoCanvas(
                width,
                height
            )
        )
        // This is set only after setupVideoCanvas completes, so a thrown error leaves it false
        // from the earlier reset.
        this.videoLoaded = true
        this.initSelectionBox()
        this.showToast("视频加载成功，请使用选框标记水印或字幕区域")
    }
     catch (e: Throwable) {
        reportException("pages/video/removeVideo", "catch_1156", e)
        this.showToast(getErrorMessage__7(e, "视频处理失败"))
    }
     finally {
        uni_hideLoading(null)
    }
}
