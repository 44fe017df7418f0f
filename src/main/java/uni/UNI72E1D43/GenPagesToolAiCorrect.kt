/*
 * Streams an AI answer for a text and lets the user copy it, along with the correction page that
 * uses both helpers. startAiTextWorker posts one `requestAi` message to a new worker, made of a
 * system prompt and the user's text, and passes each worker message to a callback.
 * stopAiTextWorker clears those callbacks, then asks the worker to abort. The page reads its text
 * on load and starts one request. It turns `setMsgBody`, `setErrorMsg` and `setCurrentChatState`
 * messages into its result, error and loading data, and stops the worker on unload.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions

/**
 * Streams the model's answer to [prompt] (the system message) about [content] through a new AI worker, as the
 * writing result does; each of the worker's messages goes to [onMessage].
 */
fun startAiTextWorker(prompt: String, content: String, onMessage: (OnMessageOptions) -> Unit): RequestAiWorker {
    val worker = RequestAiWorker()
    worker.onMessage(fun(message: Any) {
        // Every worker message is cast to OnMessageOptions before it reaches the caller's handler.
        onMessage(message as OnMessageOptions)
    })
    // An empty aiWriteModel falls back to the first model listed for bailian in llmModelMap; the
    // `!!` means that entry must exist.
    val model = useUserStore().userInfo.aiWriteModel
    // The chat id is `ai-` followed by Date.now() written in base 10.
    worker.postMessage(RequestAiOptions(
        type = "requestAi",
        messages = utsArrayOf(RequestAiCoMessage(role = "system", content = prompt), RequestAiCoMessage(role = "user", content = content)),
        llm = Llm(provider = "bailian", model = if (model.length > 0) model else llmModelMap.get("bailian")!!.models[0].name),
        chat_id = "ai-" + Date.now().toString(10)
    ))
    // The caller keeps this worker so it can later hand it to stopAiTextWorker.
    return worker
}

/** Stops a running answer; its later messages reach no page. */
fun stopAiTextWorker(worker: RequestAiWorker?) {
    // A null worker, as on a page that never started a request, is ignored.
    if (worker == null) {
        return
    }
    // Handlers are cleared before the abort is posted, so anything the worker sends after this
    // call finds no handler.
    worker.onMessageFnList = utsArrayOf()
    worker.postMessage(_uO("type" to "abortRequest"))
}

/**
 * The transcript's AI correction (globalData `aiContent`): the corrected text streams in and can be copied.
 */
open class GenPagesToolAiCorrect : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
            // The text is read from globalData once, on load; startGenerate reports an error
            // instead of calling the AI when it is empty.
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
            // Stopping on unload keeps a still-streaming answer from writing into a page that is
            // gone.
            stopAiTextWorker(this.worker)
        }, __ins)
    }
    override fun `$render`(): Any? {
        // The tip shows only while loading with no text yet; after the first setMsgBody the result
        // text takes its place.
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            if (this.loading && this.result.length == 0) _cE("text", _uM("key" to 0, "class" to "tip-text"), "AI正在纠错中...") else _cC("v-if", true),
            _cE("text", _uM("class" to "result-text", "selectable" to true), _tD(this.result), 1),
            if (this.errorMsg.length > 0) _cE("text", _uM("key" to 1, "class" to "error-text"), _tD(this.errorMsg), 1) else _cC("v-if", true),
            _cE("view", _uM("class" to "btn", "onClick" to this.copyResult), _uA(_cE("text", null, "复制结果")), 8, _uA("onClick"))
        ))
    }
    open var content: String by `$data`
    open var result: String by `$data`
    open var loading: Boolean by `$data`
    open var errorMsg: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("content" to "", "result" to "", "loading" to false, "errorMsg" to "")
    }
    open var worker: RequestAiWorker? = null
    open var startGenerate = ::gen_startGenerate_fn
    open fun gen_startGenerate_fn() {
        // Empty content sets the error and creates no worker, so loading stays false.
        if (this.content.length == 0) {
            this.errorMsg = "暂无文案内容，请返回重试"
            return
        }
        this.loading = true
        // Each setMsgBody assigns result rather than appending to it, and setCurrentChatState ends
        // loading whatever its data.
        this.worker = startAiTextWorker(writePromptMap.correct, this.content, fun(message: OnMessageOptions) {
            when (message.type) {
                "setMsgBody" -> this.result = safeString(message.data)
                "setErrorMsg" -> this.errorMsg = safeString(message.data)
                "setCurrentChatState" -> this.loading = false
            }
        })
    }
    open var copyResult = ::gen_copyResult_fn
    open fun gen_copyResult_fn() {
        // copyAiText itself rejects blank text, so no check is made here.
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

/** Copies an AI result, telling the user how it went. */
fun copyAiText(text: String) {
    // Whitespace-only text counts as empty: for example, a result of only spaces and newlines
    // trims to length 0, so just the info toast shows.
    if (text.trim().length == 0) {
        toast.info("暂无可复制的内容")
        return
    }
    // Both success and fail show a toast, so the user hears back either way.
    uni_setClipboardData(SetClipboardDataOptions(data = text, success = fun(_) {
        toast.info("复制成功")
    }, fail = fun(_) {
        toast.info("复制失败")
    }))
}
