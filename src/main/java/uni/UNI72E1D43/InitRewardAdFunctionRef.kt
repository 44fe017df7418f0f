/*
 * Binds gen_initRewardAd_fn of a GenPagesImgImgAiEdit receiver as a zero-argument function object
 * that returns nothing.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class InitRewardAdFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesImgImgAiEdit::class.java, "gen_initRewardAd_fn", "gen_initRewardAd_fn()V", 0), () -> Any? {
    override fun invoke() {
        (this.receiver as GenPagesImgImgAiEdit).gen_initRewardAd_fn()
    }
}
