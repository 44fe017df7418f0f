package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.compressImage
import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile
import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A unique storage name for an uploaded file: a timestamp and a random part, keeping the
 * extension of name (a file name or a path).
 */
fun generateImgName(name: String): String {
    val base = name.split("/").pop() ?: name
    val dot = base.lastIndexOf(".")
    val ext = if (dot >= 0) base.substring(dot) else ".jpg"
    return Date.now().toString(10) + "_" + Math.random().toString(36).substring(2, 10) + ext
}

/**
 * Uploads a local file to the file storage under key and resolves its public URL. The upload
 * token, address and public domain come from the app's server.
 */
fun uploadQiniu(filePath: String, key: String): UTSPromise<String> {
    return wrapUTSPromise(suspend {
        val res = await(callFunction(CloudFunctionOptions("qiniuUploadToken", _uO("key" to key))))
        val result = getResultObj(res)
        if (!numberEquals(safeNumber(result["status"], 0), 200)) {
            throw UTSError(safeString(result["msg"], "上传失败"))
        }
        val info = toUTSObj(result["data"])
        await(UTSPromise<Unit>(fun(resolve, reject) {
            uploadFile(UploadFileOptions(url = safeString(info["uploadUrl"]), filePath = filePath, name = "file", formData = _uO("token" to info["token"], "key" to key), success = fun(up) {
                if (numberEquals(up.statusCode, 200)) {
                    resolve(Unit)
                } else {
                    reject(UTSError("上传失败"))
                }
            }, fail = fun(err) {
                reject(err)
            }))
        }))
        safeString(info["domain"]) + "/" + key
    })
}

/**
 * The picked image compressed when it is over 1 MB; otherwise, or when compression fails, the
 * original path.
 */
fun compressImage2(path: String, raw: UTSJSONObject): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        if (safeNumber(raw["size"], 0) <= 1024 * 1024) {
            return@w path
        }
        try {
            val compressed = await(compressImage(CompressImageOptions(src = path, quality = 70)))
            return@w safeString(toUTSObj(compressed)["tempFilePath"], path)
        } catch (e: Throwable) {
            reportException("utils/compressImage2", "catch_compress", e)
            return@w path
        }
    })
}

fun downloadFileAsync(url: String): UTSPromise<Any?> {
    return UTSPromise(fun(resolve, reject) {
        downloadFile(DownloadFileOptions(url = url, success = fun(res) {
            resolve(res)
        }, fail = fun(err) {
            reject(err)
        }))
    })
}

private fun saveImageFile(filePath: String): UTSPromise<Unit> {
    return UTSPromise(fun(resolve, reject) {
        saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = filePath, success = fun(_) {
            resolve(Unit)
        }, fail = fun(err) {
            reject(err)
        }))
    })
}

/**
 * Saves each image to the album: a network URL is downloaded first; with isNetwork false the
 * entries are local files. Hides the loading mask and toasts when all are saved.
 */
fun saveImgSet(urls: UTSArray<String>, isNetwork: Boolean = true): UTSPromise<Unit> {
    return wrapUTSPromise(suspend {
        for (url in urls) {
            var filePath = url
            if (isNetwork || url.startsWith("http")) {
                val res = await(downloadFileAsync(url))
                filePath = safeString(toUTSObj(res)["tempFilePath"])
                if (filePath.length == 0) {
                    throw UTSError("下载失败")
                }
            }
            await(saveImageFile(filePath))
        }
        hideLoading(null)
        showToast(ShowToastOptions(title = "保存成功", icon = "none"))
    })
}

private val localCacheFiles = UTSArray<String>()

/**
 * Records a downloaded temp file, so the cache can be measured and cleared.
 */
fun trackLocalCacheFile(path: String) {
    if (path.length > 0 && !localCacheFiles.includes(path)) {
        localCacheFiles.push(path)
    }
}

fun cleanupLocalCacheFile(path: String) {
    val index = localCacheFiles.indexOf(path)
    if (index >= 0) {
        localCacheFiles.splice(index, 1)
    }
}

private fun readChoiceFiles(res: Any?, fileType: String): UTSArray<UTSJSONObject> {
    val obj = toUTSObj(res)
    val files = UTSArray<UTSJSONObject>()
    val tempFiles = obj["tempFiles"]
    if (UTSArray.isArray(tempFiles)) {
        for (item in tempFiles as UTSArray<Any?>) {
            val raw = toUTSObj(item)
            raw["tempFilePath"] = safeString(raw["tempFilePath"], safeString(raw["path"]))
            raw["fileType"] = safeString(raw["fileType"], fileType)
            files.push(raw)
        }
    } else if (UTSArray.isArray(obj["tempFilePaths"])) {
        for (path in obj["tempFilePaths"] as UTSArray<Any?>) {
            files.push(_uO("tempFilePath" to safeString(path), "path" to safeString(path), "fileType" to fileType, "size" to 0))
        }
    }
    return files
}

private fun choiceFile(raw: UTSJSONObject): ChosenMediaFile {
    return ChosenMediaFile(safeString(raw["tempFilePath"]), safeString(raw["fileType"]), safeNumber(raw["size"], 0), safeNumber(raw["duration"], 0), safeNumber(raw["width"], 0), safeNumber(raw["height"], 0), safeString(raw["thumbTempFilePath"]), raw)
}

/**
 * The picked files of a chooseImage or chooseMedia result, in pick order.
 */
fun getImageChoiceFiles(res: Any?): UTSArray<ChosenMediaFile> {
    return readChoiceFiles(res, "image").map(fun(raw: UTSJSONObject): ChosenMediaFile {
        return choiceFile(raw)
    })
}

fun getImageChoiceFiles__1(res: Any?): UTSArray<ChosenMediaFile__1> {
    return readChoiceFiles(res, "image").map(fun(raw: UTSJSONObject): ChosenMediaFile__1 {
        return createVideoChoiceFile(raw)
    })
}

/**
 * The first picked image; its tempFilePath is "" when nothing was picked.
 */
fun getFirstImageChoice(res: Any?): ChosenMediaFile {
    val files = getImageChoiceFiles(res)
    return if (files.length > 0) files[0] else choiceFile(_uO("fileType" to "image"))
}

/**
 * A chooseMedia temp file as a media record; tempFilePath is "" when the value is not a file.
 */
fun createVideoChoiceFile(file: Any?): ChosenMediaFile__1 {
    val raw = toUTSObj(file)
    return ChosenMediaFile__1(safeString(raw["tempFilePath"], safeString(raw["path"])), safeString(raw["fileType"], "video"), safeNumber(raw["size"], 0), safeNumber(raw["duration"], 0), safeNumber(raw["width"], 0), safeNumber(raw["height"], 0), safeString(raw["thumbTempFilePath"]), raw)
}

/**
 * The content check of an uploaded image; a refused image is toasted here and gives false.
 */
fun checkImg(url: String): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        val result = getResultObj(await(callFunction(CloudFunctionOptions("checkImg", _uO("url" to url)))))
        if (numberEquals(safeNumber(result["status"], 0), 200)) {
            return@w true
        }
        showToast(ShowToastOptions(title = safeString(result["msg"], "图片未通过检测"), icon = "none"))
        return@w false
    })
}
