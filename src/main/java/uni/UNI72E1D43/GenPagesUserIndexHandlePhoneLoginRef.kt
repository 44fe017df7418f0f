/*
 * Binds gen_handlePhoneLogin_fn to a GenPagesUserIndex as a function value with no parameters.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexHandlePhoneLoginRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_handlePhoneLogin_fn",
    "gen_handlePhoneLogin_fn()V",
    0
), Function0<Any?> {
    /**
     * The receiver must be a GenPagesUserIndex, or the cast throws.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_handlePhoneLogin_fn()
    }
}
