/*
 * Binds gen_handleSave_fn of a GenPagesImgImgAiEdit receiver as a zero-argument function; invoke
 * hands back the receiver's UTSPromise<Unit> for awaiting.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleSaveFunctionRef(receiver: Any) : FunctionReferenceImpl(0, receiver, GenPagesImgImgAiEdit::class.java, "gen_handleSave_fn", "gen_handleSave_fn()Lio/dcloud/uts/UTSPromise;", 0), () -> Any? {
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesImgImgAiEdit).gen_handleSave_fn()
    }
}
