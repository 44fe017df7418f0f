/*
 * A page that lists crop and enhance history records and loads them one page at a time. On load it
 * measures the window and fetches the first page with a reset. Reaching the bottom of the scroll
 * view calls loadMore, which appends the next page while hasMore holds. The loading flag keeps
 * requests from overlapping, and page, total and hasMore carry the paging state between calls.
 * Each row shows a thumbnail and a formatted time, and taps save it, delete it or preview it.
 * Deleting or clearing always asks for confirmation first and then hands the reply to a task
 * method.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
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
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgImgCropEnhanceHistory : Page {
    /**
     * Each load starts with a reset fetch of page 1, while each show only measures the window
     * again.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            this.ensurePageHeight()
            this.getHistory(true)
        }
        , __ins)
        onPageShow(fun(){
            this.ensurePageHeight()
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // The height stays at 100% until ensurePageHeight has set windowHeight; hitting the bottom
        // of the scroll view fires loadMore.
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true", "style" to _nS(_uM("height" to if (_ctx.windowHeight > 0) _ctx.windowHeight + "px" else "100%")), "onScrolltolower" to _ctx.loadMore), _uA(
            _cE("view", _uM("class" to "content"), _uA(
                _cE("view", _uM("class" to "tip"), _uA(
                    _cE("text", _uM("class" to "text-inherit"), "会不定期清理缓存记录，重要信息请及时保存")
                )),
                if (_ctx.historyData.length > 0) {
                    // The delete-all button is rendered only while at least one record is loaded.
                    _cE("view", _uM("key" to 0, "class" to "tip-btn", "onClick" to _ctx.clearAll), _uA(
                        _cE("text", _uM("class" to "tip-btn-text"), "全部删除")
                    ), 8, _uA("onClick"))
                } else {
                    _cC("v-if", true)
                },
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.historyData, fun(item, index, __index, _cached): Any {
                    // Rows are keyed by their _id, or by "item-<index>" when they have none.
                    return _cE("view", _uM("key" to _ctx.getItemKey(item, index), "class" to "card"), _uA(
                        _cE("image", _uM("class" to "thumb-image", "src" to _ctx.getPreviewUrl(item), "mode" to "aspectFill", "onClick" to fun(){
                            _ctx.previewItem(index)
                        }), null, 8, _uA("src", "onClick")),
                        _cE("text", _uM("class" to "time-text"), _tD(_ctx.getItemTime(item)), 1),
                        _cE("view", _uM("class" to "save-btn", "onClick" to withModifiers(fun(){
                            _ctx.handleSave(index)
                        }, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "text-save"), "保存")
                        ), 8, _uA("onClick")),
                        _cE("view", _uM("class" to "delete-btn", "onClick" to withModifiers(fun(){
                            _ctx.deleteItem(index)
                        }, _uA("stop"))), _uA(
                            _cE("text", _uM("class" to "delete-btn-text"), "删除")
                        ), 8, _uA("onClick"))
                    ))
                }), 128),
                if (numberEquals(_ctx.historyData.length, 0)) {
                    // The empty state shows only when no rows are loaded, and its height comes
                    // from emptyWrapHeight.
                    _cE("view", _uM("key" to 1, "class" to "empty-wrap", "style" to _nS(_uM("height" to _ctx.emptyWrapHeight))), _uA(
                        _cE("text", _uM("class" to "empty-text"), "暂无历史记录"),
                        _cE("view", _uM("class" to "empty-btn", "onClick" to _ctx.goProcess), _uA(
                            _cE("text", _uM("class" to "empty-btn-text"), "去处理")
                        ), 8, _uA("onClick"))
                    ), 4)
                } else if (_ctx.hasMore) {
                    // The load-more hint needs both loaded rows and hasMore.
                    _cE("text", _uM("key" to 2, "class" to "more-text"), "上拉加载更多")
                } else {
                    _cC("v-if", true)
                }
            ))
        ), 44, _uA("onScrolltolower"))
    }
    /**
     * Raw server rows, each read through toUTSObj__3 whenever a field is needed.
     */
    open var historyData: UTSArray<Any> by `$data`
    /**
     * The 1-based number of the last page loaded successfully.
     */
    open var page: Number by `$data`
    open var pageSize: Number by `$data`
    open var total: Number by `$data`
    open var hasMore: Boolean by `$data`
    open var loading: Boolean by `$data`
    open var windowHeight: Number by `$data`
    open var emptyWrapHeight: String by `$data`
    /**
     * A reset fetch always asks for page 1, so the initial page value of 1 is never what gets
     * requested.
     */
    override fun data(): Map<String, Any?> {
        return _uM("historyData" to UTSArray<Any>(), "page" to 1, "pageSize" to 20, "total" to 0, "hasMore" to false, "loading" to false, "windowHeight" to 0, "emptyWrapHeight" to "480px")
    }
    open var showToast = ::gen_showToast_fn
    open var ensurePageHeight = ::gen_ensurePageHeight_fn
    open var formatTime = ::gen_formatTime_fn
    open var getItemTime = ::gen_getItemTime_fn
    open var getItemKey = ::gen_getItemKey_fn
    open var getPreviewUrl = ::gen_getPreviewUrl_fn
    open var getPreviewList = ::gen_getPreviewList_fn
    open var getHistory = ::gen_getHistory_fn
    open var loadMore = ::gen_loadMore_fn
    open var previewItem = ::gen_previewItem_fn
    open var handleSave = ::gen_handleSave_fn
    open var deleteItem = ::gen_deleteItem_fn
    open var clearAll = ::gen_clearAll_fn
    open var goProcess = ::gen_goProcess_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open fun gen_ensurePageHeight_fn() {
        val info = uni_getSystemInfoSync()
        if (info.windowHeight > 0) {
            this.windowHeight = info.windowHeight
            // The empty area is the window minus 220px, but never less than 280px: a window of 700
            // gives "480px" and a window of 400 gives "280px".
            this.emptyWrapHeight = Math.max((info.windowHeight - 220), 280) + "px"
        }
    }
    /**
     * Returns "MM-DD HH:mm" in local time, or "" for an empty string.
     */
    open fun gen_formatTime_fn(time: String): String {
        if (time.length == 0) {
            return ""
        }
        val date = Date(time)
        // getMonth counts from 0, so a date on 5 March at 9:07 comes out as "03-05 09:07".
        return (date.getMonth() + 1).toString(10).padStart(2, "0") + "-" + date.getDate().toString(10).padStart(2, "0") + " " + date.getHours().toString(10).padStart(2, "0") + ":" + date.getMinutes().toString(10).padStart(2, "0")
    }
    open fun gen_getItemTime_fn(item: Any): String {
        return this.formatTime(safeString__1(toUTSObj__3(item)["time"]))
    }
    open fun gen_getItemKey_fn(item: Any, index: Number): String {
        val id = safeString__1(toUTSObj__3(item)["_id"])
        return if (id.length > 0) id else "item-" + index.toString(10)
    }
    /**
     * Uses impRes first and falls back to image; the result is "" when neither is a non-empty
     * string.
     */
    open fun gen_getPreviewUrl_fn(item: Any): String {
        val row = toUTSObj__3(item)
        return pickFirstNonEmptyString(_uA(row["impRes"], row["image"]))
    }
    /**
     * Builds one URL per row in row order, so a row index is also its position in previewImage's
     * list.
     */
    open fun gen_getPreviewList_fn(): UTSArray<String> {
        return this.historyData.map(fun(item: Any): String {
            return this.getPreviewUrl(item)
        })
    }
    open fun gen_getHistory_fn(reset: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Skips the call while a fetch is running, and skips a non-reset fetch once every
            // record is loaded.
            if (this.loading || (!reset && !this.hasMore)) {
                return@w
            }
            this.loading = true
            // A reset requests page 1; otherwise the page after the last one that loaded. page
            // changes only on success, so a failed fetch requests the same page again.
            val nextPage: Number = if (reset) 1 else this.page + 1
            uni_showLoading(ShowLoadingOptions(title = "加载中..."))
            try {
                val resObj = getResultObj__1(await(cropEnhanceHistory(_uO("page" to nextPage, "pageSize" to this.pageSize))))
                // Any status other than 200 throws the server's msg into the catch below.
                if (!numberEquals(safeNumber__1(resObj["status"], 0), 200)) {
                    throw UTSError(safeString__1(resObj["msg"], "加载失败"))
                }
                val data = toUTSObj__3(resObj["data"])
                val lst = data["list"]
                // A list that is not an array counts as an empty page.
                val list = if (UTSArray.isArray(lst)) lst as UTSArray<Any> else UTSArray<Any>()
                this.total = safeNumber__1(data["total"], 0)
                // A reset replaces the rows; any other fetch appends to them.
                this.historyData = if (reset) list else this.historyData.concat(list)
                this.page = nextPage
                // With a total of 45 and a page size of 20, hasMore is true after pages 1 and 2
                // (20 and 40 rows) and false after page 3 (45 rows).
                this.hasMore = this.historyData.length < this.total
            }
            catch (e: Throwable) {
                reportException("pages/img/imgCropEnhanceHistory", "catch_getHistory", e)
                this.showToast(formatError__1(e, "加载失败"))
            }
            finally {
                // Runs on success and on failure alike, so loading never stays set and the dialog
                // always closes.
                this.loading = false
                uni_hideLoading(null)
            }
        })
    }
    open fun gen_loadMore_fn() {
        this.getHistory(false)
    }
    open fun gen_previewItem_fn(index: Number) {
        val urls = this.getPreviewList()
        // An index outside the list opens no preview.
        if (index < 0 || index >= urls.length) {
            return
        }
        uni_previewImage(PreviewImageOptions(urls = urls, current = index))
    }
    open fun gen_handleSave_fn(index: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.gen_handleSaveTask_fn(index)
        })
    }
    open fun gen_deleteItem_fn(index: Number) {
        // Guards against an index that no longer matches a loaded row.
        if (index < 0 || index >= this.historyData.length) {
            this.showToast("记录不存在")
            return
        }
        // The _id and index are read before the dialog opens, so the task acts on the row as it
        // was when tapped.
        val historyId = safeString__1(toUTSObj__3(this.historyData[index])["_id"])
        if (historyId.length == 0) {
            this.showToast("记录参数缺失")
            return
        }
        // The modal's response goes to gen_deleteItemTask_fn together with the id and index,
        // inside a promise so that the callback returns at once.
        uni_showModal(ShowModalOptions(title = "提示", content = "确定删除该条记录吗？", success = fun(res){
            wrapUTSPromise(suspend {
                this.gen_deleteItemTask_fn(res, historyId, index)
            })
        }))
    }
    open fun gen_clearAll_fn() {
        if (numberEquals(this.historyData.length, 0)) {
            this.showToast("暂无可删除记录")
            return
        }
        // As with a single delete, the response goes to gen_clearAllTask_fn inside a promise.
        uni_showModal(ShowModalOptions(title = "提示", content = "确定清除全部记录吗？清除后不可恢复", success = fun(res){
            wrapUTSPromise(suspend {
                this.gen_clearAllTask_fn(res)
            })
        }))
    }
    open fun gen_goProcess_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/img/imgCropEnhance"))
    }
    /**
     * The component options: no scoped styles, no props, no emits, no injections and no child
     * components.
     */
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
