/*
 * Exposes gen_bindPhoneAccount_fn of a GenPagesUserIndex as a bound zero-argument function value.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexBindPhoneAccountRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_bindPhoneAccount_fn",
    "gen_bindPhoneAccount_fn()V",
    0
), Function0<Any?> {
    /**
     * Returns Unit, which satisfies Function0<Any?> because Unit is a subtype of Any?.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_bindPhoneAccount_fn()
    }
}
