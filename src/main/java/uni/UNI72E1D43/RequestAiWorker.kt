/*
 * Runs one chat reply at a time. requestAi resets the reply state, may start a separate
 * non-streaming title request, and then calls requestAlServer. requestAlServer either hands off to
 * a registered custom provider adapter or posts to the provider's baseURL, feeding each received
 * chunk through parseChunkData into onChunkFn. onChunkFn splits thinking text from answer text,
 * builds up msgBody and thinkContent, and passes msgBody to ParseMarkdown, whose callback
 * beforeUpdateMdElList diffs token lists into update, add and remove messages. Every message to
 * listeners goes through emitOnMessage, while postMessage takes incoming commands to start, abort
 * or pause rendering.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.toString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.RequestTaskOnChunkReceivedListenerResult
import uts.sdk.modules.DCloudUniNetwork.RequestTaskOnHeadersReceivedListenerResult
import uts.sdk.modules.uniCmark.MarkdownToken

/**
 * Holds the state of the current reply; requestAi clears most per-reply fields before it starts,
 * so values carry over only between chunks of the same reply, while onMessageFnList, canRender and
 * showThinking persist across replies.
 */
open class RequestAiWorker {
    /**
     * Built in init with beforeUpdateMdElList as its callback; the `!!` uses later in the class
     * rely on that having happened.
     */
    open var parseMarkdown: ParseMarkdown? = null
    open var requestTask: RequestTask? = null
    /**
     * Set by an abortRequest message; it hides error messages and ends the simulated stream, and
     * is reset to false only just before a real request is sent.
     */
    open var userAbort: Boolean = false
    /**
     * Answer text without think sections, grown chunk by chunk; ParseMarkdown always receives the
     * whole string, never just the new part.
     */
    open var msgBody: String = ""
    /**
     * Only grows while showThinking is true; it is stored untrimmed and emitted trimmed.
     */
    open var thinkContent: String = ""
    open var markdownElList: UTSArray<MarkdownElItem> = utsArrayOf()
    /**
     * True between a chunk whose content is exactly "<think>" (arriving while msgBody is still
     * empty) and a chunk whose content is exactly "</think>".
     */
    open var hasThinkContent: Boolean = false
    /**
     * Together with loggedContent, this makes each delta field's first arrival be logged once per
     * request.
     */
    open var loggedReasoning: Boolean = false
    open var loggedContent: Boolean = false
    open var onMessageFnList = utsArrayOf<(Any) -> Unit>()
    /**
     * While false, beforeUpdateMdElList does not diff and instead retries every 1000 ms with the
     * same arguments until it becomes true.
     */
    open var canRender = true
    /**
     * Holds "" while a reply runs, then "completed" or "stop"; onDone and the request's catch
     * handler read it to avoid reporting an ended chat twice.
     */
    open var currentChatState:String = ""
    open var beforeUpdateMdElList: (UTSArray<MarkdownToken>, Boolean) -> Unit = fun (newMdElList: UTSArray<MarkdownToken>, update: Boolean){}


