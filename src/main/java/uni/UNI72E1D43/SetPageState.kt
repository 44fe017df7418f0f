/*
 * Turns a state string into a call to gen_setPageState_fn, passing the trace cells, the current
 * state and loading refs and the timer-clearing callback ahead of it.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetPageState (
    private val generationTraceId: kotlin.jvm.internal.Ref.ObjectRef<String>,
    private val generationStartedAt: kotlin.jvm.internal.Ref.ObjectRef<Number>,
    private val currentState: Ref<String>,
    private val loading: Ref<Boolean>,
    private val clearGenerationDiagnosticTimer: KFunction<Unit>,
): (String) -> Unit {
    override fun invoke(state: String) {
        // The state argument is passed last.
        return GenPagesToolWriteResult.gen_setPageState_fn(this.generationTraceId, this.generationStartedAt, this.currentState, this.loading, this.clearGenerationDiagnosticTimer, state)
    }
}
