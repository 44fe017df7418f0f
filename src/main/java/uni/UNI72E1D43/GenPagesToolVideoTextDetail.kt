package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDocument
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniOpenDocument.IOpenDocumentError
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesToolVideoTextDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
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
        onLoad({ options ->
            this.taskId = readStringField(toObject(options), "taskId", "")
            this.startLoadingRotate()
            this.loadResult()
        }, __ins)
        onUnload(fun() {
            if (this.pollTimer != null) {
                clearTimeout(this.pollTimer!!)
            }
            this.stopLoadingRotate()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "page"), _uA(
            _cE("view", _uM("class" to "content-card"), _uA(
                if (isTrue(_ctx.loading)) {
                    _cE("view", _uM("key" to 0, "class" to "loading-wrap"), _uA(
                        _cE("view", _uM("class" to "loading-dot", "style" to _nS(
                        _uM("transform" to "rotate(" + (_ctx.loadingRotateTurns * 360).toString(10) + "deg)")
                    )), null, 4),
                        _cE("text", _uM("class" to "loading-text"), _tD(_ctx.loadingText), 1)
                    ))
                } else {
                    _cE("textarea", _uM("key" to 1, "modelValue" to _ctx.videoArticle, "onInput" to fun(`$event`: UniInputEvent){
                        _ctx.videoArticle = `$event`.detail.value
                    }
                    ,
                            "class" to "article-text",
                            "maxlength" to "-1",
                            "placeholder" to "暂无文案内容"), null, 40, _uA(
                        "modelValue",
                        "onInput"
                    ))
                }
                )),
            if (isTrue(!_ctx.loading && _ctx.videoArticle.length > 0)) {
                _cE("view", _uM("key" to 0, "class" to "word-count-wrap"), _uA(
                    _cE("text", _uM("class" to "word-count-text"), "共 " + _tD(_ctx.videoArticle.length) + " 字", 1)
                ))
            } else {
                _cC("v-if", true)
            },
            if (isTrue(!_ctx.loading && _ctx.videoArticle.length > 0)) {
                _cE("view", _uM("key" to 1, "class" to "action-wrap"), _uA(
                    _cE("view", _uM("class" to "action-row"), _uA(
                        _cE("view", _uM("class" to "action-btn action-primary", "onClick" to _ctx.copyArticle), _uA(
                            _cE("text", _uM("class" to "action-btn-text action-btn-text-primary"), "复制文案")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "action-btn action-secondary", "onClick" to _ctx.copyTextLink), _uA(
                            _cE("text", _uM("class" to "action-btn-text action-btn-text-secondary"), "复制TXT链接")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "action-btn action-secondary", "onClick" to _ctx.exportWord), _uA(
                            _cE("text", _uM("class" to "action-btn-text action-btn-text-secondary"), "导出Word")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "action-row"), _uA(
                        _cE("view", _uM("class" to "action-btn action-secondary", "onClick" to _ctx.handleAiCorrect), _uA(
                            _cE("text", _uM("class" to "action-btn-text action-btn-text-secondary"), "AI纠错")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "action-btn action-secondary", "onClick" to _ctx.handleAiSummary), _uA(
                            _cE("text", _uM("class" to "action-btn-text action-btn-text-secondary"), "AI总结")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
            ))
    }
    open var taskId: String by `$data`
    open var videoArticle: String by `$data`
    open var loading: Boolean by `$data`
    open var loadingText: String by `$data`
    open var pollTimer: Number? by `$data`
    open var loadingRotateTurns: Number by `$data`
    open var loadingRotateTimer: Number by `$data`
    override fun `data`(): Map<String, Any?> {
        return _uM<String, Any?>("taskId" to "", "videoArticle" to "", "loading" to true, "loadingText" to "文案加载中...", "pollTimer" to null, "loadingRotateTurns" to 0, "loadingRotateTimer" to 0)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        uni_showToast(ShowToastOptions(title = message, icon = "none"))
    }
    open var startLoadingRotate = ::gen_startLoadingRotate_fn
    open fun gen_startLoadingRotate_fn() {
        if (!numberEquals(this.loadingRotateTimer, 0)) {
            return
        }
        this.loadingRotateTimer = setInterval(fun(){
            this.loadingRotateTurns = this.loadingRotateTurns + 1
        }, 700)
    }
    open var stopLoadingRotate = ::gen_stopLoadingRotate_fn
    open fun gen_stopLoadingRotate_fn() {
        if (!numberEquals(this.loadingRotateTimer, 0)) {
            clearInterval(this.loadingRotateTimer)
            this.loadingRotateTimer = 0
        }
    }
    open var copyToClipboard = ::gen_copyToClipboard_fn
    open fun gen_copyToClipboard_fn(text: String, successText: String) {
        if (text.length == 0) {
            this.showToast("暂无可复制内容")
            return
        }
        setClipboardData(SetClipboardDataOptions(data = text, success = fun(_: SetClipboardDataSuccess){
            this.showToast(successText)
        }, fail = fun(err: Any){
            reportException("pages/tool/videoTextDetail", "fail_197", err)
            this.showToast(getErrorMessage(err, "复制失败"))
        }))
    }
    open var schedulePoll = ::gen_schedulePoll_fn
    open fun gen_schedulePoll_fn() {
        if (this.pollTimer != null) {
            clearTimeout(this.pollTimer!!)
        }
        this.pollTimer = setTimeout(fun(){
            this.loadResult()
        }, 5000)
    }
    open var loadResult = ::gen_loadResult_fn
    open fun gen_loadResult_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.taskId.length == 0) {
                this.loading = false
                this.stopLoadingRotate()
                this.showToast("缺少任务ID")
                return@w
            }
            try {
                val res = await(videoToText2(_uO("taskId" to this.taskId)))
                val payload = toObject(res)
                val result = if (payload != null) toObject(payload["result"]) else null
                val status = readNumberField(result, "status", 0)
                if (!numberEquals(status, 200)) {
                    this.loading = false
                    this.stopLoadingRotate()
                    this.showToast(readStringField(result, "msg", "加载失败"))
                    return@w
                }
                val ttData = if (result != null) toObject(result["data"]) else null
                // Status 2 means finished, 3 means failed; anything else is still running
                val st = readNumberField(ttData, "Status", 0)
                if (numberEquals(st, 2)) {
                    // Remove bracketed segments from the returned text
                    this.videoArticle = readStringField(ttData, "Result", "").replace(UTSRegExp("\\[[^\\]]*\\]", "g"), "").trim()
                    this.loading = false
                    this.stopLoadingRotate()
                    return@w
                }
                if (numberEquals(st, 3)) {
                    this.loading = false
                    this.stopLoadingRotate()
                    this.showToast(readStringField(ttData, "ErrorMsg", "提取失败"))
                    return@w
                }
                // A page left while the request was pending starts no new poll.
                if (this.`$`.isUnmounted) {
                    return@w
                }
                this.loading = true
                this.loadingText = "任务处理中，请稍候..."
                this.startLoadingRotate()
                this.schedulePoll()
            }
            catch (e: Throwable) {
                reportException("pages/tool/videoTextDetail", "catch_248", e)
                this.loading = false
                this.stopLoadingRotate()
                this.showToast(getErrorMessage(e, "加载失败"))
            }
        })
    }
    open var copyArticle = ::gen_copyArticle_fn
    open fun gen_copyArticle_fn() {
        if (this.videoArticle.length == 0) {
            this.showToast("暂无文案内容")
            return
        }
        this.copyToClipboard(this.videoArticle, "文案已复制")
    }
    open var copyTextLink = ::gen_copyTextLink_fn
    open fun gen_copyTextLink_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.taskId.length == 0) {
                this.showToast("缺少任务ID")
                return@w
            }
            showLoading(ShowLoadingOptions(title = "处理中..."))
            try {
                val res = await(videoToTextLink(_uO("taskId" to this.taskId)))
                val payload = toObject(res)
                val result = if (payload != null) toObject(payload["result"]) else null
                val status = readNumberField(result, "status", 0)
                val link = if (result != null) result["data"] else null
                if (numberEquals(status, 200) && link != null) {
                    this.copyToClipboard((readStringField(result, "data", "")), "TXT链接已复制")
                    return@w
                }
                this.showToast(readStringField(result, "msg", "生成失败"))
            }
            catch (e: Throwable) {
                reportException("pages/tool/videoTextDetail", "catch_283", e)
                this.showToast(getErrorMessage(e, "复制失败"))
            }
            finally {
                hideLoading(null)
            }
        })
    }
    open var handleAiCorrect = ::gen_handleAiCorrect_fn
    open fun gen_handleAiCorrect_fn() {
        if (this.videoArticle.length == 0) {
            this.showToast("暂无文案内容")
            return
        }
        setGlobalData("aiContent", _uO("content" to this.videoArticle))
        navigateTo(NavigateToOptions(url = "/pages/tool/aiCorrect"))
    }
    open var handleAiSummary = ::gen_handleAiSummary_fn
    open fun gen_handleAiSummary_fn() {
        if (this.videoArticle.length == 0) {
            this.showToast("暂无文案内容")
            return
        }
        setGlobalData("aiContent", _uO("content" to this.videoArticle))
        navigateTo(NavigateToOptions(url = "/pages/tool/aiSummary"))
    }
    open var exportWord = ::gen_exportWord_fn
    open fun gen_exportWord_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.taskId.length == 0) {
                this.showToast("缺少任务ID")
                return@w
            }
            showLoading(ShowLoadingOptions(title = "导出中..."))
            try {
                val res = await(videoToTextLinkDoc(_uO("taskId" to this.taskId)))
                val payload = toObject(res)
                val result = if (payload != null) toObject(payload["result"]) else null
                val status = readNumberField(result, "status", 0)
                val docUrl = readStringField(result, "data", "")
                if (!numberEquals(status, 200) || docUrl.length == 0) {
                    this.showToast(readStringField(result, "msg", "导出失败"))
                    return@w
                }
                val downloadRes = await(downloadFileAsync(docUrl))
                val tempFilePath = readStringField(toObject(downloadRes), "tempFilePath", "")
                // Fall back to copying the link when the download gave no local file
                if (tempFilePath.length <= 0) {
                    this.copyToClipboard(docUrl, "文档链接已复制")
                    return@w
                }
                trackLocalCacheFile(tempFilePath)
                openDocument(OpenDocumentOptions(filePath = tempFilePath, success = fun(_: OpenDocumentSuccess){
                    this.showToast("文档已打开")
                }, fail = fun(err: IOpenDocumentError){
                    reportException("pages/tool/videoTextDetail", "fail_342", err)
                    this.copyToClipboard(docUrl, "文档链接已复制")
                }))
            }
            catch (e: Throwable) {
                reportException("pages/tool/videoTextDetail", "catch_349", e)
                this.showToast(getErrorMessage(e, "导出失败"))
            }
            finally {
                hideLoading(null)
            }
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#f4f5f7", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box", "flexDirection" to "column")), "content-card" to _pS(_uM("minHeight" to "980rpx", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "overflow" to "hidden", "flexDirection" to "column")), "loading-wrap" to _pS(_uM("minHeight" to "980rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "loading-dot" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "borderTopWidth" to "4rpx", "borderRightWidth" to "4rpx", "borderBottomWidth" to "4rpx", "borderLeftWidth" to "4rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#266041", "borderRightColor" to "#d9d9d9", "borderBottomColor" to "#d9d9d9", "borderLeftColor" to "#d9d9d9", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx",
                        "transitionProperty" to "transform",
                        "transitionDuration" to "700ms",
                        "transitionTimingFunction" to "linear"
                    )),
                        "loading-text" to _pS(_uM("marginTop" to "20rpx", "color" to "#666666", "fontSize" to "28rpx")),
                        "article-text" to _pS(_uM("width" to "100%", "minHeight" to "980rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "fontSize" to "28rpx", "lineHeight" to "44rpx", "color" to "#333333")),
                        "word-count-wrap" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "8rpx", "paddingBottom" to 0, "paddingLeft" to "8rpx", "textAlign" to "right")),
                        "word-count-text" to _pS(_uM("color" to "#999999", "fontSize" to "24rpx")),
                        "action-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "column", "marginTop" to "20rpx")),
                        "action-row" to _uM("" to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between"), ".action-row+" to _uM("marginTop" to "16rpx")),
                        "action-btn" to _uM("" to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"), ".action-btn+" to _uM("marginLeft" to "16rpx")),
                        "action-primary" to _pS(_uM("backgroundColor" to "#266041")),
                        "action-secondary" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#266041", "borderRightColor" to "#266041", "borderBottomColor" to "#266041", "borderLeftColor" to "#266041")),
                        "action-btn-text" to _pS(_uM("fontSize" to "26rpx")),
                        "action-btn-text-primary" to _pS(_uM("color" to "#ffffff")),
                        "action-btn-text-secondary" to _pS(_uM("color" to "#266041")),
                        "@TRANSITION" to _uM(
                            "loading-dot" to _uM("property" to "transform", "duration" to "700ms", "timingFunction" to "linear")
                        )
                    )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
