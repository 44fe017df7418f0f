/*
 * Exposes gen_goContact_fn on a GenPagesUserIndex as a function value that takes no arguments.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexGoContactRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_goContact_fn",
    "gen_goContact_fn()V",
    0
), Function0<Any?> {
    /**
     * Forwards every call to the stored receiver.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_goContact_fn()
    }
}
