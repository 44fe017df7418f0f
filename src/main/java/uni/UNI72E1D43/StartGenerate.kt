package uni.UNI72E1D43

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Nineteen values are forwarded in the exact positional order gen_startGenerate_fn
 * expects. Swapping same-typed fields such as loading and isCopyMode, or value and type, would
 * still compile. ObjectRef fields like writeWorker are passed as cells, so a replacement is seen
 * by other holders.
 */
internal class StartGenerate (
    private val loading: Ref<Boolean>,
    private val value: Ref<String>,
    private val type: Ref<String>,
    private val defaultWriteModel: String,
    private val closeWorker: KFunction<Unit>,
    private val generationStartedAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val generationTraceId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val resultMsg: Ref<MsgItem>,
    private val createResultMsg: KFunction<MsgItem>,
    private val prohibitedReasonArr: Ref<UTSArray<ProhibitedReasonItem>>,
    private val isCopyMode: Ref<Boolean>,
    private val hasReceivedFirstChunk: Ref<Boolean>,
    private val setPageState: KFunction<Unit>,
    private val generationDiagnosticTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val ensureCmarkReady: KFunction<UTSPromise<Unit>>,
    private val writeWorker: kotlin.jvm.internal.Ref.ObjectRef<RequestAiWorker>,
    private val getErrorMessage: KFunction<String>,
    private val msgContent: ComputedRef<String>,
    private val handleWorkerMessage: KFunction<Unit>,
): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesToolWriteResult.gen_startGenerate_fn(this.loading, this.value, this.type, this.defaultWriteModel, this.closeWorker, this.generationStartedAt, this.generationTraceId, this.resultMsg, this.createResultMsg, this.prohibitedReasonArr, this.isCopyMode, this.hasReceivedFirstChunk, this.setPageState, this.generationDiagnosticTimer, this.ensureCmarkReady, this.writeWorker, this.getErrorMessage, this.msgContent, this.handleWorkerMessage)
    }
}
