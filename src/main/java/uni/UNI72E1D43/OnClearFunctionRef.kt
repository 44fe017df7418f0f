/*
 * Binds gen_onClear_fn of a GenPagesImgImgAiEdit receiver as a zero-argument function object
 * returning nothing.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnClearFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesImgImgAiEdit::class.java, "gen_onClear_fn", "gen_onClear_fn()V", 0), () -> Any? {
    override fun invoke() {
        (this.receiver as GenPagesImgImgAiEdit).gen_onClear_fn()
    }
}
