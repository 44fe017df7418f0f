package uni.UNI72E1D43

import kotlin.jvm.internal.Ref

/**
 * Holds the ObjectRef itself rather than its value, so a timer id stored later is still reachable.
 */
internal class ClearGenerationDiagnosticTimer(
    private val generationDiagnosticTimer: Ref.ObjectRef<Number>
) : () -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke() {
        GenPagesToolWriteResult.gen_clearGenerationDiagnosticTimer_fn(generationDiagnosticTimer)
    }
}
