package uni.UNI72E1D43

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
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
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
import io.dcloud.uts.rem
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toString
import io.dcloud.uts.toUpperCase
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesVideoExtractVideoHistory : Page {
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
        onPageShow(fun(){
            this.getHistory()
        }
        , __ins)
        onPageHide(fun(){
            this.stopPolling()
        }
        , __ins)
        onUnload(fun(){
            this.stopPolling()
        }
        , __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "tip-wrap"), _uA(
                _cE("text", _uM("class" to "tip-text"), "会不定期清理缓存，请及时保存结果文件"),
                _cE("view", _uM("class" to "tip-right"), _uA(
                    if (this.pollingTimer != null) {
                        _cE("text", _uM("key" to 0, "class" to "polling-text"), "自动刷新中...")
                    } else {
                        _cC("v-if", true)
                    }
                    ,
                    if (this.historyData.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "tip-btn", "onClick" to this.clearAll), _uA(
                            _cE("text", _uM("class" to "tip-btn-text"), "清除全部")
                        ), 8, _uA(
                            "onClick"
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            )),
            if (this.historyData.length > 0) {
                _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(this.historyData, fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("key" to this.getItemKey(item, index), "class" to "card", "onClick" to fun(){
                        this.goDetail(item)
                    }
                    ), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "status-corner",
                            this.getStatusClass(item)
                        ))), _uA(
                            _cE("text", _uM("class" to "status-text"), _tD(this.getStatus(item)), 1)
                        ), 2),
                        _cE("view", _uM("class" to "card-main"), _uA(
                            _cE("view", _uM("class" to "cover-wrap"), _uA(
                                _cE("image", _uM("class" to _nC(_uA(
                                    "cover-image",
                                    if (this.hasThumbUrl(item)) {
                                        "cover-image-video"
                                    } else {
                                        ""
                                    }
                                )), "src" to this.getThumbUrl(item), "mode" to "widthFix"), null, 10, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "info-wrap"), _uA(
                                _cE("text", _uM("class" to "info-time"), _tD(this.getItemTime(item)), 1),
                                _cE("view", _uM("class" to "param-list"), _uA(
                                    if (isTrue(this.hasDuration(item))) {
                                        _cE("view", _uM("key" to 0, "class" to "param-item"), _uA(
                                            _cE("text", _uM("class" to "param-label"), "时长"),
                                            _cE("text", _uM("class" to "param-value"), _tD(this.formatDuration(this.getDurationValue(item))), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(this.hasSize(item))) {
                                        _cE("view", _uM("key" to 1, "class" to "param-item"), _uA(
                                            _cE("text", _uM("class" to "param-label"), "大小"),
                                            _cE("text", _uM("class" to "param-value"), _tD(this.getSizeValue(item)) + "M", 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(this.hasResolution(item))) {
                                        _cE("view", _uM("key" to 2, "class" to "param-item"), _uA(
                                            _cE("text", _uM("class" to "param-label"), "分辨率"),
                                            _cE("text", _uM("class" to "param-value"), _tD(this.getWidthValue(item)) + "x" + _tD(this.getHeightValue(item)), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                    ,
                                    _cE("view", _uM("class" to "param-item"), _uA(
                                        _cE("text", _uM("class" to "param-label"), "格式"),
                                        _cE("text", _uM("class" to "param-value"), _tD(this.getOutputFormat(item)), 1)
                                    )),
                                    if (isTrue(this.hasCmpTime(item))) {
                                        _cE("view", _uM("key" to 3, "class" to "param-item"), _uA(
                                            _cE("text", _uM("class" to "param-label"), "耗时"),
                                            _cE("text", _uM("class" to "param-value"), _tD(this.getProcessTime(item)), 1)
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("view", _uM("class" to "action-row"), _uA(
                                    _cE("view", _uM("class" to "action-btn", "onClick" to withModifiers(fun(){
                                            this.searchResult(item)
                                        }
                                    , _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("text", _uM("class" to "action-btn-text"), "刷新")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "action-btn action-btn-delete", "onClick" to withModifiers(fun(){
                                            this.deleteItem(item, index)
                                        }
                                    , _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("text", _uM("class" to "action-btn-text action-btn-text-delete"), "删除")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            ))
                        ))
                    ), 8, _uA(
                        "onClick"
                    ))
                }
                ), 128)
            } else {
                _cE("view", _uM("key" to 1, "class" to "empty-wrap"), _uA(
                    _cE("text", _uM("class" to "empty-text"), "暂无提取记录"),
                    _cE("view", _uM("class" to "empty-btn", "onClick" to this.goProcess), _uA(
                        _cE("text", _uM("class" to "empty-btn-text"), "去提取")
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            }
        ))
    }
    open var historyData: UTSArray<Any> by `$data`
    open var defaultThumb: String by `$data`
    open var pollingTimer: Number? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("historyData" to UTSArray<Any>(), "defaultThumb" to "/static/images/icons/tupian.png", "pollingTimer" to null)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(title: String) {
        uni_showToast(ShowToastOptions(title = title, icon = "none"))
    }
    open var getItemKey = ::gen_getItemKey_fn
    open fun gen_getItemKey_fn(item: Any, index: Number): String {
        val taskId = safeString__2(toUTSObj__4(item)["taskId"])
        if (taskId.length > 0) {
            return taskId
        }
        return "" + index.toString(10)
    }
    open var getItemTime = ::gen_getItemTime_fn
    open fun gen_getItemTime_fn(item: Any): String {
        return safeString__2(toUTSObj__4(item)["time"])
    }
    open var getThumbUrl = ::gen_getThumbUrl_fn
    open fun gen_getThumbUrl_fn(item: Any): String {
        val thumbUrl = safeString__2(toUTSObj__4(item)["thumbUrl"])
        if (thumbUrl.length > 0) {
            return thumbUrl
        }
        return this.defaultThumb
    }
    open var hasThumbUrl = ::gen_hasThumbUrl_fn
    open fun gen_hasThumbUrl_fn(item: Any): Boolean {
        val thumbUrl = safeString__2(toUTSObj__4(item)["thumbUrl"])
        return thumbUrl.length > 0
    }
    open var hasCmpTime = ::gen_hasCmpTime_fn
    open fun gen_hasCmpTime_fn(item: Any): Boolean {
        val cmpTime = safeString__2(toUTSObj__4(item)["cmpTime"])
        return cmpTime.length > 0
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
    open var getOutputFormat = ::gen_getOutputFormat_fn
    open fun gen_getOutputFormat_fn(item: Any): String {
        return safeString__2(toUTSObj__4(item)["outputFormat"], "srt").toUpperCase()
    }
    open var getStatus = ::gen_getStatus_fn
    open fun gen_getStatus_fn(item: Any): String {
        val row = toUTSObj__4(item)
        val status = safeString__2(row["status"])
        if (status == "failed") {
            return "失败"
        }
        if (this.hasCmpTime(item) || status == "done") {
            return "已完成"
        }
        if (status == "processing") {
            return "提取中"
        }
        return ""
    }
    open var getStatusClass = ::gen_getStatusClass_fn
    open fun gen_getStatusClass_fn(item: Any): String {
        val row = toUTSObj__4(item)
        val status = safeString__2(row["status"])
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
            val start = Date(time).getTime()
            val end = Date(cmpTime).getTime()
            val seconds = Math.floor((end - start) / 1000)
            if (seconds < 60) {
                return seconds.toString(10) + "s"
            }
            val minutes = Math.floor(seconds / 60)
            val remainSeconds = seconds % 60
            return minutes.toString(10) + "分" + remainSeconds.toString(10) + "秒"
        }
         catch (e: Throwable) {
            return "-"
        }
    }
    open var getHistory = ::gen_getHistory_fn
    open fun gen_getHistory_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "加载中..."))
            try {
                val data = getResultObj__2(await(extractZmHistory()))
                if (!numberEquals(safeNumber__2(data["status"], 0), 200)) {
                    throw UTSError(safeString__2(data["msg"], "加载失败"))
                }
                val resultData = data["data"]
                this.historyData = if (UTSArray.isArray(resultData)) resultData as UTSArray<Any> else UTSArray<Any>()
            }
             catch (e: Throwable) {
                reportException("pages/video/extractVideoHistory", "catch_198", e)
                this.showToast(formatError__2(e, "加载失败"))
            }
             finally {
                uni_hideLoading(null)
                this.stopPolling()
                this.startPolling()
            }
        })
    }
    open var hasProcessingItems = ::gen_hasProcessingItems_fn
    open fun gen_hasProcessingItems_fn(): Boolean {
        var index: Number = 0
        while(index < this.historyData.length){
            val row = this.historyData[index]
            val status = safeString__2(toUTSObj__4(row)["status"])
            if (status == "processing" && !this.hasCmpTime(row)) {
                return true
            }
            index++
        }
        return false
    }
    open var startPolling = ::gen_startPolling_fn
    open fun gen_startPolling_fn() {
        if (this.pollingTimer != null || this.`$`.isUnmounted) {
            return
        }
        if (!this.hasProcessingItems()) {
            return
        }
        this.pollingTimer = setTimeout(fun(){
            wrapUTSPromise(GenPagesVideoExtractVideoHistoryStartPollingAction(this))
        }
        , 20000)
    }
    open var stopPolling = ::gen_stopPolling_fn
    open fun gen_stopPolling_fn() {
        if (this.pollingTimer != null) {
            clearTimeout(this.pollingTimer!!)
            this.pollingTimer = null
        }
    }
    open var refreshHistory = ::gen_refreshHistory_fn
    open fun gen_refreshHistory_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                val oldProcessingIds = UTSArray<String>()
                var index: Number = 0
                while(index < this.historyData.length){
                    val row = this.historyData[index]
                    val status = safeString__2(toUTSObj__4(row)["status"])
                    if (status == "processing" && !this.hasCmpTime(row)) {
                        oldProcessingIds.push(this.getTaskId(row))
                    }
                    index++
                }
                val data = getResultObj__2(await(extractZmHistory()))
                if (!numberEquals(safeNumber__2(data["status"], 0), 200)) {
                    return@w
                }
                val resultData = data["data"]
                this.historyData = if (UTSArray.isArray(resultData)) resultData as UTSArray<Any> else UTSArray<Any>()
                var currentIndex: Number = 0
                while(currentIndex < this.historyData.length){
                    val item = this.historyData[currentIndex]
                    val taskId = this.getTaskId(item)
                    if (oldProcessingIds.indexOf(taskId) > -1) {
                        val status = safeString__2(toUTSObj__4(item)["status"])
                        if (status == "done" || this.hasCmpTime(item)) {
                            this.showToast("提取完成，点击查看结果")
                            break
                        }
                    }
                    currentIndex++
                }
            }
             catch (e: Throwable) {
                reportException("pages/video/extractVideoHistory", "catch_261", e)
            }
        })
    }
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn(item: Any) {
        if (!this.hasCmpTime(item)) {
            val status = safeString__2(toUTSObj__4(item)["status"])
            if (status != "done") {
                this.showToast("任务进行中，请稍后")
                return
            }
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/video/extractVideoDetail?taskId=" + encodeURIComponent(this.getTaskId(item))))
    }
    open var searchResult = ::gen_searchResult_fn
    open fun gen_searchResult_fn(item: Any): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            uni_showLoading(ShowLoadingOptions(title = "查询中..."))
            try {
                val data = getResultObj__2(await(extractZmHistory(_uO("taskId" to this.getTaskId(item)))))
                if (!numberEquals(safeNumber__2(data["status"], 0), 200)) {
                    throw UTSError(safeString__2(data["msg"], "查询失败"))
                }
                val nextItem = data["data"]
                if (nextItem == null) {
                    this.showToast("记录不存在")
                    return@w
                }
                val taskId = this.getTaskId(item)
                var index: Number = 0
                while(index < this.historyData.length){
                    val row = this.historyData[index]
                    if (this.getTaskId(row) == taskId) {
                        this.historyData.set(index, nextItem)
                        break
                    }
                    index++
                }
                this.stopPolling()
                this.startPolling()
            }
             catch (e: Throwable) {
                reportException("pages/video/extractVideoHistory", "catch_299", e)
                this.showToast(formatError__2(e, "查询失败"))
            }
             finally {
                uni_hideLoading(null)
            }
        })
    }
    open var deleteItem = ::gen_deleteItem_fn
    open fun gen_deleteItem_fn(item: Any, index: Number) {
        uni_showModal(ShowModalOptions(title = "提示", content = "确定删除该条记录吗？", success = fun(res){
            wrapUTSPromise(GenPagesVideoExtractVideoHistoryDeleteItemAction(res, this, item, index))
        }
))
    }
    open var clearAll = ::gen_clearAll_fn
    open fun gen_clearAll_fn() {
        uni_showModal(ShowModalOptions(title = "提示", content = "确定清除全部记录吗？清除后不可恢复", success = fun(res){
            wrapUTSPromise(GenPagesVideoExtractVideoHistoryClearAllAction(res, this))
        }
))
    }
    open var goProcess = ::gen_goProcess_fn
    open fun gen_goProcess_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/video/extractVideo"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(
            styles0
        )) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#f5f5f5", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "boxSizing" to "border-box")), "tip-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "marginBottom" to "20rpx")), "tip-text" to _pS(_uM("color" to "#666666", "fontSize" to "28rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "tip-right" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginLeft" to "16rpx")), "polling-text" to _pS(_uM("color" to "#fa8c16", "fontSize" to "22rpx", "marginRight" to "16rpx")), "tip-btn" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "12rpx", "paddingBottom" to "8rpx", "paddingLeft" to "12rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff6b6b", "borderRightColor" to "#ff6b6b", "borderBottomColor" to "#ff6b6b", "borderLeftColor" to "#ff6b6b", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "tip-btn-text" to _pS(_uM("color" to "#ff6b6b", "fontSize" to "24rpx")), "card" to _pS(_uM("position" to "relative", "marginBottom" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff", "overflow" to "hidden")), "status-corner" to _pS(_uM("position" to "absolute", "top" to 0, "right" to 0, "width" to 0, "height" to 0, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopWidth" to 0, "borderRightWidth" to "100rpx", "borderBottomWidth" to "100rpx", "borderLeftWidth" to 0, "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "#52c41a", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "zIndex" to 10)), "status-success" to _pS(_uM("borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "#52c41a", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "status-processing" to _pS(_uM("borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "#fa8c16", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "status-failed" to _pS(_uM("borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "#f5222d", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)")), "status-text" to _pS(_uM("position" to "absolute", "top" to "18rpx", "right" to "-100rpx", "fontSize" to "22rpx", "color" to "#ffffff", "transform" to "rotate(45deg)", "whiteSpace" to "nowrap", "fontWeight" to 500)), "card-main" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "cover-wrap" to _pS(_uM("width" to "180rpx", "height" to "240rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "overflow" to "hidden", "backgroundColor" to "#f0f0f0", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "flexShrink" to 0)), "cover-image" to _pS(_uM("width" to "100rpx", "height" to "100rpx")), "cover-image-video" to _pS(_uM("width" to "100%", "height" to "100%")), "info-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "24rpx")), "info-time" to _pS(_uM("fontSize" to "24rpx", "color" to "#333333", "marginBottom" to "16rpx")), "param-list" to _pS(_uM("marginBottom" to "16rpx")), "param-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "param-label" to _pS(_uM("width" to "100rpx", "color" to "#999999", "fontSize" to "24rpx", "flexShrink" to 0)), "param-value" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "color" to "#333333", "fontSize" to "24rpx")), "action-row" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "action-btn" to _pS(_uM("minWidth" to "96rpx", "height" to "56rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4b7efe", "borderRightColor" to "#4b7efe", "borderBottomColor" to "#4b7efe", "borderLeftColor" to "#4b7efe", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "action-btn-delete" to _pS(_uM("borderTopColor" to "#ff6b6b", "borderRightColor" to "#ff6b6b", "borderBottomColor" to "#ff6b6b", "borderLeftColor" to "#ff6b6b", "marginLeft" to "16rpx")), "action-btn-text" to _pS(_uM("color" to "#4b7efe", "fontSize" to "24rpx")), "action-btn-text-delete" to _pS(_uM("color" to "#ff6b6b")), "empty-wrap" to _pS(_uM("paddingTop" to "220rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "empty-text" to _pS(_uM("color" to "#999999", "fontSize" to "28rpx")), "empty-btn" to _pS(_uM("marginTop" to "28rpx", "paddingLeft" to "44rpx", "paddingRight" to "44rpx", "height" to "72rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#266041", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "empty-btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "26rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
