/*
 * Exposes gen_confirmLogout_fn on a GenPagesUserIndex as a bound function value with no
 * parameters.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches both the ()V descriptor and Function0.
 */
internal class GenPagesUserIndexConfirmLogoutRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_confirmLogout_fn",
    "gen_confirmLogout_fn()V",
    0
), Function0<Any?> {
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_confirmLogout_fn()
    }
}
