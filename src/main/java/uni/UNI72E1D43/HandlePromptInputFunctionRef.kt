/*
 * Binds gen_handlePromptInput_fn to a GenPagesImgImgAiEdit receiver as a one-argument function;
 * constructor arity 1 matches invoke's single parameter.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandlePromptInputFunctionRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesImgImgAiEdit::class.java, "gen_handlePromptInput_fn", "gen_handlePromptInput_fn(Ljava/lang/Object;)V", 0), (Any) -> Any? {
    override fun invoke(p0: Any) {
        (this.receiver as GenPagesImgImgAiEdit).gen_handlePromptInput_fn(p0)
    }
}
