/*
 * Exposes the page's openPrivacy step as one shared no-argument callable with no captured state.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local openPrivacy function.
internal object GenPagesVipIndexSetupOpenPrivacy : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_openPrivacy_fn",
    "setup\$lambda\$27\$gen_openPrivacy_fn()V",
    0
), Function0<Any?> {
    /**
     * Each call forwards to the static function and returns nothing.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_openPrivacy_fn`()
    }
}
