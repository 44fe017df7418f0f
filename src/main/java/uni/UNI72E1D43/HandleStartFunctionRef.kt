/*
 * Binds gen_handleStart_fn of a GenPagesImgImgAiEdit receiver as a zero-argument function; invoke
 * returns the receiver's UTSPromise<Unit> so callers can await it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleStartFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesImgImgAiEdit::class.java, "gen_handleStart_fn", "gen_handleStart_fn()Lio/dcloud/uts/UTSPromise;", 0), () -> Any? {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesImgImgAiEdit).gen_handleStart_fn()
    }
}
