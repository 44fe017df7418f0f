/*
 * Summarises the transcript in one of three kinds chosen by tabs, using the shared AI worker
 * helpers from the correction page. On load it reads the text and starts the summary for the
 * current tab. Tapping another tab sets current and restarts generation, which first stops the
 * previous worker and clears result and error. The prompt is looked up in writePromptMap as
 * `summary_` plus the tab value. Worker messages update result, errorMsg and loading, and the
 * worker is stopped on unload.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The transcript's AI summary (globalData `aiContent`): one tab a summary kind, each with its prompt
 * (`summary_<value>` of writePromptMap); the summary streams in and can be copied.
 */
open class GenPagesToolAiSummary : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
            this.content = safeString(toUTSObj(getGlobalData("aiContent"))["content"])
            this.startGenerate()
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
            stopAiTextWorker(this.worker)
        }, __ins)
    }
    override fun `$render`(): Any? {
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "tabs"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(this.tabs, fun(tab, _, _, _): Any {
                    // Each tab is keyed by its value and shows a filled circle when it is current;
                    // a tap calls switchTab with that value.
                    return _cE("view", _uM("key" to tab.value, "class" to "tab", "onClick" to fun() { this.switchTab(tab.value) }), _uA(
                        _cE("text", null, (if (tab.value == this.current) "● " else "○ ") + tab.label, 1)
                    ), 8, _uA("onClick"))
                }), 128)
            )),
            if (this.loading && this.result.length == 0) _cE("text", _uM("key" to 0, "class" to "tip-text"), "AI正在总结中...") else _cC("v-if", true),
            _cE("text", _uM("class" to "result-text", "selectable" to true), _tD(this.result), 1),
            if (this.errorMsg.length > 0) _cE("text", _uM("key" to 1, "class" to "error-text"), _tD(this.errorMsg), 1) else _cC("v-if", true),
            _cE("view", _uM("class" to "btn", "onClick" to this.copyResult), _uA(_cE("text", null, "复制结果")), 8, _uA("onClick"))
        ))
    }
    open var tabs: UTSArray<SummaryTabItem> by `$data`
    open var current: String by `$data`
    open var content: String by `$data`
    open var result: String by `$data`
    open var loading: Boolean by `$data`
    open var errorMsg: String by `$data`
    override fun data(): Map<String, Any?> {
        // The tab values general, chapter and point name the prompts; current starts at general,
        // so the first load asks for the summary_general prompt.
        return _uM("tabs" to _uA(SummaryTabItem("全文总结", "general"), SummaryTabItem("章节速览", "chapter"), SummaryTabItem("要点提炼", "point")), "current" to "general", "content" to "", "result" to "", "loading" to false, "errorMsg" to "")
    }
    open var worker: RequestAiWorker? = null
    open var switchTab = ::gen_switchTab_fn
    open fun gen_switchTab_fn(value: String) {
        // Tapping the tab that is already current does nothing, so it never restarts an answer
        // that is still running.
        if (value == this.current) {
            return
        }
        this.current = value
        this.startGenerate()
    }
    /**
     * Summarises anew in the current kind; an answer still running for another kind is stopped.
     */
    open var startGenerate = ::gen_startGenerate_fn
    open fun gen_startGenerate_fn() {
        // Without this stop, the old worker's handlers would keep writing the previous kind's text
        // into result.
        stopAiTextWorker(this.worker)
        // Result and error are cleared before the empty check, so an empty transcript shows only
        // the fresh error.
        this.result = ""
        this.errorMsg = ""
        if (this.content.length == 0) {
            this.errorMsg = "暂无文案内容，请返回重试"
            return
        }
        // Loading is set only once content is known to be present; setCurrentChatState from the
        // worker clears it again.
        this.loading = true
        // The prompt key is built from current; for example, the point tab gives summary_point.
        this.worker = startAiTextWorker(readObjectString__7(writePromptMap, "summary_" + this.current, ""), this.content, fun(message: OnMessageOptions) {
            when (message.type) {
                "setMsgBody" -> this.result = safeString(message.data)
                "setErrorMsg" -> this.errorMsg = safeString(message.data)
                "setCurrentChatState" -> this.loading = false
            }
        })
    }
    open var copyResult = ::gen_copyResult_fn
    open fun gen_copyResult_fn() {
        // The copy uses whatever result the current tab has streamed so far.
        copyAiText(this.result)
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