    /**
     * The real beforeUpdateMdElList must be assigned before ParseMarkdown is built, because the
     * constructor receives the function value at that moment; swapping the two steps would hand it
     * the empty default.
     */
    init {
        this.onMessageFnList = utsArrayOf();
        this.beforeUpdateMdElList = fun (tokenList: UTSArray<MarkdownToken>, update: Boolean){
            // Each call cancels the pending retry, so only the most recent token list is ever
            // retried; a timer value of 0 means nothing is pending.
            if(!numberEquals(this.delayTaskTimer, 0)){
                clearTimeout(this.delayTaskTimer)
            }

            // If a diff is still running or rendering is paused, the call falls through to the
            // else branch and is rescheduled after 1000 ms with the same token list and update
            // flag.
            if(this.lockBeforeUpdateMdElList==false&&this.canRender){
                this.lockBeforeUpdateMdElList = true; 
                var oldTokenListLen = this.oldMarkdownTokenList.length
                var newTokenListLen = tokenList.length;
                var idx = 0;
                // Walks backwards from the last index both lists share, replacing and reporting
                // each token whose stored version is still unclosed (isClose 0), and stops at the
                // first closed one. Example: old 5 tokens, new 7, old[4] open, old[3] closed:
                // index 4 is updated, index 3 stops the walk, and the callback adds indexes 5 and
                // 6.
                fun updateFn(i: Any, callback: () -> Unit) {
                    // An empty old or new list starts at -1 and goes straight to the add or
                    // remove step without updating anything.
                    if ((i as Number) < 0 || (i as Number) >= newTokenListLen) {
                        callback()
                        return
                    }

                    // Reads the stored version, so isClose reflects the token as it was last
                    // reported, not the incoming one.
                    var oldMdToken = this.oldMarkdownTokenList[i as Number];
                    var mdToken = tokenList[i as Number];
                    if (numberEquals(oldMdToken.isClose, 0)) { // 未闭合的 token 需要更新
                        idx += 1;
                        // Stores the new token so the next diff compares against it, and a token
                        // that has now closed is skipped next time.
                        this.oldMarkdownTokenList[i as Number] = tokenList[i as Number];
                        this.emitOnMessage(OnMessageOptions(
                          type = "setMarkdownElList",
                          action = "update",
                          index = i as Number,
                          markdownElList = utsArrayOf(this.token2el(tokenList[i as Number]))
                        ));
                        // The recursion is synchronous, so the whole backward walk and the
                        // callback finish within this call.
                        updateFn(((i as Number) - 1), callback)
                    } else {
                        callback()
                    }
                }
                // Starting index is the shorter length minus one; an old list of 3 and a new list
                // of 0 gives -1, which goes straight to the remove step.
                updateFn(Math.min(oldTokenListLen, newTokenListLen) - 1) {
                    if (newTokenListLen > oldTokenListLen) { // 新增的tokenList
                        // Takes tokens from index oldTokenListLen up; with old 5 and new 7 that is
                        // indexes 5 and 6, which become one "add" message.
                        var addTokenList = tokenList.slice(oldTokenListLen);
                        // The new tokens are unwrapped with toRaw and spread into the stored list
                        // so later diffs see them at the same indexes.
                        this.oldMarkdownTokenList.push(*toRaw(addTokenList).toTypedArray())
                        this.emitOnMessage(OnMessageOptions(
                            type="setMarkdownElList",
                            action= "add",
                            markdownElList= addTokenList.map(fun(token: MarkdownToken): MarkdownElItem {
                                return this.token2el(token);
                            })
                        ));
                    }

                    if (oldTokenListLen > newTokenListLen) {  // 需要删除的tokenList
                        // splice truncates to the new length; with old 7 and new 4 the message
                        // says remove from index 4 with deleteCount 3.
                        this.oldMarkdownTokenList.splice(newTokenListLen)
                        this.emitOnMessage(OnMessageOptions(
                            type= "setMarkdownElList",
                            action= "remove",
                            index= newTokenListLen,
                            deleteCount= (oldTokenListLen - newTokenListLen)
                        ));
                    }

                    // The lock is released inside the callback; since the walk is synchronous, it
                    // is free again before setRendered is emitted below.
                    this.lockBeforeUpdateMdElList = false;
                }
                if(update){
                    // Emitted after the diff messages, so listeners get setRendered only after the
                    // element list changes of this pass.
                    this.emitOnMessage(OnMessageOptions("setRendered", true));
                }
            }else{
                // Rescheduling keeps the latest arguments; a later call clears this timer and
                // replaces it.
                this.delayTaskTimer = setTimeout(fun(){
                   this.beforeUpdateMdElList(tokenList,update)
                },1000);
            }
        }
        this.parseMarkdown = ParseMarkdown(this.beforeUpdateMdElList);
    }
    /**
     * Requires uniqueId and type on the token to be non-null, otherwise `!!` throws; datasList
     * comes from default__2.markTreeToList applied to the same token.
     */
    open fun token2el(token: MarkdownToken): MarkdownElItem {
        return MarkdownElItem(
            uniqueId = token.uniqueId!!,
            type = token.type!!,
            datasList = default__2.markTreeToList(token)
        );
    }
    /**
     * Reads only the first choice's delta. Answer text is appended to msgBody and emitted as
     * setMsgBody; thinking text is appended to thinkContent as setThinkContent only when
     * showThinking is on; the markdown parser reruns over all of msgBody whenever content is not
     * null.
     */
    open fun onChunkFn(chunkObj: Chunk) {
        var content: String? = chunkObj.choices?.get(0)?.delta?.content
        val reasoning = chunkObj.choices?.get(0)?.delta?.reasoning_content
        if (reasoning != null && reasoning.length > 0 && !this.loggedReasoning) {
            this.loggedReasoning = true
            console.log("[requestAi] delta-field", "reasoning_content", "chars:", reasoning.length, "display:", this.showThinking)
        }
        if (content != null && content.length > 0 && !this.loggedContent) {
            this.loggedContent = true
            console.log("[requestAi] delta-field", "content", "chars:", content.length)
        }
        var thinkingContent: String? = null
        // The tag is recognised only as a chunk's entire content and only before any answer text;
        // content becomes "" so the tag itself never reaches msgBody.
        if(this.msgBody=="" && content=="<think>"){ // 模型返回开始思考
            this.hasThinkContent = true
            content = ""
        }
        if(this.hasThinkContent){
            // At the closing tag content becomes null, so thinkingContent is null here and falls
            // back to reasoning_content below, while content is then reset to "".
            if(content=="</think>"){ // 模型返回结束思考
                this.hasThinkContent = false;
                content = null
            }
            // While inside think tags, every content chunk goes to thinking text and content is
            // blanked, so msgBody stays unchanged but markdown parsing still runs.
            thinkingContent = content;
            content = ""
        }else{
            thinkingContent = null
        }
        
        if(thinkingContent==null){
          // Models that send reasoning in a separate reasoning_content field are handled here,
          // outside think tags.
          thinkingContent = chunkObj.choices?.get(0)?.delta?.reasoning_content
        }

        // Answer text wins: a chunk carrying both non-empty content and reasoning_content only
        // grows msgBody.
        if(content!=null && content.length > 0){
            this.msgBody += content
            this.emitOnMessage(OnMessageOptions("setMsgBody", this.msgBody))
        } else if (thinkingContent != null && this.showThinking) {
            this.thinkContent += thinkingContent;
            this.emitOnMessage(OnMessageOptions("setThinkContent", this.thinkContent.trim()))
        }
        
        // content is null only when the delta has no content and no think section is open, so such
        // chunks skip the parse.
        if(content!=null){ // 只开启markdown解析
           this.parseMarkdown?.runTask(this.msgBody);
        }
    }
    open var delayTaskTimer: Number = 0
    /**
     * The token list last reported to listeners; beforeUpdateMdElList diffs each new list against
     * it.
     */
    open var oldMarkdownTokenList: UTSArray<MarkdownToken> = utsArrayOf()
    open var lockBeforeUpdateMdElList: Boolean = false;
    /**
     * postMessage calls this without updateTitle, so the title request runs by default; the stream
     * request always sets stream to true.
     */
    open fun requestAi(
        messages: UTSArray<RequestAiCoMessage>,
        llm: Llm,
        chat_id: String,
        /** 是否同时请求标题更新（默认 true，外部可传 false 跳过） */
        updateTitle: Boolean = true
    ) {
        // 思考展示仅随 llm.thinking.type 变化
        this.showThinking = llm.thinking?.type != "disabled"
        this.hasThinkContent = false;
        this.loggedReasoning = false;
        this.loggedContent = false;
        this.msgBody = "";
        this.thinkContent = "";
        this.markdownElList = utsArrayOf();
        this.currentChatState = "";

        // Clearing the diff state means the first token list of the new reply is reported as a
        // single "add".
        this.delayTaskTimer = 0;
        this.lockBeforeUpdateMdElList = false;
        this.oldMarkdownTokenList = utsArrayOf();

    // 测试文本非空时模拟流式输出
    if (testMarkdownText.length > 0) {
        // When testMarkdownText is non-empty, appends 10 characters every 100 ms instead of
        // calling the network. A 25-character text gives slices 0–10, 10–20 and 20–25, and the
        // fourth tick completes.
        var strIndex: Number = 0;
        var pageSize = 10;
        var timer: Number = 0;
        timer = setInterval(fun() {
            // Completion is checked at the start of a tick, so it runs one tick after the last
            // slice; an abort also ends here and is reported as "completed".
            if (this.userAbort || strIndex >= testMarkdownText.length) {
                clearInterval(timer);
                this.parseMarkdown!!.runTask(this.msgBody);
                this.parseMarkdown!!.msgReceiveDone = true;
                this.currentChatState = "completed";
                this.emitOnMessage(OnMessageOptions("setCurrentChatState", "completed"));
                return;
            }

            var nextStrIndex = Math.min(strIndex + pageSize, testMarkdownText.length);
            var addStr = testMarkdownText.slice(strIndex, nextStrIndex);
            this.msgBody += addStr;

            this.emitOnMessage(OnMessageOptions("setMsgBody", this.msgBody));

            strIndex = nextStrIndex;
            this.parseMarkdown?.runTask(this.msgBody);
        }, 100);
        // Returns before the title update, the userAbort reset and any network call.
        return;
    }

        // The title request is a separate non-streaming call with its own promise and does not
        // wait for the reply.
        if (updateTitle) {
            this.updateChatTitle(messages, llm)
        }

        // Reset here, so an abort flag from a previous reply does not mute this request's errors.
        this.userAbort = false;
        this.requestAlServer(BailianOptions(
          llm = llm,
          messages = messages,
          stream = true,
          chat_id = chat_id,
          onChunk = fun(opt: Chunk) { this.onChunkFn(opt); },
          onError = fun(e: UTSJSONObject) {
            val errCode = e.getString("errCode", "");
            val errMsg = e.getString("errMsg", "未知错误");
            console.error(
              "[requestAi] business-error",
              "code:", errCode,
            );
            val displayMsg: String
            // This one code is shown with a fixed text; any other code shows errMsg, which
            // defaults when absent.
            if (errCode == "data_inspection_failed") {
              displayMsg = "数据检查失败，疑似包含敏感信息"
            } else {
              displayMsg = errMsg
            }
            // An aborted chat still moves to "stop" but gets no error text.
            if (!this.userAbort) {
               this.emitOnMessage(OnMessageOptions("setErrorMsg", displayMsg));
            }

            this.currentChatState = "stop"
            this.emitOnMessage(OnMessageOptions("setCurrentChatState", "stop"));
          },
          onDone = fun(e: UTSJSONObject) {
            // After an error has set "stop", a later done signal is ignored, so the chat is not
            // marked completed.
            if(this.currentChatState == "stop"){
                console.log("requestAlServer onDone 当前对话已停止，忽略消息");
                return;
            }
            this.currentChatState = "completed"
            this.emitOnMessage(OnMessageOptions("setCurrentChatState", "completed"));
            // A trailing newline is added before the final parse, and msgReceiveDone is set only
            // after that run is queued.
            if(!this.msgBody.endsWith("\n")){
              this.msgBody += "\n";
            }
            this.parseMarkdown!!.runTask(this.msgBody);
            this.parseMarkdown!!.msgReceiveDone = true
          },

          onTaskCreate = fun(task: RequestTask) {
            // Kept so an abortRequest message can abort the running request.
            this.requestTask = task;
          },
        )
        ).catch(fun(){
          // Errors that already went through onError have set "stop", so this shows the generic
          // message only for rejections onError did not handle.
          if(this.currentChatState != "stop"){
            console.error("[requestAi] unhandled-request-error")
            this.emitOnMessage(OnMessageOptions("setErrorMsg", "创作请求失败，请重试"));
            this.currentChatState = "stop"
           
            this.emitOnMessage(OnMessageOptions("setCurrentChatState", "stop"));
          }
        }).finally(fun () {
            // Clears the task after settling either way, so a later abort has nothing to cancel.
            this.requestTask = null
        })
    }

