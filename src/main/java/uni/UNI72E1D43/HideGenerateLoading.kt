/*
 * Wraps a no-argument callback that hands the first-chunk flag and the shared trace id and start
 * time cells to gen_hideGenerateLoading_fn.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref

internal class HideGenerateLoading (
    private val hasReceivedFirstChunk: Ref<Boolean>,
    private val generationTraceId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val generationStartedAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
): () -> Unit {
    override fun invoke() {
        return GenPagesToolWriteResult.gen_hideGenerateLoading_fn(this.hasReceivedFirstChunk, this.generationTraceId, this.generationStartedAt)
    }
}
