/*
 * Shows a paged history of image watermark-removal records in a full-height scroll view, with
 * per-record preview, save and delete, plus a clear-all action. Each action is reached through a
 * function-valued property that points at its gen_ method. The reactive fields in $data are shared
 * with GenPagesImgRemoveWaterHistoryFetchHistory, ...DeleteItemConfirmed and ...ClearAllConfirmed,
 * which set historyData, total, hasMore and loadingMore after their requests. On load the window
 * height is measured first, and then page 1 is fetched with reset.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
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
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "USELESS_CAST", "UnusedImport")
open class GenPagesImgRemoveWaterHistory : Page {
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
        // This second onLoad runs alongside the statistics hook above. Its reset fetch sets page
        // back to 1 and restores hasMore, whatever earlier state was left.
        onLoad(fun(_: OnLoadOptions) {
            this.ensurePageHeight()
            this.fetchHistory(true)
        }, __ins)
    }
    override fun `$render`(): Any? {
        // A windowHeight of 0 means ensurePageHeight found no usable height, so the scroll view
        // falls back to 100%. Reaching the bottom calls handleScrollToLower, which drives paging.
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true", "style" to _nS(_uM("height" to if (this.windowHeight > 0) this.windowHeight.toString() + "px" else "100%")), "onScrolltolower" to this.handleScrollToLower), _uA(
            _cE("view", _uM("class" to "tip"), _uA(
                _cE("text", _uM("class" to "tip-text"), "已使用" + _tD(this.usedCount) + "次，共" + _tD(this.total) + "条记录", 1),
                if (this.historyData.length > 0) {
                    _cE("text", _uM("key" to 0, "class" to "tip-btn", "onClick" to this.clearAll), "清除全部", 8, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE(Fragment, null, RenderHelpers.renderList(this.historyData, fun(item, index, __index, _cached): Any {
                return _cE("view", _uM("key" to this.getItemKey(item, index), "class" to "card"), _uA(
                    _cE("image", _uM("class" to "thumb", "src" to this.getPreviewUrl(item), "mode" to "aspectFill", "onClick" to fun() {
                        this.previewItem(index)
                    }), null, 8, _uA("src", "onClick")),
                    _cE("text", _uM("class" to "time-text"), _tD(this.getItemTime(item)), 1),
                    _cE("text", _uM("class" to "channel-text"), _tD(this.getChannel(item)), 1),
                    _cE("text", _uM("class" to "status-text"), if (this.isProcessing(item)) "处理中" else "去除成功", 1),
                    _cE("text", _uM("class" to "save-btn", "onClick" to fun() {
                        this.handleSave(index)
                    }), "保存", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "delete-btn", "onClick" to fun() {
                        this.deleteItem(index)
                    }), "删除", 8, _uA("onClick"))
                ))
            }), 128),
            if (numberEquals(this.historyData.length, 0)) {
                _cE("view", _uM("key" to 1, "class" to "empty-wrap", "style" to _nS(_uM("height" to this.emptyWrapHeight))), _uA(
                    _cE("text", _uM("class" to "empty-text"), "暂无历史记录"),
                    _cE("text", _uM("class" to "empty-btn", "onClick" to this.goProcess), "立即去水印", 8, _uA("onClick"))
                ), 4)
            } else if (!this.hasMore) {
                _cE("text", _uM("key" to 2, "class" to "end-text"), "没有更多了")
            } else {
                _cC("v-if", true)
            }
        ), 44, _uA("onScrolltolower"))
    }
    /**
     * Rows are kept untyped and read by key through toUTSObj__3: _id, time, type, impRes and
     * oriImg.
     */
    open var historyData: UTSArray<Any> by `$data`
    /**
     * Page numbers start at 1. handleScrollToLower increments page before a paged fetch, and a
     * reset fetch sets it back to 1.
     */
    open var page: Number by `$data`
    open var pageSize: Number by `$data`
    open var total: Number by `$data`
    open var usedCount: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var loadingMore: Boolean by `$data`
    open var windowHeight: Number by `$data`
    open var emptyWrapHeight: String by `$data`
    override fun data(): Map<String, Any?> {
        // hasMore starts true so that paged loads are allowed before the first response sets it
        // from total.
        return _uM("historyData" to UTSArray<Any>(), "page" to 1, "pageSize" to 20, "total" to 0, "usedCount" to 0, "hasMore" to true, "loadingMore" to false, "windowHeight" to 0, "emptyWrapHeight" to "480px")
    }
    open var ensurePageHeight = ::gen_ensurePageHeight_fn
    open fun gen_ensurePageHeight_fn() {
        val info = uni_getSystemInfoSync()
        if (info.windowHeight > 0) {
            this.windowHeight = info.windowHeight
            // The empty block is the window height minus 220, but at least 280. A height of 700
            // gives 480px, and a height of 400 gives 180, which is raised to 280px.
            this.emptyWrapHeight = Math.max(info.windowHeight - 220, 280).toString() + "px"
        }
    }
    open var fetchHistory = ::gen_fetchHistory_fn
    open fun gen_fetchHistory_fn(reset: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise(GenPagesImgRemoveWaterHistoryFetchHistory(reset, this))
    }
    open var handleScrollToLower = ::gen_handleScrollToLower_fn
    open fun gen_handleScrollToLower_fn() {
        // This repeats the guard in the fetch so that page is not incremented while a load is
        // running or after the end was reached.
        if (!this.hasMore || this.loadingMore) {
            return
        }
        this.page = this.page + 1
        this.fetchHistory(false)
    }
    open var getItemKey = ::gen_getItemKey_fn
    open fun gen_getItemKey_fn(item: Any, index: Number): String {
        // Records without an _id fall back to a key made from their position, so index 3 becomes
        // "item-3".
        val id = safeString__1(toUTSObj__3(item)["_id"])
        return if (id.length > 0) id else "item-" + index.toString(10)
    }
    open var formatTime = ::gen_formatTime_fn
    open fun gen_formatTime_fn(timeText: String): String {
        if (timeText.isEmpty()) {
            return ""
        }
        // getMonth is zero-based, hence the +1. Every part is padded to two digits, so March 5 at
        // 9:07 becomes "03-05 09:07".
        val date = Date(timeText)
        return (date.getMonth() + 1).toString(10).padStart(2, "0") + "-" + date.getDate().toString(10).padStart(2, "0") + " " + date.getHours().toString(10).padStart(2, "0") + ":" + date.getMinutes().toString(10).padStart(2, "0")
    }
    open var getItemTime = ::gen_getItemTime_fn
    open fun gen_getItemTime_fn(item: Any): String {
        return this.formatTime(safeString__1(toUTSObj__3(item)["time"]))
    }
    open var getChannel = ::gen_getChannel_fn
    open fun gen_getChannel_fn(item: Any): String {
        // Each known type code maps to a channel label. A missing or unrecognised code gives the
        // unknown-channel label.
        return when (safeString__1(toUTSObj__3(item)["type"])) {
            "mask" -> "手动标记"
            "textin" -> "文字水印通道"
            "auto" -> "智能通道"
            "bd" -> "传统通道"
            else -> "未知通道"
        }
    }
    open var isProcessing = ::gen_isProcessing_fn
    open fun gen_isProcessing_fn(item: Any): Boolean {
        return safeString__1(toUTSObj__3(item)["impRes"]).length == 0
    }
    open var getPreviewUrl = ::gen_getPreviewUrl_fn
    open fun gen_getPreviewUrl_fn(item: Any): String {
        val row = toUTSObj__3(item)
        // oriImg is passed as the fallback value for impRes. A record still processing therefore
        // previews its original image.
        return safeString__1(row["impRes"], safeString__1(row["oriImg"]))
    }
    open var getPreviewList = ::gen_getPreviewList_fn
    open fun gen_getPreviewList_fn(): UTSArray<String> {
        // The list keeps historyData's order, so an index taken from the rendered list selects the
        // same record's URL.
        return this.historyData.map(fun(item: Any): String {
            return this.getPreviewUrl(item)
        })
    }
    open var previewItem = ::gen_previewItem_fn
    open fun gen_previewItem_fn(index: Number) {
        val urls = this.getPreviewList()
        // An out-of-range index or an empty URL ends the call without opening the previewer.
        if (index < 0 || index >= urls.length || urls[index].length == 0) {
            return
        }
        // current is passed as a URL, not an index, and the previewer opens on that image within
        // the full list.
        uni_previewImage(PreviewImageOptions(urls = urls, current = urls[index]))
    }
    open var handleSave = ::gen_handleSave_fn
    open fun gen_handleSave_fn(index: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            GenHandleSaveAction(index, this).invoke()
        })
    }
    open var deleteItem = ::gen_deleteItem_fn
    open fun gen_deleteItem_fn(index: Number) {
        if (index < 0 || index >= this.historyData.length) {
            toast.info("记录不存在")
            return
        }
        // The id is read before the dialog opens. The confirmed handler sends it to the server and
        // afterwards splices the local row at the same index.
        val itemId = safeString__1(toUTSObj__3(this.historyData[index])["_id"])
        uni_showModal(ShowModalOptions(title = "提示", content = "确定删除该条记录吗？", success = fun(res) {
            wrapUTSPromise(GenPagesImgRemoveWaterHistoryDeleteItemConfirmed(res, itemId, this, index))
        }))
    }
    open var clearAll = ::gen_clearAll_fn
    open fun gen_clearAll_fn() {
        // With nothing to clear, a toast is shown and no confirmation dialog opens.
        if (numberEquals(this.historyData.length, 0)) {
            toast.info("暂无可清除记录")
            return
        }
        uni_showModal(ShowModalOptions(title = "提示", content = "确定清除全部记录吗？清除后不可恢复", success = fun(res) {
            wrapUTSPromise(GenPagesImgRemoveWaterHistoryClearAllConfirmed(res, this))
        }))
    }
    open var goProcess = ::gen_goProcess_fn
    open fun gen_goProcess_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/img/removeWater"))
    }
    companion object {
        /**
         * The normalized style table is built once, on first access, from styles0, which is an
         * empty map.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM()
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
