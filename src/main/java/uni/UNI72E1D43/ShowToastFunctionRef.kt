/*
 * Binds gen_showToast_fn of a GenPagesImgImgAiEdit receiver as a function that forwards its
 * message string unchanged.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowToastFunctionRef(receiver: Any) : FunctionReferenceImpl(1, receiver, GenPagesImgImgAiEdit::class.java, "gen_showToast_fn", "gen_showToast_fn(Ljava/lang/String;)V", 0), (String) -> Any? {
    override fun invoke(p0: String) {
        (this.receiver as GenPagesImgImgAiEdit).gen_showToast_fn(p0)
    }
}
