/*
 * Binds gen_showToast_fn to a page as a one-argument function value that takes a String.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexShowToastRef(
    receiver: Any
) : FunctionReferenceImpl(
    1,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_showToast_fn",
    "gen_showToast_fn(Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    /**
     * The descriptor (Ljava/lang/String;)V matches this single String parameter.
     */
    override fun invoke(p1: String): Unit {
        (this.receiver as GenPagesUserIndex).gen_showToast_fn(p1)
    }
}