    /**
     * 使用自定义提供商适配器发送请求
     */
    open fun requestViaCustomProvider(
        options: BailianOptions,
        resolveFn: (UTSJSONObject) -> Unit,
        rejectFn: (UTSJSONObject) -> Unit
    ): UTSPromise<UTSJSONObject> {
        // Each failure path (no adapter -200, adapter reports false -201, thrown error -204) calls
        // options.onError first and then returns a promise rejected with the same object; on
        // success the block returns a promise resolved with an empty object.
        return wrapUTSPromise(suspend w@{
            val adapter = getCustomProvider(options.llm.provider)
            if (adapter == null) {
                val err: UTSJSONObject = _uO(
                    "errCode" to -200,
                    "errMsg" to ("自定义提供商适配器未注册: "+options.llm.provider)
                )
                options.onError?.invoke(err)
                return@w UTSPromise<UTSJSONObject> { resolve, reject ->
                    reject(err)
                }
            }

            try {
                // 将 BailianOptions 映射到 CustomProviderCallbacks
                // 直接转发原始 chunk 数据，由适配器负责解析
                val callbacks = CustomProviderCallbacks(
                    onChunk = options.onChunk,
                    onError = options.onError,
                    onDone = options.onDone
                )
                // The adapter gets the raw callbacks and parses chunks itself; a null chat_id is
                // sent as "".
                val completed: Boolean = adapter.request(options.messages, options.llm.model, options.chat_id ?: "", callbacks).await()
                if (!completed) {
                    val err: UTSJSONObject = _uO(
                        "errCode" to -201,
                        "errMsg" to "自定义提供商发送消息失败"
                    )
                    options.onError?.invoke(err)
                    return@w UTSPromise<UTSJSONObject> { resolve, reject ->
                        reject(err)
                    }
                }
                return@w UTSPromise<UTSJSONObject> { resolve, reject -> resolve(_uO()) }
            } catch (e: Throwable) {
                console.error("自定义提供商请求异常", e)
                val err: UTSJSONObject = _uO(
                    "errCode" to -204,
                    "errMsg" to "自定义提供商请求异常"
                )
                options.onError?.invoke(err)
                return@w UTSPromise<UTSJSONObject> { resolve, reject ->
                    reject(err)
                }
            }
        }) as UTSPromise<UTSJSONObject>
    }

