/*
 * Binds gen_handleReset_fn of a GenPagesImgImgAiEdit receiver as a zero-argument function object
 * that returns nothing.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleResetFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesImgImgAiEdit::class.java, "gen_handleReset_fn", "gen_handleReset_fn()V", 0), () -> Any? {
    override fun invoke() {
        (this.receiver as GenPagesImgImgAiEdit).gen_handleReset_fn()
    }
}
