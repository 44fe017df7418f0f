/*
 * Binds gen_copyUserId_fn to one page so it can be invoked as a zero-argument function.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexCopyUserIdRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_copyUserId_fn",
    "gen_copyUserId_fn()V",
    0
), Function0<Any?> {
    /**
     * The receiver cast fails for objects that are not pages.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_copyUserId_fn()
    }
}