    /**
     * Resolves the provider and token, sends a POST whose responses come through success, fail
     * and, when streaming, the chunk listener, and returns a promise settled through resolveFn and
     * rejectFn.
     */
    open fun requestAlServer(options: BailianOptions): UTSPromise<UTSJSONObject> {
        return wrapUTSPromise(suspend w@{
            // Both start as no-ops and are replaced when the promise at the end is built; the
            // request callbacks call whichever version is current.
            var resolveFn: (UTSJSONObject) -> Unit = fun(res: UTSJSONObject) {}
            var rejectFn: (UTSJSONObject) -> Unit = resolveFn
            val startedAt = Date.now();
            // With startedAt 12345, a request with stream false gets "ai-12345-title" and any
            // other stream value gets "ai-12345-body".
            val logId = "ai-"+startedAt.toString(10)+if(options.stream==false) "-title" else "-body";
            var chunkCount: Number = 0;
            var totalBytes: Number = 0;
            var doneReceived = false;

                console.log(
                "[requestAi] start",
                logId,
                "provider:", options.llm.provider,
                "model:", options.llm.model,
            );

            // This lookup runs before the custom provider check, so every provider, custom ones
            // too, needs an entry in llmModelMap or `!!` throws.
            val llmProvider: Provider = llmModelMap[options.llm.provider]!!;

            // 检查是否为自定义提供商，走适配器流程
            val customAdapter = getCustomProvider(options.llm.provider);
            if (customAdapter != null) {
                return@w requestViaCustomProvider(options, resolveFn, rejectFn)
            }

            var token: String;
            try {
                console.log("[requestAi] token-start", logId);
                // A token failure calls onError with -100 and returns a rejected promise before
                // any request is sent.
                token = llmProvider.getToken!!().await();
                console.log("[requestAi] token-ready", logId, "elapsedMs:", Date.now() - startedAt);
            } catch (e: Throwable) {
                console.error("[requestAi] token-failed", logId, "elapsedMs:", Date.now() - startedAt);
                options.onError?.invoke(_uO("errCode" to -100, "errMsg" to "获取临时token失败"));
                return@w UTSPromise<UTSJSONObject> { resolve, reject ->
                    reject(_uO("errCode" to -100, "errMsg" to "获取临时token失败"))
                }
            }

            val body: UTSJSONObject = _uO(
                "messages" to options.messages,
                "stream" to (options.stream ?: true),
                "model" to options.llm.model,
            );

            // 支持模型的深度思考模式，在请求体中设置 thinking 字段
            val thinkingConfig = options.llm.thinking;
            // The thinking type is forwarded only when the llm has a thinking config.
            if(thinkingConfig != null){
                body["thinking"] = _uO("type" to thinkingConfig.type);
            }

            val requestSentAt = Date.now();
            console.log("[requestAi] request-sent", logId, "elapsedMs:", requestSentAt - startedAt);

            // dataType "text" makes the body arrive as a string; Accept asks for an event stream
            // only when stream is exactly true, and the timeout is 180000 ms.
            val requestOptions = RequestOptions<Any>(
                url = llmProvider.baseURL!!,
                data = body,
                dataType = "text",
                stream = options.stream ?: true,
                timeout = 180000,
                enableChunked = true,
                header = _uO(
                  "Authorization" to ("Bearer "+token),
                  "Content-Type" to "application/json",
                  "Accept" to if (options.stream == true) "text/event-stream" else "application/json",
                ),
                method = "POST",
                success = fun(res: RequestSuccess<Any>) {
                  val elapsedMs = Date.now() - startedAt;
                  console.log(
                    "[requestAi] http-complete",
                    logId,
                    "status:", res.statusCode,
                    "elapsedMs:", elapsedMs,
                    "chunks:", chunkCount,
                    "bytes:", totalBytes,
                    "done:", doneReceived,
                  );
                  var resJson : UTSJSONObject? = null
                  // Only a string that starts with "{" after trimming is parsed as JSON; stream
                  // text or unparsable bodies leave resJson null, which counts as having no error
                  // object.
                  if(res.data is String){
                    val data_String = res.data as String
                    if(!data_String.trim().startsWith("{")){
                        resJson = null
                    } else {
                        resJson = try {
                            JSON.parse<UTSJSONObject>(data_String)
                        } catch ( err:Throwable) {
                            null
                        }
                    }
                  }else{
                    resJson = res.data as? UTSJSONObject
                  }
                  var errObj: UTSJSONObject? = resJson?.getJSON("error");
                  // Success needs a 2xx status and no "error" field in a JSON body.
                  if (res.statusCode >= 200 && res.statusCode < 300 && errObj == null) {
                        if(options.stream == false){ // 非流式输出
                               // An empty parse result is replaced by an empty Chunk, so onSuccess
                               // always gets an object.
                               var data:Chunk? = JSON.parse<Chunk>(if(res.data is String) res.data as String else JSON.stringify(res.data));
                               if(data==null){
                                  data = Chunk()
                               }
                              options.onSuccess?.invoke(data!!)
                              resolveFn(_uO());
                              return
                        }else{
                               // A stream that ends without the done marker is logged and then
                               // finished as the marker would have finished it.
                               if (!doneReceived) {
                                    console.warn(
                                        "[requestAi] http-ended-before-done",
                                        logId,
                                        "chunks:", chunkCount,
                                        "bytes:", totalBytes,
                                    );
                                    options.onDone?.invoke(_uO());
                               }
                               resolveFn(_uO())
                              return
                        }
                  }

                  // 服务端可能把应用层错误包在 HTTP 200 内；统一按“错误”路径处理，避免误当成正常 onSuccess
                  val errCode = errObj?.getString("code") ?: ("HTTP_" + res.statusCode.toString(10));
                  // Without an error object, a status of 500 gives errCode "HTTP_500" and a
                  // message with 500 in it; a 200 body carrying an error uses its code and
                  // message.
                  val errMsg = errObj?.getString("message") ?: ("创作服务请求失败（" + res.statusCode.toString(10) + "）");
                  val errPayload: UTSJSONObject = _uO(
                      "errCode" to errCode,
                      "errMsg" to errMsg
                  );
                  console.error(
                      "[requestAi] http-error",
                      logId,
                      "status:", res.statusCode,
                      "code:", errPayload.getString("errCode", "unknown"),
                  )
                  options.onError?.invoke(
                      errPayload
                  );
                  
                  // onError runs before rejecting, so by the time requestAi's catch runs,
                  // currentChatState is already "stop".
                  rejectFn(errPayload)
                },
                fail = fun(fail: RequestFail) {
                  console.error(
                    "[requestAi] network-failed",
                    logId,
                    "errCode:", fail.errCode,
                    "elapsedMs:", Date.now() - startedAt,
                  );
                  // Network failures keep the platform's errCode and errMsg as they are.
                  val failPayload: UTSJSONObject = _uO("errCode" to fail.errCode, "errMsg" to fail.errMsg);
                  rejectFn(failPayload);
                  options.onError?.invoke(
                      failPayload
                  );
                },
            );
            val requestTask = NetworkManager.getInstance().request(
              requestOptions,
              RequestNetworkListener<Any>(
                requestOptions,
                object : TypeToken<Any>() {}.type,
                object : TypeToken<Any>() {}.rawType.name
              )
            );

            // The task is handed out right after creation, before any listener is attached.
            options.onTaskCreate?.invoke(requestTask);

            // Header and chunk listeners are attached only when stream is exactly true.
            if(options.stream == true){
            // Each header is looked up in both capitalisations, with "" when neither is present.
            requestTask.onHeadersReceived(fun(res: RequestTaskOnHeadersReceivedListenerResult){
                val headers = res.header;
                val headerElapsed = Date.now() - requestSentAt;
                console.log(
                    "[requestAi] response-headers",
                    logId,
                    "elapsedMs:", headerElapsed,
                    "contentType:", headers.getString("Content-Type") ?: headers.getString("content-type") ?: "",
                    "contentEncoding:", headers.getString("Content-Encoding") ?: headers.getString("content-encoding") ?: "",
                    "transferEncoding:", headers.getString("Transfer-Encoding") ?: headers.getString("transfer-encoding") ?: "",
                );
            })
            // Counts and byte totals feed the logs in this listener and in success.
            requestTask.onChunkReceived(fun (res: RequestTaskOnChunkReceivedListenerResult){
              chunkCount += 1
              val chunkData = res.data as ArrayBuffer
              totalBytes += chunkData.byteLength;
              if (numberEquals(chunkCount, 1)) {
                  console.log(
                    "[requestAi] first-chunk",
                    logId,
                    "bytes:", chunkData.byteLength,
                    "elapsedMs:", Date.now() - startedAt,
                    "responseWaitMs:", Date.now() - requestSentAt,
                  );
              }
              parseChunkData(
                res.data as ArrayBuffer,
                fun(opt){
                   options.onChunk?.invoke(opt)
                },
                fun(e:UTSJSONObject){
                   // Copies code and message into errCode and errMsg, the field names onError
                   // handlers read.
                   e["errCode"] = e["code"] ?: ""
                   e["errMsg"] = e["message"] ?: "未知错误"
                   options.onError?.invoke(e)
                   rejectFn(e)
                },
                fun (){
                  // Marks the done signal so the success handler does not call onDone again.
                  doneReceived = true
                  console.log(
                    "[requestAi] stream-done",
                    logId,
                    "chunks:", chunkCount,
                    "bytes:", totalBytes,
                  );
                  options.onDone?.invoke(_uO());
                },
              )
            })
            }

            // Building this promise swaps in the real resolve and reject.
            return@w UTSPromise<UTSJSONObject> { resolve, reject ->
                resolveFn = fun(res: UTSJSONObject) {
                    resolve(res)
                }
                rejectFn = fun(err: UTSJSONObject) {
                    reject(err)
                }
            }
        }) as UTSPromise<UTSJSONObject>
      }

