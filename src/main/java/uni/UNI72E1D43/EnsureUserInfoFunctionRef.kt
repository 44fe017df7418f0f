/*
 * Binds gen_ensureUserInfo_fn of a GenPagesImgImgAiEdit receiver as a zero-argument function
 * object.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EnsureUserInfoFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesImgImgAiEdit::class.java, "gen_ensureUserInfo_fn", "gen_ensureUserInfo_fn()Lio/dcloud/uts/UTSPromise;", 0), () -> Any? {
    /**
     * Returns the receiver's UTSPromise<Boolean> unchanged for the caller to await.
     */
    override fun invoke(): UTSPromise<Boolean> {
        return (this.receiver as GenPagesImgImgAiEdit).gen_ensureUserInfo_fn()
    }
}
