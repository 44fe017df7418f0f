package uni.UNI72E1D43

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

/**
 * writeWorker is a shared, nullable ObjectRef, so the worker may be absent when this runs.
 */
internal class CloseWorker(
    private val clearGenerationDiagnosticTimer: KFunction<Unit>,
    private val writeWorker: Ref.ObjectRef<RequestAiWorker?>
) : () -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke() {
        GenPagesToolWriteResult.gen_closeWorker_fn(clearGenerationDiagnosticTimer, writeWorker)
    }
}
