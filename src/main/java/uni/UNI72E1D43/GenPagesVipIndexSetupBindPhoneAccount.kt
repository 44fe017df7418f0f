/*
 * Exposes the page's bindPhoneAccount step as a single shared no-argument callable that carries no
 * state of its own.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local bindPhoneAccount function.
internal object GenPagesVipIndexSetupBindPhoneAccount : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_bindPhoneAccount_fn",
    "setup\$lambda\$27\$gen_bindPhoneAccount_fn()V",
    0
), Function0<Any?> {
    /**
     * With nothing captured, every call makes the same argument-free call.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_bindPhoneAccount_fn`()
    }
}
