/*
 * Exposes the page's manageSubscriptions step as one shared no-argument callable with no captured
 * state.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local manageSubscriptions function.
internal object GenPagesVipIndexSetupManageSubscriptions : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_manageSubscriptions_fn",
    "setup\$lambda\$27\$gen_manageSubscriptions_fn()V",
    0
), Function0<Any?> {
    /**
     * Every call goes to the same static function with no arguments.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_manageSubscriptions_fn`()
    }
}
