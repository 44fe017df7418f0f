package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Loads one picked video into the page. An empty list does nothing, and more than one file is
 * rejected with a toast.
 */
internal class GenHandleVideoFilesFn(private val tempFiles: UTSArray<ChosenMediaFile__1>, private val video: GenPagesVideoExtractVideo) {
    suspend operator fun invoke() {
        if (numberEquals(tempFiles.length, 0)) {
            return
        }
        if (tempFiles.length > 1) {
            video.showToast("视频不支持批量处理")
            return
        }
        val candidate = video.getMediaFileAt(tempFiles, 0)
        if (candidate == null) {
            video.showToast("读取视频失败")
            return
        }
        // A failed user check returns here, before any page state is reset.
        if (!await(video.ensureUserInfo())) return
        val tempFilePath: String = safeString__2(candidate.tempFilePath)
        // Clears the previous image, canvas and selection state so nothing from an earlier load
        // survives into this one.
        video.imgUrl = ""
        video.imgUrls = UTSArray()
        video.imgDownLoadList = UTSArray()
        video.tempImgPath = ""
        video.canvasReady = false
        video.hasMaskStroke = false
        video.videoLoaded = false
        video.pendingRemoteVideoInit = false
        video.remoteThumbUrl = ""
        video.resetCanvasContexts()
        video.resetSelectionBox()
        var width: Number = safeNumber__2(candidate.width, 0)
        var height: Number = safeNumber__2(candidate.height, 0)
        var duration: Number = safeNumber__2(candidate.duration, 0)
        uni_showLoading(ShowLoadingOptions(title = "视频处理中..."))
        try {
            // Probe the file when the picker did not report usable dimensions or duration
            if (numberEquals(width, 0) || numberEquals(height, 0) || duration <= 0) {
                val info = await(video.getVideoInfoAsync(tempFilePath))
                width = safeNumber__2(video.getObjectField(info, "width"), 0)
                height = safeNumber__2(video.getObjectField(info, "height"), 0)
                // If the probe lacks a duration, the picker's value is kept, but width and height
                // fall back to 0.
                duration = safeNumber__2(video.getObjectField(info, "duration"), duration)
            }
            // Returning inside try still runs finally, so the loading dialog is hidden.
            if (!video.validateExtractVideoMeta(width, height, duration)) return
            video.videoUrl = tempFilePath
            video.thumbTempFilePath = safeString__2(candidate.thumbTempFilePath)
            video.videoWidth = width
            video.videoHeight = height
            video.videoDuration = duration
            video.videoSize = safeNumber__2(candidate.size, 0)
            // videoLoaded turns true only after the canvas setup succeeds; a throw leaves it false
            // from the reset above.
            await(video.setupVideoCanvas(width, height))
            video.videoLoaded = true
            video.showToast("视频加载成功，请使用选框标记字幕区域")
        }
        catch (err: Throwable) {
            reportException("pages/video/extractVideo", "catch_1831", err)
            console.log("err", err)
            video.showToast(getErrorMessage__8(err, "视频处理失败"))
        }
        finally{
            uni_hideLoading(null)
        }
    }
}
