/*
 * Exposes the page's message step as a shared one-argument callable that turns any error value,
 * null included, into a String.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local message function.
internal object GenPagesVipIndexSetupMessage : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_message_fn",
    "setup\$lambda\$27\$gen_message_fn(Ljava/lang/Object;)Ljava/lang/String;",
    0
), Function1<Any?, Any?> {
    /**
     * The arity of 1 given to FunctionReferenceImpl matches this single error parameter, and the
     * result is returned without change.
     */
    override fun invoke(error: Any?): String {
        return GenPagesVipIndex.`setup$lambda$27$gen_message_fn`(error)
    }
}
