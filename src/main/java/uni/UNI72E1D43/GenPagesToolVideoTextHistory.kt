package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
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
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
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
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.wrapUTSPromise

/**
 * The user's video-to-text tasks, newest first: `{taskId, time, duration, status, cmpTime, cover}`.
 */
fun videoToTextHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("videoToTextHistory", data))
}

/**
 * The video-to-text tasks with their state, looked at again every 5 s while one is processing; a task opens its text.
 */
open class GenPagesToolVideoTextHistory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
            this.loadHistory()
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
            this.stopPoll()
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
            this.stopPoll()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val statusLabels = _uM("processing" to "处理中", "done" to "已完成", "failed" to "失败")
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            if (this.historyList.length == 0) _cE("text", _uM("key" to 0, "class" to "empty-text"), "暂无提取记录") else null,
            _cE(Fragment, null, RenderHelpers.renderList(this.historyList, fun(item, _, _, _): Any {
                return _cE("view", _uM("key" to item.taskId, "class" to "card", "onClick" to fun() { this.goDetail(item) }), _uA(
                    _cE("text", _uM("class" to "status-text"), _tD(statusLabels[item.status] ?: item.status), 1),
                    _cE("text", _uM("class" to "info-time"), _tD(item.time) + "  时长 " + _tD(item.duration) + "秒", 1)
                ), 8, _uA("onClick"))
            }), 128)
        ))
    }
    open var historyList: UTSArray<VideoTextHistoryItem> by `$data`
    open var pollTimer: Number? by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("historyList" to UTSArray<VideoTextHistoryItem>(), "pollTimer" to null)
    }
    open var loadHistory = ::gen_loadHistory_fn
    open fun gen_loadHistory_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.stopPoll()
            try {
                val result = getResultObj(await(videoToTextHistory(_uO())))
                if (!numberEquals(safeNumber(result["status"], 0), 200)) {
                    throw UTSError(safeString(result["msg"], "加载失败"))
                }
                val list = UTSArray<VideoTextHistoryItem>()
                val data = result["data"]
                if (data is UTSArray<*>) {
                    data.forEach(fun(row) {
                        val rowObj = toUTSObj(row)
                        list.push(VideoTextHistoryItem(safeString(rowObj["taskId"]), safeString(rowObj["time"]), safeNumber(rowObj["duration"], 0), safeString(rowObj["status"]), safeString(rowObj["cmpTime"]), safeString(rowObj["cover"])))
                    })
                }
                this.historyList = list
                if (!this.`$`.isUnmounted && this.historyList.filter(fun(item): Boolean { return item.status == "processing" }).length > 0) {
                    this.pollTimer = setTimeout(fun() { this.loadHistory() }, 5000)
                }
            } catch (e: Throwable) {
                reportException("pages/tool/videoTextHistory", "catch_history", e)
                toast.info(readErrorMessage(e, "加载失败"))
            }
        })
    }
    open var stopPoll = ::gen_stopPoll_fn
    open fun gen_stopPoll_fn() {
        if (this.pollTimer != null) {
            clearTimeout(this.pollTimer!!)
            this.pollTimer = null
        }
    }
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn(item: VideoTextHistoryItem) {
        uni_navigateTo(NavigateToOptions(url = "/pages/tool/videoTextDetail?taskId=" + encodeURIComponent(item.taskId)))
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
