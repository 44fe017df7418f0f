package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The video tasks of one kind (`type`), newest first.
 */
fun videoHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("videoHistory", data))
}

/**
 * The watermark-removal tasks: polled while any is processing; a done one opens its video on the save page.
 */
open class GenPagesVideoRemoveVideoHistory : Page {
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
        onLoad(fun(options: OnLoadOptions) {
            this.type = safeString__2(toUTSObj__4(options)["type"], "removeVideo")
            this.ensurePageHeight()
        }, __ins)
        onPageShow(fun() {
            this.getVideoHistory()
        }, __ins)
        onPageHide(fun() {
            this.stopPolling()
        }, __ins)
        onUnload(fun() {
            this.stopPolling()
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "tip-wrap"), _uA(
                _cE("text", _uM("class" to "tip-text"), "会不定期清理缓存，请及时保存结果视频"),
                if (this.pollingTimer != null) _cE("text", _uM("key" to 0, "class" to "polling-text"), "自动刷新中...") else _cC("v-if", true),
                if (this.historyData.length > 0) {
                    _cE("view", _uM("key" to 1, "class" to "tip-btn", "onClick" to this.clearAll), _uA(_cE("text", null, "清除全部")), 8, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                }
            )),
            if (this.historyData.length > 0) {
                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(this.historyData, fun(item, index, _, _): Any {
                    return _cE("view", _uM("key" to this.getTaskId(item), "class" to "card", "onClick" to fun() { this.goDetail(item) }), _uA(
                        _cE("text", _uM("class" to _nC(_uA("status-text", this.getStatusClass(item)))), _tD(this.getStatus(item)), 3),
                        _cE("image", _uM("class" to _nC(_uA("cover-image", if (this.hasThumbUrl(item)) "cover-image-video" else "")), "src" to this.getThumbUrl(item), "mode" to "widthFix"), null, 10, _uA("src")),
                        _cE("text", _uM("class" to "info-time"), _tD(this.getItemTime(item)), 1),
                        if (isTrue(this.hasDuration(item))) _cE("text", _uM("key" to 0, "class" to "param"), "时长 " + _tD(this.formatDuration(this.getDurationValue(item))), 1) else _cC("v-if", true),
                        if (isTrue(this.hasSize(item))) _cE("text", _uM("key" to 1, "class" to "param"), "大小 " + _tD(this.getSizeValue(item)) + "M", 1) else _cC("v-if", true),
                        if (isTrue(this.hasResolution(item))) _cE("text", _uM("key" to 2, "class" to "param"), "分辨率 " + _tD(this.getWidthValue(item)) + "x" + _tD(this.getHeightValue(item)), 1) else _cC("v-if", true),
                        if (isTrue(this.hasCmpTime(item))) _cE("text", _uM("key" to 3, "class" to "param"), "耗时 " + _tD(this.getProcessTime(item)), 1) else _cC("v-if", true),
                        _cE("view", _uM("class" to "action-btn", "onClick" to withModifiers(fun() { this.searchResult(item) }, _uA("stop"))), _uA(_cE("text", null, "刷新")), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "action-btn", "onClick" to withModifiers(fun() { this.deleteItem(item, index) }, _uA("stop"))), _uA(_cE("text", null, "删除")), 8, _uA("onClick"))
                    ), 8, _uA("onClick"))
                }), 128)
            } else {
                _cE("view", _uM("key" to 1, "class" to "empty-wrap", "style" to _nS(_uM("min-height" to this.getEmptyWrapMinHeight()))), _uA(
                    _cE("text", _uM("class" to "empty-text"), "暂无去水印记录")
                ), 4)
            }
        ))
    }
    open var type: String by `$data`
    open var historyData: UTSArray<Any> by `$data`
    open var defaultThumb: String by `$data`
    open var pollingTimer: Number? by `$data`
    open var windowHeight: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("type" to "removeVideo", "historyData" to UTSArray<Any>(), "defaultThumb" to "/static/images/icons/tupian.png", "pollingTimer" to null, "windowHeight" to 0)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(title: String) {
        uni_showToast(ShowToastOptions(title = title, icon = "none"))
    }
    open var ensurePageHeight = ::gen_ensurePageHeight_fn
    open fun gen_ensurePageHeight_fn() {
        val info = uni_getSystemInfoSync()
        if (info.windowHeight > 0) {
            this.windowHeight = info.windowHeight
        }
    }
    open var getEmptyWrapMinHeight = ::gen_getEmptyWrapMinHeight_fn
    open fun gen_getEmptyWrapMinHeight_fn(): String {
        return Math.max(this.windowHeight - 220, 280) + "px"
    }
    open var getItemTime = ::gen_getItemTime_fn
    open fun gen_getItemTime_fn(item: Any): String {
        return safeString__2(toUTSObj__4(item)["time"])
    }
    open var getThumbUrl = ::gen_getThumbUrl_fn
    open fun gen_getThumbUrl_fn(item: Any): String {
        return if (this.hasThumbUrl(item)) safeString__2(toUTSObj__4(item)["thumbUrl"]) else this.defaultThumb
    }
    open var hasThumbUrl = ::gen_hasThumbUrl_fn
    open fun gen_hasThumbUrl_fn(item: Any): Boolean {
        return safeString__2(toUTSObj__4(item)["thumbUrl"]).length > 0
    }
    open var hasCmpTime = ::gen_hasCmpTime_fn
    open fun gen_hasCmpTime_fn(item: Any): Boolean {
        return safeString__2(toUTSObj__4(item)["cmpTime"]).length > 0
    }
    open var getDurationValue = ::gen_getDurationValue_fn
    open fun gen_getDurationValue_fn(item: Any): Number {
        return safeNumber__2(toUTSObj__4(item)["duration"], 0)
    }
    open var hasDuration = ::gen_hasDuration_fn
    open fun gen_hasDuration_fn(item: Any): Boolean {
        return this.getDurationValue(item) > 0
    }
    open var getSizeValue = ::gen_getSizeValue_fn
    open fun gen_getSizeValue_fn(item: Any): Number {
        return safeNumber__2(toUTSObj__4(item)["size"], 0)
    }
    open var hasSize = ::gen_hasSize_fn
    open fun gen_hasSize_fn(item: Any): Boolean {
        return this.getSizeValue(item) > 0
    }
    open var getWidthValue = ::gen_getWidthValue_fn
    open fun gen_getWidthValue_fn(item: Any): Number {
        return safeNumber__2(toUTSObj__4(item)["width"], 0)
    }
    open var getHeightValue = ::gen_getHeightValue_fn
    open fun gen_getHeightValue_fn(item: Any): Number {
        return safeNumber__2(toUTSObj__4(item)["height"], 0)
    }
    open var hasResolution = ::gen_hasResolution_fn
    open fun gen_hasResolution_fn(item: Any): Boolean {
        return this.getWidthValue(item) > 0 && this.getHeightValue(item) > 0
    }
    open var getTaskId = ::gen_getTaskId_fn
    open fun gen_getTaskId_fn(item: Any): String {
        return safeString__2(toUTSObj__4(item)["taskId"])
    }
    open var getResultUrl = ::gen_getResultUrl_fn
    open fun gen_getResultUrl_fn(item: Any): String {
        return safeString__2(toUTSObj__4(item)["resultUrl"])
    }
    open var getStatus = ::gen_getStatus_fn
    open fun gen_getStatus_fn(item: Any): String {
        val status = safeString__2(toUTSObj__4(item)["status"])
        if (status == "failed") {
            return "失败"
        }
        if (this.hasCmpTime(item) || status == "done") {
            return "已完成"
        }
        if (status == "processing") {
            return "处理中"
        }
        return ""
    }
    open var getStatusClass = ::gen_getStatusClass_fn
    open fun gen_getStatusClass_fn(item: Any): String {
        val status = safeString__2(toUTSObj__4(item)["status"])
        if (status == "failed") {
            return "status-failed"
        }
        if (status == "processing" && !this.hasCmpTime(item)) {
            return "status-processing"
        }
        if (status == "done" || this.hasCmpTime(item)) {
            return "status-success"
        }
        return ""
    }
    open var formatDuration = ::gen_formatDuration_fn
    open fun gen_formatDuration_fn(duration: Number): String {
        val totalSeconds = safeNumber__2(duration, 0)
        val minutes = Math.floor(totalSeconds / 60)
        val seconds = Math.floor(totalSeconds % 60)
        return ("" + minutes.toString(10)).padStart(2, "0") + ":" + ("" + seconds.toString(10)).padStart(2, "0")
    }
    open var getProcessTime = ::gen_getProcessTime_fn
    open fun gen_getProcessTime_fn(item: Any): String {
        val row = toUTSObj__4(item)
        val time = safeString__2(row["time"])
        val cmpTime = safeString__2(row["cmpTime"])
        if (time.length == 0 || cmpTime.length == 0) {
            return "-"
        }
        try {
            val seconds = Math.floor((Date(cmpTime).getTime() - Date(time).getTime()) / 1000)
            if (seconds < 60) {
                return seconds.toString(10) + "s"
            }
            return Math.floor(seconds / 60).toString(10) + "分" + (seconds % 60).toString(10) + "秒"
        } catch (e: Throwable) {
            return "-"
        }
    }
    open var applyHistoryData = ::gen_applyHistoryData_fn
    open fun gen_applyHistoryData_fn(data: Any) {
        this.historyData = if (UTSArray.isArray(data)) data as UTSArray<Any> else UTSArray<Any>()
    }
    open var getVideoHistory = ::gen_getVideoHistory_fn
    open fun gen_getVideoHistory_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "加载中..."))
            try {
                val data = getResultObj__2(await(videoHistory(_uO("type" to this.type))))
                if (!numberEquals(safeNumber__2(data["status"], 0), 200)) {
                    throw UTSError(safeString__2(data["msg"], "加载失败"))
                }
                this.applyHistoryData(data["data"] ?: UTSArray<Any>())
            } catch (e: Throwable) {
                reportException("pages/video/removeVideoHistory", "catch_history", e)
                this.showToast(formatError__2(e, "加载失败"))
            } finally {
                uni_hideLoading(null)
                this.stopPolling()
                this.startPolling()
            }
        })
    }
    open var hasProcessingItems = ::gen_hasProcessingItems_fn
    open fun gen_hasProcessingItems_fn(): Boolean {
        for (row in this.historyData) {
            if (safeString__2(toUTSObj__4(row)["status"]) == "processing" && !this.hasCmpTime(row)) {
                return true
            }
        }
        return false
    }
    open var startPolling = ::gen_startPolling_fn
    open fun gen_startPolling_fn() {
        if (this.pollingTimer != null || this.`$`.isUnmounted || !this.hasProcessingItems()) {
            return
        }
        this.pollingTimer = setTimeout(fun() {
            wrapUTSPromise(suspend { this.restartPolling() })
        }, 20000)
    }
    open var stopPolling = ::gen_stopPolling_fn
    open fun gen_stopPolling_fn() {
        if (this.pollingTimer != null) {
            clearTimeout(this.pollingTimer!!)
            this.pollingTimer = null
        }
    }
    /**
     * Reloads the list quietly; tells the user when a task that was processing has finished.
     */
    open var refreshHistory = ::gen_refreshHistory_fn
    open fun gen_refreshHistory_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                val oldProcessingIds = UTSArray<String>()
                for (row in this.historyData) {
                    if (safeString__2(toUTSObj__4(row)["status"]) == "processing" && !this.hasCmpTime(row)) {
                        oldProcessingIds.push(this.getTaskId(row))
                    }
                }
                val data = getResultObj__2(await(videoHistory(_uO("type" to this.type))))
                if (!numberEquals(safeNumber__2(data["status"], 0), 200)) {
                    return@w
                }
                this.applyHistoryData(data["data"] ?: UTSArray<Any>())
                for (item in this.historyData) {
                    if (oldProcessingIds.indexOf(this.getTaskId(item)) > -1 && (safeString__2(toUTSObj__4(item)["status"]) == "done" || this.hasCmpTime(item))) {
                        this.showToast("去水印完成，点击查看结果")
                        break
                    }
                }
            } catch (e: Throwable) {
                reportException("pages/video/removeVideoHistory", "catch_refresh", e)
            }
        })
    }
    open var removeHistoryAt = ::gen_removeHistoryAt_fn
    open fun gen_removeHistoryAt_fn(index: Number) {
        this.historyData.splice(index, 1)
    }
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn(item: Any) {
        if (safeString__2(toUTSObj__4(item)["status"]) != "done" && !this.hasCmpTime(item)) {
            this.showToast("任务进行中，请稍后")
            return
        }
        val url = this.getResultUrl(item)
        if (url.length == 0) {
            this.showToast("处理失败，暂无结果")
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/video/removeVideoDetail?url=" + encodeURIComponent(url)))
    }
    /**
     * The list is reloaded as a whole, so the task itself is not asked for.
     */
    open var searchResult = ::gen_searchResult_fn
    open fun gen_searchResult_fn(_task: Any): UTSPromise<Unit> {
        return this.getVideoHistory()
    }
    open var deleteItem = ::gen_deleteItem_fn
    open fun gen_deleteItem_fn(item: Any, index: Number) {
        uni_showModal(ShowModalOptions(title = "提示", content = "确定删除该条记录吗？", success = fun(res) {
            wrapUTSPromise(suspend { this.deleteItemConfirm(res, item, index) })
        }))
    }
    open var clearAll = ::gen_clearAll_fn
    open fun gen_clearAll_fn() {
        uni_showModal(ShowModalOptions(title = "提示", content = "确定清除全部记录吗？清除后不可恢复", success = fun(res) {
            wrapUTSPromise(suspend { this.clearAllConfirm(res) })
        }))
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
