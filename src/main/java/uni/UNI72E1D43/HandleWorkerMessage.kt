/*
 * Adapts a one-argument callback: each message received is passed, with the captured loading,
 * markdown and page-state callbacks and the shared trace cells, to gen_handleWorkerMessage_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class HandleWorkerMessage (
    private val hideGenerateLoading: KFunction<Unit>,
    private val applyMarkdownUpdate: KFunction<Unit>,
    private val resultMsg: Ref<MsgItem>,
    private val setPageState: KFunction<Unit>,
    private val generationTraceId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val generationStartedAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
): (Any?) -> Unit {
    override fun invoke(message: Any?) {
        // Arguments go by position, so this order must match the function's parameters, with the
        // message last.
        return GenPagesToolWriteResult.gen_handleWorkerMessage_fn(this.hideGenerateLoading, this.applyMarkdownUpdate, this.resultMsg, this.setPageState, this.generationTraceId, this.generationStartedAt, message)
    }
}
