/*
 * Loads one picked video into the extract page. It rejects an empty or multi-file pick and stops
 * if the awaited user check fails. It then clears the page's earlier image, canvas and selection
 * state and stores the video's metadata, reading the file itself when the picker's numbers are
 * missing. The loading indicator shown before the try is hidden in the finally block, so every
 * later exit clears it, a failed validation included.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal class GenHandleVideoFilesFn(private val tempFiles: UTSArray<ChosenMediaFile__1>, private val page: GenPagesVideoExtractVideo) {
    suspend operator fun invoke() {
        // An empty pick returns silently, with no toast.
        if (numberEquals(tempFiles.length, 0)) {
            return
        }
        if (tempFiles.length > 1) {
            page.showToast("视频不支持批量处理")
            return
        }
        val candidate = page.getMediaFileAt(tempFiles, 0)
        if (candidate == null) {
            page.showToast("读取视频失败")
            return
        }
        // Nothing on the page has been reset yet when this returns.
        if (!await(page.ensureUserInfo())) return
        val tempFilePath: String = safeString__2(candidate.tempFilePath)
        // The reset runs before validation, so a rejected video still leaves the previous result
        // cleared.
        page.imgUrl = ""
        page.imgUrls = UTSArray()
        page.imgDownLoadList = UTSArray()
        page.tempImgPath = ""
        page.canvasReady = false
        page.hasMaskStroke = false
        page.videoLoaded = false
        page.pendingRemoteVideoInit = false
        page.remoteThumbUrl = ""
        page.resetCanvasContexts()
        page.resetSelectionBox()
        // Passing 0 as the fallback makes a missing value fall into the probe below.
        var width: Number = safeNumber__2(candidate.width, 0)
        var height: Number = safeNumber__2(candidate.height, 0)
        var duration: Number = safeNumber__2(candidate.duration, 0)
        uni_showLoading(ShowLoadingOptions(title = "视频处理中..."))
        try {
            // Probe the file when the picker did not report usable dimensions or duration
            if (numberEquals(width, 0) || numberEquals(height, 0) || duration <= 0) {
                val info = await(page.getVideoInfoAsync(tempFilePath))
                width = safeNumber__2(page.getObjectField(info, "width"), 0)
                height = safeNumber__2(page.getObjectField(info, "height"), 0)
                // Unlike width and height, duration falls back to the picker's value. If the
                // picker gave 12 with width 0, the probe runs, and 12 stays when the probe has no
                // duration.
                duration = safeNumber__2(page.getObjectField(info, "duration"), duration)
            }
            if (!page.validateExtractVideoMeta(width, height, duration)) return
            page.videoUrl = tempFilePath
            page.thumbTempFilePath = safeString__2(candidate.thumbTempFilePath)
            page.videoWidth = width
            page.videoHeight = height
            page.videoDuration = duration
            page.videoSize = safeNumber__2(candidate.size, 0)
            await(page.setupVideoCanvas(width, height))
            // This is set only after the canvas setup resolves, so a failure there leaves it false
            // from the reset.
            page.videoLoaded = true
            page.showToast("视频加载成功，请使用选框标记字幕区域")
        }
        catch (err: Throwable) {
            reportException("pages/video/extractVideo", "catch_1831", err)
            console.log("err", err)
            page.showToast(getErrorMessage__8(err, "视频处理失败"))
        }
        finally{
            uni_hideLoading(null)
        }
    }
}
