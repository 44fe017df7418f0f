/*
 * Consumes a media-picker result for the video extraction page. The first entry of its tempFiles
 * becomes a video choice item, which is stored on the page before handleVideoFiles is awaited.
 * Errors are reported and shown as a toast.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.await
import io.dcloud.uts._uA

open class GenPagesVideoExtractVideoChooseMediaResult {
    private val page: GenPagesVideoExtractVideo
    private val res: Any?
    constructor(page: GenPagesVideoExtractVideo, res: Any?) {
        this.page = page
        this.res = res
    }
    open suspend fun chooseMedia() {
        try {
            val rawFiles = this.page.getObjectField(this.res, "tempFiles")
            // A missing or non-array tempFiles is replaced by an empty array, so the cast never
            // runs on a wrong type.
            val files: UTSArray<Any?> = if (UTSArray.isArray(rawFiles)) {
                rawFiles as UTSArray<Any?>
            } else {
                UTSArray()
            }
            val file = getAnyArrayItem__1(files, 0)
            val item = createVideoChoiceFile(file)
            // An empty path ends the call early and leaves the page's tempFiles and fileType as
            // they were.
            if (item.tempFilePath.length == 0) {
                return
            }
            this.page.tempFiles = _uA(
                item
            )
            this.page.fileType = "video"
            await(this.page.handleVideoFiles(_uA(
                item
            )))
        }
         catch (e: Throwable) {
            reportException("pages/video/extractVideo", "catch_1664", e)
            val errObj = normalizeJSONObject(e)
            // The error's message is preferred, and errMsg is used only when message is absent.
            val msg = errObj["message"] ?: errObj["errMsg"];
            this.page.showToast(safeString__2(msg, "选择失败"));
        }
    }
}
