/*
 * Loads one finished task by the taskId in the page query, shows its result and lets the user save
 * it to the photo album. onLoad stores the decoded taskId and starts loadResult. loadResult asks
 * extractZmHistory for the record and fills fileType and resultUrl. The render reads those two
 * fields to choose between a tip, a video player and an image. handleSave reads the same fields,
 * so it has nothing to save until loadResult has set resultUrl.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * One subtitle task's result (`?taskId=`): the video or image, and saving it to the album.
 */
open class GenPagesVideoExtractVideoDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
            // A missing taskId still yields a string through the "" fallback, so loadResult runs
            // with some id, and a bad one ends in the error toast.
            this.taskId = decodeURIComponent(safeString__2(options["taskId"])) ?: ""
            this.loadResult()
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
    }
    override fun `$render`(): Any? {
        return _cE("view", _uM("class" to "page"), _uA(
            if (this.resultUrl.length == 0) {
                _cE("text", _uM("key" to 0, "class" to "tip"), "暂无结果")
            } else if (this.fileType == "video") {
                _cE("video", _uM("key" to 1, "class" to "result", "src" to this.resultUrl, "controls" to true), null, 8, _uA("src"))
            } else {
                _cE("image", _uM("key" to 2, "class" to "result", "src" to this.resultUrl, "mode" to "widthFix"), null, 8, _uA("src"))
            },
            _cE("view", _uM("class" to "btn-save", "onClick" to this.handleSave), _uA(_cE("text", null, "保存到相册")), 8, _uA("onClick"))
        ))
    }
    open var taskId: String by `$data`
    open var fileType: String by `$data`
    open var resultUrl: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("taskId" to "", "fileType" to "", "resultUrl" to "")
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(title: String) {
        uni_showToast(ShowToastOptions(title = title, icon = "none"))
    }
    open var loadResult = ::gen_loadResult_fn
    open fun gen_loadResult_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "加载中..."))
            try {
                val result = getResultObj__2(await(extractZmHistory(_uO("taskId" to this.taskId))))
                // A record counts only when status is 200 and data is present. Otherwise the
                // server's msg, or the not-found text, is thrown into the catch below and shown as
                // a toast.
                if (!numberEquals(safeNumber__2(result["status"], 0), 200) || result["data"] == null) {
                    throw UTSError(safeString__2(result["msg"], "记录不存在"))
                }
                val item = toUTSObj__4(result["data"])
                // A missing fileType falls back to "video", so the player is tried first.
                this.fileType = safeString__2(item["fileType"], "video")
                this.resultUrl = safeString__2(item["resultUrl"])
            } catch (e: Throwable) {
                reportException("pages/video/extractVideoDetail", "catch_load", e)
                this.showToast(formatError__2(e, "加载失败"))
            } finally {
                // finally hides the loading on success and on failure alike.
                uni_hideLoading(null)
            }
        })
    }
    open var handleSave = ::gen_handleSave_fn
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Keeps the save button from acting before any result is loaded.
            if (this.resultUrl.length == 0) {
                this.showToast("暂无结果可保存")
                return@w
            }
            uni_showLoading(ShowLoadingOptions(title = "保存中...", mask = true))
            try {
                if (this.fileType != "video") {
                    // Images are handed to saveImgSet as a one-item list.
                    await(saveImgSet(_uA(this.resultUrl)))
                    return@w
                }
                // The album API takes a local file, so the video is downloaded first and its
                // tempFilePath is used.
                val path = safeString__2(toUTSObj__4(await(downloadFileAsync(this.resultUrl)))["tempFilePath"])
                // Wraps the callback API in a promise so that a failure is rejected into the catch
                // below.
                await(UTSPromise<Unit>(fun(resolve, reject) {
                    saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = path, success = fun(_) { resolve(Unit) }, fail = fun(err) { reject(err) }))
                }))
                uni_hideLoading(null)
                this.showToast("已保存到相册")
            } catch (e: Throwable) {
                reportException("pages/video/extractVideoDetail", "catch_save", e)
                uni_hideLoading(null)
                this.showToast(formatError__2(e, "保存失败"))
            }
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
