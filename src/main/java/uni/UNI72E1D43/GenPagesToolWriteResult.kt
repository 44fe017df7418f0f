/*
 * Streams an AI writing answer and renders it as Markdown elements. The page keeps its state in
 * setup: reactive refs for what the render shows, and plain ObjectRef/BooleanRef holders for the
 * worker, the timer, trace data and flags. Each local function passes those holders and its
 * sibling functions to a same-named capitalised helper, and the companion gen_ functions take the
 * same parameters in the same order followed by the call's arguments. On load, writeArg is read
 * and startGenerate creates a RequestAiWorker whose messages handleWorkerMessage folds into
 * resultMsg. The copy, copy-mode, check and regenerate buttons all pass through runResultAction.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setNavigationBarTitle as uni_setNavigationBarTitle
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import kotlin.jvm.internal.Ref.BooleanRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.uniCmark.parseMarkdown

/** Calls a setup function handed on as a KFunction, as the compiled local functions do. */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.fn0(): R = (this as () -> R)()
/**
 * The function reference must take exactly one parameter; with any other arity the cast to a
 * one-argument function type fails when it is called.
 */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.fn1(a: Any?): R = (this as (Any?) -> R)(a)
/**
 * This is the two-argument form, used for calls such as splitTextIntoChunks(text, 500) and
 * getErrorMessage(e, fallback).
 */
@Suppress("UNCHECKED_CAST")
private fun <R> KFunction<R>.fn2(a: Any?, b: Any?): R = (this as (Any?, Any?) -> R)(a, b)

/**
 * The AI writing result: streams the answer to the writing page's input (globalData `writeArg`) as Markdown, and
 * offers copy, copy title, copy mode, the prohibited-word check and regenerate, each behind the ad gate.
 */
