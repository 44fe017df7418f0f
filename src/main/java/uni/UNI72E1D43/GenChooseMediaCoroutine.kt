/*
 * Handles the result of an image pick by compressing the chosen files, uploading them through
 * uploadQiniu and, for a single image, sizing the preview canvas from the image's dimensions. More
 * than one file first needs ensureUserInfo to resolve true and then a VIP user. Those files are
 * compressed and uploaded in order into imgUrls, imgUrl and imgDownLoadList, and no canvas setup
 * follows. A single file also sets the shared top-level imgData, reads its image info, fits it
 * inside maxDrawWidth by maxDrawHeight and schedules a redraw. Any error is reported and shown as
 * a toast, and the finally block always hides the loading indicator.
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

internal suspend fun genChooseMediaCoroutine(res: Any?, water: GenPagesImgRemoveWater) {
    try {
        val tempFiles = getImageChoiceFiles(res);
        if (numberEquals(tempFiles.length, 0)) {
            return;
        }
        val firstFile = water.getMediaFileAt(tempFiles, 0);
        if (firstFile == null) {
            return;
        }
        if (tempFiles.length > 1) {
            val canUpload = water.ensureUserInfo();
            if (!await(canUpload)) {
                return;
            }
        }
        water.tempFiles = tempFiles;
        // Only VIP users may pick more than one image at a time
        if (tempFiles.length > 1 && !water.isVipUser()) {
            toast.toastVip("普通用户单次只能选择一张图片");
            return;
        }
        showLoading(ShowLoadingOptions(title = "图片上传中..."));
        // Both flags are cleared before any upload, so both paths start with no ready canvas and
        // no mask stroke.
        water.canvasReady = false;
        water.hasMaskStroke = false;
        if (tempFiles.length > 1) {
            val localUrls = UTSArray<String>();
            run {
                var i: Number = 0;
                // Each compression is awaited before the next one starts, so localUrls keeps the
                // same order as tempFiles.
                while(i < tempFiles.length){
                    val currentFile = water.getMediaFileAt(tempFiles, i);
                    localUrls.push(await(compressImage2(safeString__1(currentFile?.tempFilePath), currentFile?.raw ?: _uO())));
                    i++;
                }
            }
            val upLoadUrls = UTSArray<String>();
            run {
                var i: Number = 0;
                while(i < localUrls.length){
                    val localUrl = getStringArrayItem(localUrls, i);
                    // Multi-image uploads use the "imgImprove/" key prefix, while a single image
                    // uses "ori/".
                    upLoadUrls.push(await(uploadQiniu(localUrl, "imgImprove/" + generateImgName(localUrl))));
                    i++;
                }
            }
            water.imgUrls = upLoadUrls;
            water.imgUrl = getStringArrayItem(upLoadUrls, 0);
            water.imgDownLoadList = upLoadUrls;
            return;
        }
        imgData = safeString__1(firstFile.tempFilePath);
        imgData = await(compressImage2(imgData, firstFile.raw));
        val imgUrl = await(uploadQiniu(imgData, "ori/" + generateImgName(imgData)));
        water.imgUrl = imgUrl;
        water.imgUrls = _uA(imgUrl);
        water.imgDownLoadList = _uA(imgUrl);
        val imageInfo = normalizeJSONObject(await(water.getImageInfoAsync(imgData)));
        val width = safeNumber__1(imageInfo["width"], 0);
        val height = safeNumber__1(imageInfo["height"], 0);
        // Throwing here goes to the catch block, which shows the message as a toast.
        if (width <= 0 || height <= 0) {
            throw UTSError("读取图片信息失败");
        }
        water.ensurePreviewBounds();
        // The canvas is fitted to maxDrawWidth first and then to maxDrawHeight. With maxDrawWidth
        // 300, maxDrawHeight 350 and a 1200x1600 image, the height is first 400, so it is capped
        // at 350 and the width becomes 262.5.
        var canvasHeight = water.maxDrawWidth / width * height;
        var canvasWidth = water.maxDrawWidth;
        if (canvasHeight > water.maxDrawHeight) {
            canvasHeight = water.maxDrawHeight;
            canvasWidth = canvasHeight / height * width;
        }
        // If the image info has no path, this falls back to the compressed local path.
        water.tempImgPath = safeString__1(imageInfo["path"], imgData);
        // This is the scale from canvas to source pixels, rounded to two decimals. For example,
        // 1200 / 262.5 = 4.571..., which becomes 4.57.
        water.radios = parseFloat((width / canvasWidth).toFixed(2));
        water.canvasHeight = canvasHeight;
        water.canvasWidth = canvasWidth;
        water.imgWith = width;
        water.imgHeight = height;
        water.scheduleImageCanvasRedraw();
    }
    catch (err: Throwable) {
        reportException("pages/img/removeWater", "catch_1052", err);
        console.log("err", err);
        var errObj = normalizeJSONObject(err);
        // The message comes from "message" when present, otherwise from "errMsg", and defaults to
        // the upload-failed text.
        val message = safeString__1(if (errObj.get("message") != null) {
            errObj.get("message");
        } else {
            errObj["errMsg"];
        }, "上传失败");
        water.showToast(message);
    }
    finally {
        // This also runs on the early returns that happen before showLoading.
        hideLoading(null);
    }
}
