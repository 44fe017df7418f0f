/*
 * Binds gen_onAdAccess_fn of a GenPagesImgImgAiEdit receiver as a zero-argument function; invoke
 * returns the receiver's UTSPromise<Unit> for the caller to await.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnAdAccessFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesImgImgAiEdit::class.java, "gen_onAdAccess_fn", "gen_onAdAccess_fn()Lio/dcloud/uts/UTSPromise;", 0), () -> Any? {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesImgImgAiEdit).gen_onAdAccess_fn()
    }
}
