package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.compressImage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

// Timer id of the pending status poll; module-level state of pages/img/style
var pollTimeout: Number? = null

open class GenPagesImgStyle : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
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
        onUnload(fun() {
            if (pollTimeout != null) {
                clearTimeout(pollTimeout!!)
            }
        }, __ins)
    }
    @Suppress("UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "content"), _uA(
                _cE("view", _uM("class" to "image-wrap"), _uA(
                    if (this.imgUrl.length > 0) {
                        _cE("image", _uM("key" to 0, "src" to this.imgUrl, "mode" to "widthFix", "class" to "main-image", "onClick" to this.chooseImg), null, 8, _uA("src", "onClick"))
                    } else {
                        _cE("image", _uM("key" to 1, "src" to "https://cdn.example/cartoon2.jpg", "mode" to "widthFix", "class" to "main-image"))
                    }
                )),
                if (this.resultImg.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "image-wrap"), _uA(
                        _cE("image", _uM("src" to this.resultImg, "mode" to "widthFix", "class" to "main-image"), null, 8, _uA("src"))
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "btn-wrap"), _uA(
                    _cE("view", _uM("class" to "btn btn-reset", "onClick" to this.chooseImg), _uA(
                        _cE("text", _uM("class" to "text-inherit"), _tD(if (this.imgUrl.length > 0) "重新上传" else "上传照片"), 1)
                    ), 8, _uA("onClick")),
                    if (this.resultImg.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "btn btn-confirm", "onClick" to this.handleSave), _uA(
                            _cE("text", _uM("class" to "text-inherit"), "保存")
                        ), 8, _uA("onClick"))
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "btn btn-confirm", "onClick" to this.handleStart), _uA(
                            _cE("text", _uM("class" to "text-inherit"), "开始")
                        ), 8, _uA("onClick"))
                    }
                ))
            ))
        ))
    }
    open var imgUrl: String by `$data`
    open var id: String by `$data`
    open var conversationId: String by `$data`
    open var resultImg: String by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM("imgUrl" to "", "id" to "", "conversationId" to "", "resultImg" to "")
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open var chooseImg = ::gen_chooseImg_fn
    open fun gen_chooseImg_fn() {
        chooseImage(ChooseImageOptions(count = 1, sourceType = _uA(
                "album",
                "camera"
            ), success = fun(res: ChooseImageSuccess) {
                wrapUTSPromise(suspend w@{
                    try {
                        this.resultImg = ""
                        showLoading(ShowLoadingOptions(title = "图片上传中..."))
                        val file = getFirstImageChoice(res)
                        var uploadPath: String = file.tempFilePath
                        if (uploadPath.length == 0) {
                            return@w
                        }
                        val sizeMB: Number = file.size / 1024 / 1024
                        // Images larger than 1 MB are compressed first; on failure the original is uploaded
                        if (sizeMB > 1) {
                            try {
                                val compressRes = await(compressImage(CompressImageOptions(src = uploadPath, quality = 70)))
                                uploadPath = safeString__1(toUTSObj__3(compressRes).get("tempFilePath"), uploadPath)
                            }
                             catch (err: Throwable) {
                                reportException("pages/img/style", "catch_73", err)
                                console.log("压缩失败，使用原图：", err)
                            }
                        }
                        val pathParts = uploadPath.split("/")
                        val uploadedUrl = await(uploadQiniu(uploadPath, "imgText/" + generateImgName(pathParts.pop() ?: uploadPath)))
                        this.imgUrl = uploadedUrl
                    }
                     catch (e: Throwable) {
                        reportException("pages/img/style", "catch_79", e)
                        this.showToast(formatError__1(e, "上传失败"))
                    } finally {
                        hideLoading(null)
                    }
                })
            }
        ))
    }
    open var handleStart = ::gen_handleStart_fn
    open fun gen_handleStart_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.imgUrl.length == 0) {
                this.showToast("请先上传图片")
                return@w
            }
            showLoading(ShowLoadingOptions(title = "生成中,请稍后..."))
            try {
                val res = await(cChat(_uO("botId" to "YOUR_BOT_ID", "content" to "img: " + this.imgUrl, "customParam" to _uO("img" to this.imgUrl))))
                val resultObj = getResultObj__1(res)
                val chatData = toUTSObj__3(resultObj.get("data"))
                if (!numberEquals(safeNumber__1(resultObj.get("status"), 0), 200)) {
                    throw UTSError(safeString__1(resultObj.get("msg"), "生成失败"))
                }
                this.id = safeString__1(chatData.get("id"))
                this.conversationId = safeString__1(chatData.get("conversation_id"))
                this.pollResult()
            }
             catch (e: Throwable) {
                reportException("pages/img/style", "catch_112", e)
                hideLoading(null)
                this.showToast(formatError__1(e, "生成失败"))
            }
        })
    }
    open var pollResult = ::gen_pollResult_fn
    // Checks the chat status after 6 seconds and reschedules itself while it is still in progress
    open fun gen_pollResult_fn() {
        if (pollTimeout != null) {
            clearTimeout(pollTimeout!!)
        }
        pollTimeout = setTimeout(fun() {
            wrapUTSPromise(suspend w@{
                try {
                    val res = await(cRetrieve(_uO("conversation_id" to this.conversationId, "chat_id" to this.id)))
                    val resultObj = getResultObj__1(res)
                    if (!numberEquals(safeNumber__1(resultObj.get("status"), 0), 200)) {
                        throw UTSError(safeString__1(resultObj.get("msg"), "生成失败"))
                    }
                    val chatData = toUTSObj__3(resultObj.get("data"))
                    val chatStatus = safeString__1(chatData.get("status"))
                    if (chatStatus == "in_progress") {
                        this.pollResult()
                        return@w
                    }
                    if (chatStatus != "completed") {
                        throw UTSError("生成失败")
                    }
                    await(this.getChatDetail())
                }
                 catch (e: Throwable) {
                    reportException("pages/img/style", "catch_143", e)
                    hideLoading(null)
                    this.showToast(formatError__1(e, "生成失败"))
                }
            })
        }, 6000)
    }
    open var getChatDetail = ::gen_getChatDetail_fn
    open fun gen_getChatDetail_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val res = await(cMsglist(_uO("conversation_id" to this.conversationId, "chat_id" to this.id)))
            val resultObj = getResultObj__1(res)
            if (numberEquals(safeNumber__1(resultObj.get("status"), 0), 200) && safeString__1(resultObj.get("data")).length != 0) {
                this.resultImg = safeString__1(resultObj.get("data"))
                setTimeout(fun() {
                    hideLoading(null)
                    this.showToast("生成成功")
                }, 1500)
                return@w
            }
            hideLoading(null)
            this.showToast(safeString__1(resultObj.get("msg"), "生成失败"))
        })
    }
    open var handleSave = ::gen_handleSave_fn
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.resultImg.length == 0) {
                this.showToast("暂无图片可保存")
                return@w
            }
            showLoading(ShowLoadingOptions(title = "下载中", mask = true))
            try {
                await(saveImgSet(_uA(this.resultImg)))
            }
             catch (e: Throwable) {
                reportException("pages/img/style", "catch_178", e)
                hideLoading(null)
                this.showToast(formatError__1(e, "保存失败"))
            }
        })
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff")), "content" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "image-wrap" to _pS(_uM("width" to "100%", "marginTop" to "24rpx")), "main-image" to _pS(_uM("width" to "100%")), "btn-wrap" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "btn" to _pS(_uM("width" to "48%", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "28rpx")), "btn-reset" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff6b6b", "borderRightColor" to "#ff6b6b", "borderBottomColor" to "#ff6b6b", "borderLeftColor" to "#ff6b6b", "color" to "#ff6b6b")), "btn-confirm" to _pS(_uM("backgroundColor" to "#ff7a45", "color" to "#ffffff")))
            }
    }
}