open class GenPagesToolWriteResult : Page {
    // Only the statistics hooks are registered here; the page's behaviour is in setup.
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
    }
    companion object {
        @Suppress("UNCHECKED_CAST")
        var setup: (__props: GenPagesToolWriteResult) -> Any? = fun(__props): Any? {
            // This works only while a component is being set up, because otherwise there is no
            // current instance.
            val __ins = getCurrentInstance()!!
            val userStore = useUserStore()
            val aiWriteModel = userStore.userInfo.aiWriteModel
            // The user's chosen aiWriteModel is used when it is non-empty; otherwise the first
            // model of the bailian entry is used, and the !! requires that entry to exist.
            val defaultWriteModel = if (aiWriteModel.length > 0) aiWriteModel else llmModelMap.get("bailian")!!.models[0].name
            val type = ref<String>("")
            val value = ref<String>("")
            val loading = ref<Boolean>(false)
            val currentState = ref<String>("")
            val hasReceivedFirstChunk = ref<Boolean>(false)
            val isCopyMode = ref<Boolean>(false)
            val resultMsg = ref<MsgItem>(CreateResultMsg())
            val prohibitedReasonArr = ref<UTSArray<ProhibitedReasonItem>>(UTSArray())
            // This is empty until the worker sends its first setMsgBody for the current answer.
            val msgContent = computed(fun(): String {
                return resultMsg.value.body
            })
            val rewardAdHost = RewardAdHost()
            // These holders are not reactive. A timer value of 0 means no timer is pending, a null
            // worker means none is running, and being passed by reference lets the companion
            // functions change them.
            val generationDiagnosticTimer = ObjectRef<Number>().apply { element = 0 }
            val writeWorker = ObjectRef<RequestAiWorker?>()
            val cmarkReady = BooleanRef()
            val generationTraceId = ObjectRef<String>().apply { element = "" }
            val generationStartedAt = ObjectRef<Number>().apply { element = 0 }
            val checkingAdAccess = BooleanRef()
            val pageUnloaded = BooleanRef()
            fun showToast(title: String) {
                ShowToast(title)
            }
            fun toJSONObject(value: Any?): UTSJSONObject {
                return ToJsonObject(value)
            }
            fun splitTextIntoChunks(text: String, size: Number): UTSArray<String> {
                return SplitTextIntoChunks(text, size)
            }
            fun createResultMsg(): MsgItem {
                return CreateResultMsg()
            }
            fun createEmptyProhibitedReason(): ProhibitedReasonItem {
                return CreateEmptyProhibitedReason()
            }
            fun getErrorMessage(e: Any?, fallback: String): String {
                return GetErrorMessage(::toJSONObject)(e, fallback)
            }
            fun normalizeProhibitedReason(rawReason: Any?): ProhibitedReasonItem {
                return NormalizeProhibitedReason(::toJSONObject)(rawReason)
            }
            fun clearGenerationDiagnosticTimer() {
                ClearGenerationDiagnosticTimer(generationDiagnosticTimer)()
            }
            fun closeWorker() {
                CloseWorker(::clearGenerationDiagnosticTimer, writeWorker)()
            }
            fun ensureCmarkReady(): UTSPromise<Unit> {
                return EnsureCmarkReady(cmarkReady)()
            }
            fun copyResultText(text: String) {
                CopyResultText(::showToast)(text)
            }
            fun hideGenerateLoading() {
                HideGenerateLoading(hasReceivedFirstChunk, generationTraceId, generationStartedAt)()
            }
            fun applyMarkdownUpdate(message: Any?) {
                ApplyMarkdownUpdate(resultMsg)(message)
            }
            fun setPageState(state: String) {
                SetPageState(generationTraceId, generationStartedAt, currentState, loading, ::clearGenerationDiagnosticTimer)(state)
            }
            fun handleWorkerMessage(message: Any?) {
                HandleWorkerMessage(::hideGenerateLoading, ::applyMarkdownUpdate, resultMsg, ::setPageState, generationTraceId, generationStartedAt)(message)
            }
            fun runResultAction(action: () -> Unit): UTSPromise<Unit> {
                return RunResultAction(checkingAdAccess, pageUnloaded, rewardAdHost, ::showToast)(action)
            }
            fun checkProhibitedContent(): UTSPromise<Unit> {
                return CheckProhibitedContent(msgContent, ::showToast, prohibitedReasonArr, ::splitTextIntoChunks, ::getErrorMessage, ::toJSONObject, ::normalizeProhibitedReason, ::createEmptyProhibitedReason)()
            }
            fun startGenerate(): UTSPromise<Unit> {
                // startGenerate gets the same worker holder that closeWorker and the page hooks
                // read, so a worker it assigns is the one they post to.
                return StartGenerate(loading, value, type, defaultWriteModel, ::closeWorker, generationStartedAt, generationTraceId, resultMsg, ::createResultMsg, prohibitedReasonArr, isCopyMode, hasReceivedFirstChunk, ::setPageState, generationDiagnosticTimer, ::ensureCmarkReady, writeWorker as ObjectRef<RequestAiWorker>, ::getErrorMessage, msgContent, ::handleWorkerMessage)()
            }
            fun regenerateResult(): UTSPromise<Unit> {
                return RegenerateResult(loading, ::showToast, type, value, ::toJSONObject, ::startGenerate)()
            }
            fun handleCopy(text: String) {
                HandleCopy(msgContent, ::showToast, ::runResultAction, ::copyResultText)(text)
            }
            fun handleCopyTitle(text: String) {
                HandleCopyTitle(::handleCopy)(text)
            }
            fun handleOpenCopy() {
                HandleOpenCopy(::runResultAction, isCopyMode)()
            }
            fun handleProhibite() {
                HandleProhibite(msgContent, ::showToast, ::runResultAction, ::checkProhibitedContent)()
            }
            fun handleRegenerate() {
                HandleRegenerate(loading, ::showToast, ::runResultAction, ::regenerateResult)()
            }
            onLoad(fun(_: OnLoadOptions) {
                // The writing page's input comes from global data: type chooses the prompt and
                // title, and content is the user text.
                val arg = toJSONObject(getGlobalData("writeArg"))
                type.value = safeString(arg["type"])
                value.value = safeString(arg["content"])
                // The title is looked up in writeTitle by type, with the fallback used for an
                // unknown type.
                uni_setNavigationBarTitle(SetNavigationBarTitleOptions(title = readObjectString__7(writeTitle, type.value, "AI写作")))
                initRewardAd(rewardAdHost, ::showToast, "pages/tool/writeResult")
                // This is not awaited; startGenerate catches its own errors and shows them in
                // resultMsg.error_msg.
                startGenerate()
            }, __ins)
            // The worker renders only while the page is shown
            onPageShow(fun() {
                // When no worker exists yet, or closeWorker has already run, ?. skips the message.
                writeWorker.element?.postMessage(_uO("type" to "setCanRender", "value" to true))
            }, __ins)
            onPageHide(fun() {
                writeWorker.element?.postMessage(_uO("type" to "setCanRender", "value" to false))
            }, __ins)
            onUnload(fun() {
                // The flag is set before cleanup, so a runResultAction still waiting on loadUser
                // drops its action.
                pageUnloaded.element = true
                closeWorker()
                destroyRewardAd(rewardAdHost)
            }, __ins)
            // The render reads resultMsg, msgContent and the flags, so any change to them redraws.
            // The waiting tip shows only while loading before the first chunk arrives, and each
            // Markdown element becomes a view with class md-<type>, keyed by its uniqueId.
            fun renderPage(): Any? {
                val msg = resultMsg.value
                return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
                    if (loading.value && !hasReceivedFirstChunk.value) {
                        _cE("text", _uM("class" to "tip-text"), "AI正在创作中...")
                    } else {
                        null
                    },
                    _cE("view", _uM("class" to "result"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(msg.markdownElList, fun(el, _, _, _): Any {
                            return _cE("view", _uM("key" to el.uniqueId, "class" to ("md-" + el.type)), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(el.datasList, fun(group, _, _, _): Any {
                                    return _cE("text", _uM("class" to "md-text"), _tD(default.getTokensText(group)), 1)
                                }), 128)
                            ))
                        }), 128)
                    )),
                    if (msg.error_msg != null && msg.error_msg!!.length > 0) {
                        _cE("text", _uM("class" to "error-text"), _tD(msg.error_msg), 1)
                    } else {
                        null
                    },
                    if (isCopyMode.value) {
                        _cE("text", _uM("class" to "copy-text", "selectable" to true), _tD(msgContent.value), 1)
                    } else {
                        null
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(prohibitedReasonArr.value, fun(single, index, _, _): Any {
                        return _cE("view", _uM("key" to "risk-" + index.toString(10), "class" to "result-card"), _uA(
                            if (single.riskTips.length > 0) {
                                _cE("text", _uM("class" to "result-text"), "检测结果：" + single.riskTips + "  错误词：" + single.riskWords)
                            } else {
                                _cE("text", _uM("class" to "result-text"), "检测结果：通过")
                            }
                        ))
                    }), 128),
                    _cE("view", _uM("class" to "btns"), _uA(
                        _cE("view", _uM("class" to "btn", "onClick" to fun() {
                            handleCopy(msgContent.value)
                        }), _uA(_cE("text", null, "复制全文"))),
                        _cE("view", _uM("class" to "btn", "onClick" to fun() {
                            handleCopyTitle(msgContent.value)
                        }), _uA(_cE("text", null, "复制标题"))),
                        _cE("view", _uM("class" to "btn", "onClick" to fun() {
                            handleOpenCopy()
                        }), _uA(_cE("text", null, if (isCopyMode.value) "退出选择" else "选择复制"))),
                        _cE("view", _uM("class" to "btn", "onClick" to fun() {
                            handleProhibite()
                        }), _uA(_cE("text", null, "违禁词检测"))),
                        _cE("view", _uM("class" to "btn", "onClick" to fun() {
                            handleRegenerate()
                        }), _uA(_cE("text", null, "重新生成")))
                    ))
                ))
            }
            // A function reference is returned, and the framework calls it for each render.
            return ::renderPage
        }

        fun gen_showToast_fn(title: String) {
            toast.info(title)
        }

        fun gen_toJSONObject_fn(value: Any?): UTSJSONObject {
            return toUTSObj(value)
        }

        /**
         * The text is cut into fixed-size slices; for example, 1200 characters at size 500 give
         * slices 0–500, 500–1000 and 1000–1200, because substring stops at the end. Empty text
         * gives an empty array.
         */
        fun gen_splitTextIntoChunks_fn(text: String, size: Number): UTSArray<String> {
            val chunks = UTSArray<String>()
            var i: Number = 0
            while (i < text.length) {
                chunks.push(text.substring(i, i + size))
                i = i + size
            }
            return chunks
        }

        fun gen_createResultMsg_fn(): MsgItem {
            // A fresh answer has an empty body, state 0, no elements and a new creation time.
            return MsgItem(_id = "", body = "", from_uid = "ai", state = 0, create_time = Date.now(), chat_id = "", markdownElList = utsArrayOf())
        }

        fun gen_createEmptyProhibitedReason_fn(): ProhibitedReasonItem {
            return ProhibitedReasonItem(riskTips = "", riskWords = "")
        }

        fun gen_getErrorMessage_fn(toJSONObject: KFunction<UTSJSONObject?>, err: Any?, fallback: String): String {
            // A null conversion falls back to an empty object; errMsg wins over message, and the
            // fallback is used when both are empty.
            val error = toJSONObject.fn1(err) ?: _uO()
            val errMsg = safeString(error["errMsg"])
            val text = if (errMsg.length > 0) errMsg else safeString(error["message"])
            return if (text.length > 0) text else fallback
        }

        /** The check's reason: a JSON text (or object) with riskTips and riskWords; anything else passes. */
        fun gen_normalizeProhibitedReason_fn(toJSONObject: KFunction<UTSJSONObject>, rawReason: Any?): ProhibitedReasonItem {
            // A string reason goes through JSON.parse first; text that is not JSON throws here,
            // and in checkProhibitedContent that ends the loop in its catch.
            val reason = toJSONObject.fn1(if (rawReason is String) JSON.parse(rawReason) else rawReason)
            return ProhibitedReasonItem(riskTips = safeString(reason["riskTips"]), riskWords = safeString(reason["riskWords"]))
        }

        fun gen_clearGenerationDiagnosticTimer_fn(generationDiagnosticTimer: ObjectRef<Number>) {
            // A value of 0 means nothing is pending, and resetting to 0 after clearing makes a
            // second call do nothing.
            if (!numberEquals(generationDiagnosticTimer.element, 0)) {
                clearTimeout(generationDiagnosticTimer.element)
                generationDiagnosticTimer.element = 0
            }
        }

        /** Stops the running answer; the old worker's messages no longer reach the page. */
        fun gen_closeWorker_fn(clearGenerationDiagnosticTimer: KFunction<Unit>, writeWorker: ObjectRef<RequestAiWorker?>) {
            clearGenerationDiagnosticTimer.fn0()
            // The holder is nulled and the handler list is emptied before the abort, so any
            // message still arriving after it is not handled.
            val worker = writeWorker.element ?: return
            writeWorker.element = null
            worker.onMessageFnList = utsArrayOf()
            worker.postMessage(_uO("type" to "abortRequest"))
        }

        fun gen_ensureCmarkReady_fn(cmarkReady: BooleanRef): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                if (!cmarkReady.element) {
                    // An empty parse is run once to initialise the Markdown parser, and the flag
                    // keeps later generations from repeating it.
                    parseMarkdown("")
                    cmarkReady.element = true
                }
            })
        }

        fun gen_copyResultText_fn(showToast: KFunction<Unit>, text: String) {
            uni_setClipboardData(SetClipboardDataOptions(data = text, success = fun(_) {
                showToast.fn1("复制成功")
            }, fail = fun(_) {
                showToast.fn1("复制失败")
            }))
        }

        fun gen_hideGenerateLoading_fn(hasReceivedFirstChunk: Ref<Boolean>, generationTraceId: ObjectRef<String>, generationStartedAt: ObjectRef<Number>) {
            // The first chunk is logged only once per generation; startGenerate resets the flag.
            if (hasReceivedFirstChunk.value) {
                return
            }
            hasReceivedFirstChunk.value = true
            console.log("[writeResult] first-chunk", generationTraceId.element, "elapsedMs:", Date.now() - generationStartedAt.element)
        }

        /** Applies the worker's add / update / remove of Markdown elements to the answer. */
        fun gen_applyMarkdownUpdate_fn(resultMsg: Ref<MsgItem>, data: Any?) {
            // add appends; update replaces els.length items starting at index; remove deletes
            // deleteCount items. For example, update at index 3 with 2 elements on a 5-item list
            // replaces items 3 and 4. Any other action is ignored, and update and remove need
            // index to be present.
            val message = data as OnMessageOptions
            val list = resultMsg.value.markdownElList
            val els = message.markdownElList ?: utsArrayOf()
            if (message.action == "add") {
                list.push(*els.toTypedArray())
            } else if (message.action == "update") {
                list.splice(message.index!!, els.length, *els.toTypedArray())
            } else if (message.action == "remove") {
                list.splice(message.index!!, message.deleteCount!!)
            }
        }

        fun gen_setPageState_fn(generationTraceId: ObjectRef<String>, generationStartedAt: ObjectRef<Number>, currentState: Ref<String>, loading: Ref<Boolean>, clearGenerationDiagnosticTimer: KFunction<Unit>, state: String) {
            currentState.value = state
            // loading is true only in the generating state. completed and stop also cancel the
            // first-chunk timer and log the time taken since the start.
            loading.value = state == "generating"
            if (state == "completed" || state == "stop") {
                clearGenerationDiagnosticTimer.fn0()
                console.log("[writeResult] state", state, generationTraceId.element, "elapsedMs:", Date.now() - generationStartedAt.element)
            }
        }

        fun gen_handleWorkerMessage_fn(hideGenerateLoading: KFunction<Unit>, applyMarkdownUpdate: KFunction<Unit>, resultMsg: Ref<MsgItem>, setPageState: KFunction<Unit>, generationTraceId: ObjectRef<String>, generationStartedAt: ObjectRef<Number>, message: Any?) {
            val msg = message as OnMessageOptions
            val item = resultMsg.value
            // Message types not listed here are ignored. Body, thinking and error messages all
            // count as the first chunk.
            when (msg.type) {
                "setMsgBody" -> {
                    hideGenerateLoading.fn0()
                    item.body = safeString(msg.data)
                }
                "setThinkContent" -> {
                    hideGenerateLoading.fn0()
                    item.thinkContent = safeString(msg.data)
                }
                "setMarkdownElList" -> applyMarkdownUpdate.fn1(msg)
                "setRendered" -> item.rendered = safeBoolean(msg.data)
                "setErrorMsg" -> {
                    hideGenerateLoading.fn0()
                    item.error_msg = safeString(msg.data)
                }
                "setCurrentChatState" -> {
                    // completed maps to state 1, and any other state (for example stop) maps to 2.
                    item.state = if (msg.data == "completed") 1 else 2
                    setPageState.fn1(safeString(msg.data))
                }
                "setChatTitle" -> console.log("[writeResult] title", generationTraceId.element, safeString(msg.data), "elapsedMs:", Date.now() - generationStartedAt.element)
            }
            // The same object is assigned back so that the ref sees the change and the page
            // redraws.
            resultMsg.value = item
        }

        /**
         * Runs a result action behind the rewarded-ad gate, with the user's VIP state read fresh. A second tap
         * while the state is read, and an action whose page has closed meanwhile, are dropped.
         */
        fun gen_runResultAction_fn(checkingAdAccess: BooleanRef, pageUnloaded: BooleanRef, rewardAdHost: RewardAdHost, showToast: KFunction<Unit>, action: () -> Unit): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // The flag is held only while the user loads, so a tap during that time is
                // ignored.
                if (checkingAdAccess.element) {
                    return@w
                }
                checkingAdAccess.element = true
                var isVip = false
                // If loading fails, it is reported and isVip stays false, so the gate treats the
                // user as non-VIP.
                try {
                    val store = useUserStore()
                    await(store.loadUser())
                    isVip = store.userInfo.isVip
                } catch (e: Throwable) {
                    reportException("pages/tool/writeResult", "run_result_action", e)
                } finally {
                    checkingAdAccess.element = false
                }
                if (pageUnloaded.element) {
                    return@w
                }
                runWithAdGate(rewardAdHost, isVip, action, "每天首次使用需观看一次视频广告，解锁当天无限制使用", "pages/tool/writeResult")
            })
        }

        fun gen_handleCopy_fn(msgContent: ComputedRef<String>, showToast: KFunction<Unit>, runResultAction: KFunction<UTSPromise<Unit>>, copyResultText: KFunction<Unit>, text: String) {
            // Nothing is copied when the answer is empty or the given text is blank, for example a
            // title that strips down to nothing.
            if (msgContent.value.length == 0 || text.trim().length == 0) {
                showToast.fn1("暂无可复制的内容")
                return
            }
            runResultAction.fn1(fun() {
                copyResultText.fn1(text)
            })
        }

        /** Copies the answer's title: its first line without the Markdown marks. */
        fun gen_handleCopyTitle_fn(handleCopy: KFunction<Unit>, content: String) {
            // For example, "## My Title **\nbody" gives the first line "## My Title **", and the
            // regex strips the leading #, >, * and whitespace and the trailing * and whitespace,
            // leaving "My Title".
            val line = content.trim().split("\n")[0]
            handleCopy.fn1(line.replace(Regex("^[#>*\\s]+|[*\\s]+$"), ""))
        }

        fun gen_handleOpenCopy_fn(runResultAction: KFunction<UTSPromise<Unit>>, isCopyMode: Ref<Boolean>) {
            // Copy mode is switched behind the gate; when it is on, the render adds the selectable
            // full text.
            runResultAction.fn1(fun() {
                isCopyMode.value = !isCopyMode.value
            })
        }

        fun gen_handleProhibite_fn(msgContent: ComputedRef<String>, showToast: KFunction<Unit>, runResultAction: KFunction<UTSPromise<Unit>>, checkProhibitedContent: KFunction<UTSPromise<Unit>>) {
            // A blank answer is refused before the gate, so no ad runs for nothing.
            if (msgContent.value.trim().length == 0) {
                showToast.fn1("暂无可检测的内容")
                return
            }
            runResultAction.fn1(fun() {
                checkProhibitedContent.fn0()
            })
        }

        fun gen_handleRegenerate_fn(loading: Ref<Boolean>, showToast: KFunction<Unit>, runResultAction: KFunction<UTSPromise<Unit>>, regenerateResult: KFunction<UTSPromise<Unit>>) {
            // This is checked before the gate, so no ad is shown while an answer is still
            // streaming; regenerateResult checks again.
            if (loading.value) {
                showToast.fn1("正在创作中，请稍候")
                return
            }
            runResultAction.fn1(fun() {
                regenerateResult.fn0()
            })
        }

        /** Checks the answer for prohibited words, 500 characters a request; one result per chunk. */
        fun gen_checkProhibitedContent_fn(msgContent: ComputedRef<String>, showToast: KFunction<Unit>, prohibitedReasonArr: Ref<UTSArray<ProhibitedReasonItem>>, splitTextIntoChunks: KFunction<UTSArray<String>>, getErrorMessage: KFunction<String>, toJSONObject: KFunction<UTSJSONObject>, normalizeProhibitedReason: KFunction<ProhibitedReasonItem>, createEmptyProhibitedReason: KFunction<ProhibitedReasonItem>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend {
                // Earlier check cards are cleared before the first request, so a new check never
                // mixes with old results.
                uni_showLoading(ShowLoadingOptions(title = "内容检测中..."))
                prohibitedReasonArr.value = UTSArray()
                val chunks = splitTextIntoChunks.fn2(msgContent.value, 500)
                try {
                    for (chunk in chunks) {
                        // The verdict sits under the response's result field; a chunk whose status
                        // is not 200 shows a toast and adds no card, and the loop goes on.
                        val result = toJSONObject.fn1(toJSONObject.fn1(await(aliSecCheck(_uO("text" to chunk))))["result"])
                        if (!numberEquals(safeNumber(result["status"], 0), 200)) {
                            showToast.fn1(safeString(result["msg"], "检测失败"))
                            continue
                        }
                        // The reason is at data.body.Data.reason, and an empty reason is recorded
                        // as a pass.
                        val reason = toJSONObject.fn1(toJSONObject.fn1(toJSONObject.fn1(result["data"])["body"])["Data"])["reason"]
                        prohibitedReasonArr.value.push(if (safeString(reason).length == 0) createEmptyProhibitedReason.fn0() else normalizeProhibitedReason.fn1(reason))
                    }
                } catch (e: Throwable) {
                    reportException("pages/tool/writeResult", "check_prohibited", e)
                    showToast.fn1(getErrorMessage.fn2(e, "检测失败"))
                } finally {
                    uni_hideLoading(null)
                }
            })
        }

        /** Generates again from the same input (read anew from writeArg when the page has none). */
        fun gen_regenerateResult_fn(loading: Ref<Boolean>, showToast: KFunction<Unit>, type: Ref<String>, value: Ref<String>, toJSONObject: KFunction<UTSJSONObject>, startGenerate: KFunction<UTSPromise<Unit>>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                if (loading.value) {
                    return@w
                }
                // The input is read from writeArg again only when the page holds none, for example
                // if the load-time read found nothing.
                if (value.value.length == 0) {
                    val arg = toJSONObject.fn1(getGlobalData("writeArg"))
                    type.value = safeString(arg["type"])
                    value.value = safeString(arg["content"])
                }
                if (value.value.length == 0) {
                    showToast.fn1("没有可创作的内容，请返回重新输入")
                    return@w
                }
                await(startGenerate.fn0())
            })
        }

        /**
         * Starts an answer: a new worker gets the write type's prompt and the input, and its messages go to
         * handleWorkerMessage. A first chunk that has not come after 20 s is reported.
         */
        fun gen_startGenerate_fn(loading: Ref<Boolean>, value: Ref<String>, type: Ref<String>, defaultWriteModel: String, closeWorker: KFunction<Unit>, generationStartedAt: ObjectRef<Number>, generationTraceId: ObjectRef<String>, resultMsg: Ref<MsgItem>, createResultMsg: KFunction<MsgItem>, prohibitedReasonArr: Ref<UTSArray<ProhibitedReasonItem>>, isCopyMode: Ref<Boolean>, hasReceivedFirstChunk: Ref<Boolean>, setPageState: KFunction<Unit>, generationDiagnosticTimer: ObjectRef<Number>, ensureCmarkReady: KFunction<UTSPromise<Unit>>, writeWorker: ObjectRef<RequestAiWorker>, getErrorMessage: KFunction<String>, msgContent: ComputedRef<String>, handleWorkerMessage: KFunction<Unit>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
                // A call during generation is ignored, which also keeps the running worker alive.
                if (loading.value) {
                    return@w
                }
                // The previous worker is closed first, so its late messages cannot write into the
                // new answer built below.
                closeWorker.fn0()
                generationStartedAt.element = Date.now()
                generationTraceId.element = "write-" + generationStartedAt.element.toString(10)
                resultMsg.value = createResultMsg.fn0()
                prohibitedReasonArr.value = UTSArray()
                isCopyMode.value = false
                hasReceivedFirstChunk.value = false
                // Empty input never starts a worker; it shows the error and moves the page to
                // stop.
                if (value.value.length == 0) {
                    resultMsg.value.error_msg = "没有可创作的内容，请返回重新输入"
                    setPageState.fn1("stop")
                    return@w
                }
                setPageState.fn1("generating")
                // The timer clears its own holder when it fires, and it reports only if no body
                // text has arrived by then.
                generationDiagnosticTimer.element = setTimeout(fun() {
                    generationDiagnosticTimer.element = 0
                    if (msgContent.value.length == 0) {
                        diagnosticEvent("pages/tool/writeResult", "first_chunk_timeout")
                    }
                }, 20000)
                try {
                    // The Markdown parser is made ready before the worker exists, so that the
                    // worker's first messages find it initialised.
                    await(ensureCmarkReady.fn0())
                    val worker = RequestAiWorker()
                    // The holder is set before any message can arrive, so closeWorker and the show
                    // and hide hooks can reach this worker.
                    writeWorker.element = worker
                    worker.onMessage(fun(message: Any) {
                        handleWorkerMessage.fn1(message)
                    })
                    // The system prompt comes from writePromptMap for this type, or an empty
                    // string when the type is not there; the trace id is sent as chat_id.
                    val prompt = readObjectString__7(writePromptMap, type.value, "")
                    worker.postMessage(RequestAiOptions(
                        type = "requestAi",
                        messages = utsArrayOf(RequestAiCoMessage(role = "system", content = prompt), RequestAiCoMessage(role = "user", content = value.value)),
                        llm = Llm(provider = "bailian", model = defaultWriteModel),
                        chat_id = generationTraceId.element
                    ))
                } catch (e: Throwable) {
                    // A failure to start is shown in the answer area, and stop cancels the
                    // first-chunk timer.
                    reportException("pages/tool/writeResult", "start_generate", e)
                    resultMsg.value.error_msg = getErrorMessage.fn2(e, "创作请求失败，请重试")
                    setPageState.fn1("stop")
                }
            })
        }

        /**
         * The page defines no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
