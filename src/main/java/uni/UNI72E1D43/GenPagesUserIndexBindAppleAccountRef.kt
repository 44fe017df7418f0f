/*
 * Binds gen_bindAppleAccount_fn to one GenPagesUserIndex so it can be passed around as a
 * zero-argument function value.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexBindAppleAccountRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_bindAppleAccount_fn",
    "gen_bindAppleAccount_fn()V",
    0
), Function0<Any?> {
    /**
     * Casting the stored receiver throws ClassCastException if it is not a GenPagesUserIndex.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_bindAppleAccount_fn()
    }
}
