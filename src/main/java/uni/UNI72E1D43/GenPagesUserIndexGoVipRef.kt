/*
 * Binds gen_goVip_fn to a page instance as a zero-argument function value.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexGoVipRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_goVip_fn",
    "gen_goVip_fn()V",
    0
), Function0<Any?> {
    /**
     * The cast throws if the receiver is not a GenPagesUserIndex.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_goVip_fn()
    }
}