    /**
     * Adapters that do not support title updates are skipped; providers with no adapter always get
     * a title request.
     */
    open fun updateChatTitle(
        reassignedMessages: UTSArray<RequestAiCoMessage>,
        llm: Llm
    ) {
        // 当前供应商不支持标题更新时静默跳过
        val adapter = getCustomProvider(llm.provider)
        if (adapter != null && !adapter.supportsTitleUpdate) {
            return
        }

        val updateTitlePromptMsg: RequestAiCoMessage =
            RequestAiCoMessage(
              role="user",
              content="请总结一下这段对话的内容，不包含本对话，用于更新会话的标题。注意：可以直接使用的不要有多余的文字，只保留总结的内容。字数控制在 10 个字以内。"
            );
        // slice(0) copies the array, so the prompt is pushed only into the copy, not into the
        // caller's message list.
        var temporaryMessages = reassignedMessages.slice(0);
        temporaryMessages.push(updateTitlePromptMsg);
        this.requestAlServer(BailianOptions(
          llm = llm,
          messages = temporaryMessages,
          stream = false,
          onError = fun(err: UTSJSONObject){
            console.error("[requestAi] title-error", "code:", err.getString("errCode", "unknown"))
          },
          onSuccess = fun(res: Chunk){
            // Falls back to a fixed title when the reply has no message content.
            this.emitOnMessage(OnMessageOptions(
              "setChatTitle",
              (res.choices?.get(0)?.message?.content ?: "更新失败")
            ));
          }
        )
        ).catch(fun () {
             // Title failures are only logged and never change the chat state.
             console.warn("[requestAi] title-request-failed")
        })
    }
    open fun postMessage(message: Any){
        // The options are rebuilt from JSON, and the request runs through default.uniGetDispatcher
        // with "io".
        if(message is RequestAiOptions){ // 创作发送
           val jsonStr = JSON.stringify(message)
           val message:RequestAiOptions =  JSON.parse<RequestAiOptions>(jsonStr)!!
           default.uniGetDispatcher("io", fun(){
              this.requestAi(message.messages,message.llm,message.chat_id)
           })
        }else if(message is UTSJSONObject){
            val type = message.getString("type")
            if(type=="abortRequest"){ // 停止对话
                // Both the parser and the worker are flagged before the task is aborted.
                this.parseMarkdown!!.userAbort = true;
                this.userAbort = true
                this.requestTask?.abort()
                this.emitOnMessage(OnMessageOptions("setCurrentChatState", "stop"));
                // stop is handed to the current listeners first; clearing the list afterwards
                // means nothing later in this reply reaches any listener until onMessage registers
                // again.
                this.onMessageFnList.length = 0
            } else if(type=="setCanRender"){ // 当前是否是进入页面
                // A missing value counts as true.
                this.canRender = message.getBoolean("value",true)
            }else{
                console.error("postMessage未知任务类型的消息",message)
            }
        }else{
            console.error("postMessage未知类型的消息",message)
        }
    }
  open fun emitOnMessage (message: OnMessageOptions){
    // Each listener gets a copy rebuilt from JSON, delivered through default.uniGetDispatcher with
    // "main", so later changes to the worker's arrays do not alter messages already queued.
    val message = JSON.parse<OnMessageOptions>(JSON.stringify(message)) as OnMessageOptions
    this.onMessageFnList.forEach(fun (cb: (Any) -> Unit){
        default.uniGetDispatcher("main", fun(){
            cb(message)
        })
    })
  }
    // 注册消息监听
    open fun onMessage(onMessageFn: (message: Any) -> Unit) {
        // Listeners are only appended; one registered twice is called twice, and the list is
        // emptied on abort.
        this.onMessageFnList.push(onMessageFn);
    }

    /** 深度思考内容显示开关：true=显示思考过程，false=隐藏 */
    open var showThinking: Boolean = true

    open fun entry(){}
}
