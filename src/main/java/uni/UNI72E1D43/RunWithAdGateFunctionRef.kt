/*
 * Binds gen_runWithAdGate_fn of a GenPagesImgImgAiEdit receiver as a one-argument function; invoke
 * passes the given callback straight through.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RunWithAdGateFunctionRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesImgImgAiEdit::class.java, "gen_runWithAdGate_fn", "gen_runWithAdGate_fn(Lkotlin/jvm/functions/Function0;)V", 0), (() -> Unit) -> Any? {
    override fun invoke(p0: () -> Unit) {
        (this.receiver as GenPagesImgImgAiEdit).gen_runWithAdGate_fn(p0)
    }
}
