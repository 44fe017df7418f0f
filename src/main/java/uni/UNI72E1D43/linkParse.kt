package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.compressVideo
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions

/**
 * The platform keys of a share link; each value is its key, used as the course page's type.
 */
@get:JvmName("readLinkType")
val linkType: LinkTypeValue = LinkTypeValue(gzh = "gzh", xhs = "xhs", weibo = "weibo", tth = "tth", dy = "dy", ks = "ks", ksS = "ksS", bili = "bili", coupon = "coupon", zhihu = "zhihu", kandian = "kandian", video = "video", sph = "sph", default = "default", other = "other", spdown = "spdown", doubao = "doubao", doubaoimg = "doubaoimg")

fun getLinkType(): LinkTypeValue {
    return linkType
}

/**
 * The first http(s) address in pasted share text ("复制打开抖音… https://v.example/x/ 复制此链接"), or "".
 */
fun extractPureLink(text: String): String {
    val match = Regex("https?://[A-Za-z0-9\\-._~:/?#\\[\\]@!$&'()*+,;=%]+").find(text)
    return match?.value ?: ""
}

/**
 * A download address as copied from a parse result or a page's source: trimmed, with its escaped
 * ampersands and slashes written out.
 */
fun replaceDownloadUrl(url: String): String {
    return url.trim().replace("\\u0026", "&").replace("&amp;", "&").replace("\\/", "/")
}

/**
 * The action sheet lists "通道一" and "通道三": tap 0 is channel 1, tap 1 channel 3.
 */
fun resolveChannelByTapIndex(tapIndex: Number): Number {
    return if (tapIndex > 0) 3 else 1
}

fun normalizeHomeVideoList(value: Any?): UTSArray<HomeVideoItem> {
    val list = _uA<HomeVideoItem>()
    if (value is UTSArray<*>) {
        for (entry in value) {
            val obj = toUTSObj(entry)
            list.push(HomeVideoItem(safeString(obj["cover"]), safeString(obj["desc"]), safeString(obj["playAddr"])))
        }
    }
    return list
}

fun normalizeDetailItem(obj: UTSJSONObject): DetailItem {
    return DetailItem(safeString(obj["cover"]), safeString(obj["desc"]), safeString(obj["playAddr"]))
}

fun createDefaultDetailItem(): DetailItem {
    return DetailItem("", "", "")
}

/**
 * The parse of a share link on a channel: `{link, channel}` → data `{type, imgList, imgDownLoadList,
 * videoList, articleText, audioUrl, shareCover, shareTitle}`.
 */
fun parseShareLink(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("parseShareLink", data))
}

/**
 * Saves a downloaded video to the album; a format the album refuses is compressed once and saved
 * again. The saved files leave the cache list.
 */
fun saveVideoFileToAlbum(filePath: String, scope: String, showToast: (String) -> Unit): UTSPromise<Unit> {
    return UTSPromise({ resolve, reject ->
        saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = filePath, success = fun(_) {
            cleanupLocalCacheFile(filePath)
            resolve(Unit)
        }, fail = fun(error) {
            reportException(scope, "fail_save_video", error)
            if (readErrorMessage(error, "").indexOf("fail invalid video") < 0) {
                reject(error)
                return
            }
            compressVideo(CompressVideoOptions(src = filePath, quality = "high", success = fun(res) {
                val compressedPath = safeString(toUTSObj(res)["tempFilePath"])
                if (compressedPath.length == 0) {
                    reject(UTSError("压缩后未生成有效视频"))
                    return
                }
                saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = compressedPath, success = fun(_) {
                    cleanupLocalCacheFile(filePath)
                    resolve(Unit)
                }, fail = fun(err) {
                    reject(err)
                }))
            }, fail = fun(_) {
                showToast("视频格式不兼容，压缩后仍无法保存，建议复制链接用浏览器打开")
                reject(error)
            }))
        }))
    })
}
