/*
 * Reads the tempFiles array from a result object and keeps only its first entry. It stores that
 * entry as this.tempFiles and awaits handleVideoFiles on it. Any error thrown along the way is
 * reported, and its message is shown as a toast.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.await

internal suspend fun GenPagesVideoRemoveVideo.gen_handleChooseMedia_fn(res: Any?) {
    try {
        val candidateTempFiles = this.getObjectField(res, "tempFiles")
        val tempFiles: UTSArray<Any> = if (UTSArray.isArray(candidateTempFiles)) {
            candidateTempFiles as UTSArray<Any>
        } else {
            UTSArray()
        }
        val chosenFile = createVideoChoiceFile(getAnyArrayItem__1(tempFiles, 0))
        // An entry without a path ends here quietly, with no toast.
        if (chosenFile.tempFilePath.length == 0) {
            return
        }
        this.tempFiles = _uA(
            chosenFile
        )
        await(
            this.handleVideoFiles(
                _uA(
                    chosenFile
                )
            )
        )
    }
     catch (e: Throwable) {
        reportException("pages/video/removeVideo", "catch_1092", e)
        val errObj = normalizeJSONObject(e)
        // The message field is preferred, and errMsg is used when message is null.
        this.showToast(safeString__2(if (errObj.get("message") != null) {
            errObj.get("message")
        } else {
            errObj.get("errMsg")
        }, "选择失败"))
    }
}
