package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNREACHABLE_CODE", "USELESS_CAST", "UnusedImport")
open class GenPagesImgImgImproveHistory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }, __ins)
        onLoad(fun(options){
            this.ensurePageHeight()
            this.getImpHistory(1)
        }
        , __ins)
        onPageShow(fun(){
            this.ensurePageHeight()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with (this) {
            return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true", "style" to _nS(_uM("height" to if (windowHeight > 0) {
                windowHeight + "px"
            } else {
                "100%"
            })), "onScrolltolower" to loadMore), _uA(
                _cE("view", _uM("class" to "content"), _uA(
                    _cE("view", _uM("class" to "tip"), _uA(
                        _cE("text", _uM("class" to "text-inherit"), "会不定期清理缓存记录，重要信息请及时保存")
                    )),
                    if (historyData.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "tip-actions"), _uA(
                            _cE("view", _uM("class" to "tip-btn", "onClick" to this.handleClear), _uA(
                                _cE("text", _uM("class" to "tip-btn-text"), "全部删除")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(this.historyData, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to "" + index.toString(10), "class" to "card", "onClick" to fun(){
                            this.handleImpDetail(item)
                        }), _uA(
                            _cE("view", _uM("class" to "thumb-wrap"), _uA(
                                _cE("image", _uM("class" to "thumb-image", "src" to this.getHistoryPreview(item), "mode" to "aspectFill"), null, 8, _uA(
                                    "src"
                                ))
                            )),
                            _cE("view", _uM("class" to "info-wrap"), _uA(
                                _cE("text", _uM("class" to "time-text"), _tD(this.getItemTime(item)), 1),
                                _cE("text", _uM("class" to "channel-text"), _tD(this.getChannel(item)), 1),
                                _cE("text", _uM("class" to _nC(_uA(
                                    "status-text",
                                    if (!this.hasHistoryResult(item)) {
                                        "status-pending"
                                    } else {
                                        ""
                                    }
                                ))), _tD(if (this.hasHistoryResult(item)) {
                                    "提升成功"
                                } else {
                                    "生成中"
                                }), 3)
                            )),
                            _cE("view", _uM("class" to "btns-wrap"), _uA(
                                _cE("view", _uM("class" to "save-btn", "onClick" to withModifiers(fun(){
                                    this.handleSave(item)
                                }, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "text-save"), "保存")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "delete-btn", "onClick" to withModifiers(fun(){
                                    this.deleteItem(index)
                                }, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "delete-btn-text"), "删除")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128 /* KEYED_FRAGMENT */),
                    if (numberEquals(historyData.length, 0)) {
                        _cE("view", _uM("key" to 1, "class" to "empty-wrap", "style" to _nS(_uM("height" to emptyWrapHeight))), _uA(
                            _cE("text", _uM("class" to "empty-text"), "暂无历史记录")
                        ), 4)
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ), 44, _uA(
                "onScrolltolower"
            ))
        }
    }
    open var historyData: UTSArray<UTSJSONObject> by `$data`
    open var page: Number by `$data`
    open var pageSize: Number by `$data`
    open var loading: Boolean by `$data`
    open var windowHeight: Number by `$data`
    open var emptyWrapHeight: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("historyData" to UTSArray<UTSJSONObject>(), "page" to 1, "pageSize" to 20, "loading" to false, "windowHeight" to 0, "emptyWrapHeight" to "480px")
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open var ensurePageHeight = ::gen_ensurePageHeight_fn
    open fun gen_ensurePageHeight_fn() {
        var info = uni_getSystemInfoSync()
        if (info.windowHeight > 0) {
            windowHeight = info.windowHeight
            emptyWrapHeight = Math.max((info.windowHeight - 220), 280) + "px"
        }
    }
    open var getItemTime = ::gen_getItemTime_fn
    open fun gen_getItemTime_fn(item: Any): String {
        return formatTime(toUTSObj__3(item)["time"])
    }
    open var formatTime = ::gen_formatTime_fn
    open fun gen_formatTime_fn(time: Any?): String {
        var text = safeString__1(time)
        if (text.isEmpty()) {
            return ""
        }
        var date = Date(text)
        return (date.getMonth() + 1).toString(10).padStart(2, "0") + "-" + date.getDate().toString(10).padStart(2, "0") + " " + date.getHours().toString(10).padStart(2, "0") + ":" + date.getMinutes().toString(10).padStart(2, "0")
    }
    open var getChannel = ::gen_getChannel_fn
    open fun gen_getChannel_fn(item: Any): String {
        var type = safeString__1(toUTSObj__3(item)["type"])
        return when (type) {
            "bd" -> "传统通道"
            "rg" -> "默认通道"
            "coze" -> "AI通道"
            "chatfire" -> "第三通道"
            else -> "未知通道"
        }
    }
    open var getHistoryPreview = ::gen_getHistoryPreview_fn
    open fun gen_getHistoryPreview_fn(item: Any): String {
        var row = toUTSObj__3(item)
        return pickFirstNonEmptyString(_uA(
            row["link"],
            row["image"],
            row["url"]
        ))
    }
    open var getHistoryResult = ::gen_getHistoryResult_fn
    open fun gen_getHistoryResult_fn(item: Any): String {
        return safeString__1(toUTSObj__3(item)["impRes"])
    }
    open var hasHistoryResult = ::gen_hasHistoryResult_fn
    open fun gen_hasHistoryResult_fn(item: Any): Boolean {
        return getHistoryResult(item).length > 0
    }
    open var getHistoryId = ::gen_getHistoryId_fn
    open fun gen_getHistoryId_fn(item: Any): String {
        return safeString__1(toUTSObj__3(item)["_id"])
    }
    open var handleImpDetail = ::gen_handleImpDetail_fn
    open fun gen_handleImpDetail_fn(item: Any) {
        if (!hasHistoryResult(item)) {
            showToast("该图片未生成")
            return
        }
        var id = getHistoryId(item)
        if (id.isEmpty()) {
            showToast("记录参数缺失")
            return
        }
        uni_navigateTo(NavigateToOptions(url = "/pages/img/imgImpDetail?id=" + id))
    }
    open var handleSave = ::gen_handleSave_fn
    open fun gen_handleSave_fn(item: Any): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var link = getHistoryResult(item)
            if (link.isEmpty()) {
                showToast("该图片未生成")
                return@w
            }
            uni_showLoading(ShowLoadingOptions(title = "下载中", mask = true))
            try {
                await(saveImgSet(_uA(
                    link
                )))
            }
             catch (e: Throwable) {
                reportException("pages/img/imgImproveHistory", "catch_140", e)
                uni_hideLoading()
                showToast(formatError__1(e, "保存失败"))
            }
        })
    }
    open var deleteItem = ::gen_deleteItem_fn
    open fun gen_deleteItem_fn(index: Number) {
        if (index < 0 || index >= historyData.length) {
            showToast("记录不存在")
            return
        }
        var id = getHistoryId(historyData[index])
        if (id.isEmpty()) {
            showToast("记录参数缺失")
            return
        }
        uni_showModal(ShowModalOptions(title = "提示", content = "确定删除该条记录吗？", success = fun(res){
            wrapUTSPromise(suspend {
                GenPagesImgImgImproveHistoryDeleteConfirmed(res, id, this, index)
            }
            )
        }
        ))
    }
    open var handleClear = ::gen_handleClear_fn
    open fun gen_handleClear_fn() {
        if (numberEquals(historyData.length, 0)) {
            showToast("暂无可删除记录")
            return
        }
        uni_showModal(ShowModalOptions(title = "提示", content = "确定清除全部记录吗？清除后不可恢复", success = fun(res){
            wrapUTSPromise(suspend {
                GenPagesImgImgImproveHistoryHandleClearConfirmed(res, this)
            }
            )
        }
        ))
    }
    open var getImpHistory = ::gen_getImpHistory_fn
    open fun gen_getImpHistory_fn(nextPage: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (loading) {
                return@w
            }
            loading = true
            uni_showLoading(ShowLoadingOptions(title = "加载中...", mask = true))
            try {
                var res = await(imgImproveHistory(_uO("page" to nextPage, "pageSize" to pageSize)))
                var result = getResultObj__1(res)
                if (!numberEquals(safeNumber__1(result["status"], 0), 200)) {
                    throw UTSError(safeString__1(result["msg"], "加载失败"))
                }
                var source = result["data"]
                var list = (if (UTSArray.isArray(source)) {
                    source as UTSArray<Any>
                } else {
                    UTSArray<Any>()
                }).map(fun(item): UTSJSONObject {
                    var row = toUTSObj__3(item)
                    var link = safeString__1(row["link"])
                    // drop the "img: " prefix from links
                    if (link.length > 0) {
                        row["link"] = link.replace("img: ", "")
                    }
                    return row
                }
                )
                if (numberEquals(nextPage, 1)) {
                    this.historyData = list
                } else {
                    this.historyData = this.historyData.concat(list)
                }
                this.page = nextPage
            }
             catch (e: Throwable) {
                reportException("pages/img/imgImproveHistory", "catch_257", e)
                showToast(formatError__1(e, "加载失败"))
            }
             finally {
                loading = false
                uni_hideLoading()
            }
        })
    }
    open var loadMore = ::gen_loadMore_fn
    open fun gen_loadMore_fn() {
        getImpHistory(page + 1)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                    styles0
                ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#f7f7f7")), "content" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "tip" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "marginBottom" to "30rpx")), "tip-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end", "marginTop" to "-10rpx", "marginBottom" to "24rpx", "paddingRight" to "4rpx")), "tip-btn" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f56c6c", "borderRightColor" to "#f56c6c", "borderBottomColor" to "#f56c6c", "borderLeftColor" to "#f56c6c", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx")), "tip-btn-text" to _pS(_uM("color" to "#f56c6c", "fontSize" to "24rpx")), "card" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "24rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff")), "thumb-wrap" to _pS(_uM("width" to "160rpx", "height" to "100rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "overflow" to "hidden", "backgroundColor" to "#f0f0f0")), "thumb-image" to _pS(_uM("width" to "160rpx", "height" to "100rpx")), "info-wrap" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginLeft" to "20rpx")), "time-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "marginTop" to 0)), "channel-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "marginTop" to "8rpx")), "status-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#266041", "marginTop" to "8rpx")), "status-pending" to _pS(_uM("color" to "#ff6b6b")), "btns-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "save-btn" to _pS(_uM("paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#999999", "borderRightColor" to "#999999", "borderBottomColor" to "#999999", "borderLeftColor" to "#999999", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "color" to "#999999", "fontSize" to "24rpx", "boxSizing" to "border-box")), "delete-btn" to _pS(_uM("marginLeft" to "16rpx", "paddingTop" to "8rpx", "paddingRight" to "20rpx", "paddingBottom" to "8rpx", "paddingLeft" to "20rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f56c6c", "borderRightColor" to "#f56c6c", "borderBottomColor" to "#f56c6c", "borderLeftColor" to "#f56c6c", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "fontSize" to "24rpx", "boxSizing" to "border-box")), "text-save" to _pS(_uM("fontSize" to "24rpx")), "delete-btn-text" to _pS(_uM("color" to "#f56c6c", "fontSize" to "24rpx")), "empty-wrap" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
