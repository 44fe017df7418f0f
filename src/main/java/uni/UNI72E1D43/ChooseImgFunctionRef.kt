/*
 * Wraps gen_chooseImg_fn of a GenPagesImgImgAiEdit receiver as a bound, zero-argument function
 * object.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChooseImgFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesImgImgAiEdit::class.java, "gen_chooseImg_fn", "gen_chooseImg_fn()V", 0), () -> Any? {
    override fun invoke() {
        (this.receiver as GenPagesImgImgAiEdit).gen_chooseImg_fn()
    }
}
