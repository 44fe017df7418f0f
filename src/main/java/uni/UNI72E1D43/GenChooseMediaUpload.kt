/*
 * Takes the result of a media picker, uploads the chosen images and writes the results onto the
 * host page. A single image is compressed, uploaded under "ori/", measured, and sized to fit the
 * preview canvas before a redraw is scheduled. Several images need user info and VIP status; they
 * are compressed and then uploaded under "imgImprove/", and no canvas sizing is done. Any failure
 * becomes a toast, and the loading indicator is hidden on every exit.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseFloat
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

internal open class GenChooseMediaUpload(
    val res: Any?,
    val host: GenPagesVideoExtractVideo
) {
    suspend fun run(): Unit {
        try {
            val files = getImageChoiceFiles__1(res)
            // An empty selection leaves all host state untouched.
            if (numberEquals(files.length, 0)) {
                return
            }
            val firstFile = host.getMediaFileAt(files, 0)
            if (firstFile == null) {
                return
            }
            // The user-info check runs before any host field is reset, so a failed check keeps the
            // previous media.
            if (files.length > 1) {
                val hasUserInfo = await(host.ensureUserInfo())
                if (!hasUserInfo) {
                    return
                }
            }
            // These resets happen before the VIP check, so a non-VIP multi-selection still clears
            // the earlier video and thumbnail state.
            host.tempFiles = files
            host.fileType = "image"
            host.videoUrl = ""
            host.videoLoaded = false
            host.thumbTempFilePath = ""
            host.remoteThumbUrl = ""
            if (files.length > 1) {
                val isVip = host.isVipUser()
                if (!isVip) {
                    toast.toastVip("普通用户单次只能选择一张图片")
                    return
                }
            }
            showLoading(ShowLoadingOptions(title = "图片上传中..."))
            host.resetSelectionBox()
            host.canvasReady = false
            host.hasMaskStroke = false
            // Every file is compressed first, then each one is uploaded in turn, one awaited call
            // at a time; remoteFiles keeps the selection order.
            if (files.length > 1) {
                val localFiles = UTSArray<String>()
                run {
                    var i: Number = 0
                    while (i < files.length) {
                        val file = host.getMediaFileAt(files, i)
                        val localPath = safeString__2(file?.tempFilePath)
                        val compressOptions = file?.raw ?: _uO()
                        localFiles.push(await(compressImage2(localPath, compressOptions)))
                        i++
                    }
                }
                val remoteFiles = UTSArray<String>()
                run {
                    var i: Number = 0
                    while (i < localFiles.length) {
                        val localPath = getStringArrayItem__1(localFiles, i)
                        remoteFiles.push(await(uploadQiniu(localPath, "imgImprove/" + generateImgName(localPath))))
                        i++
                    }
                }
                host.imgUrls = remoteFiles
                host.imgUrl = getStringArrayItem__1(remoteFiles, 0)
                host.imgDownLoadList = remoteFiles
                return
            }
            // The same variable first holds the picked path and is then overwritten with the
            // compressed path that gets uploaded and measured.
            imgData__1 = safeString__2(firstFile.tempFilePath)
            imgData__1 = await(compressImage2(imgData__1, firstFile.raw))
            val imgUrl = await(uploadQiniu(imgData__1, "ori/" + generateImgName(imgData__1)))
            host.imgUrl = imgUrl
            host.imgUrls = _uA(
                imgUrl
            )
            host.imgDownLoadList = _uA(
                imgUrl
            )
            // Missing or non-positive dimensions count as failure and are reported through the
            // catch block.
            val info = normalizeJSONObject(await(host.getImageInfoAsync(imgData__1)))
            val width = safeNumber__2(info.get("width"), 0)
            val height = safeNumber__2(info.get("height"), 0)
            if (width <= 0 || height <= 0) {
                throw UTSError("读取图片信息失败")
            }
            host.ensurePreviewBounds()
            // The preview is fitted to the draw area, width first. For example, with maxDrawWidth
            // 300, maxDrawHeight 400 and a 1000x2000 image, the height becomes 600, which exceeds
            // 400. It is then capped at 400, and the width becomes 400/2000*1000 = 200.
            var previewHeight = host.maxDrawWidth / width * height
            var previewWidth = host.maxDrawWidth
            if (previewHeight > host.maxDrawHeight) {
                previewHeight = host.maxDrawHeight
                previewWidth = previewHeight / height * width
            }
            // Original-to-preview scale rounded to two decimals; in the example above, 1000/200
            // gives 5.
            val radios = parseFloat((width / previewWidth).toFixed(2))
            host.tempImgPath = safeString__2(info.get("path"), imgData__1)
            host.radios = radios
            host.canvasHeight = previewHeight
            host.canvasWidth = previewWidth
            host.imgWith = width
            host.imgHeight = height
            host.scheduleImageCanvasRedraw()
        } catch (err: Throwable) {
            reportException("pages/video/extractVideo", "catch_1758", err)
            console.log("err", err)
            val errorInfo = normalizeJSONObject(err)
            // A message field is preferred over errMsg, and "上传失败" is shown if neither exists.
            val rawMessage = if (errorInfo.get("message") != null) {
                errorInfo.get("message")
            } else {
                errorInfo.get("errMsg")
            }
            host.showToast(safeString__2(rawMessage, "上传失败"))
        } finally {
            // This also runs after early returns that happen before showLoading was called.
            hideLoading()
        }
    }
}
