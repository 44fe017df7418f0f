/*
 * Exposes the page's openEula step as one shared no-argument callable with no state of its own.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local openEula function.
internal object GenPagesVipIndexSetupOpenEula : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_openEula_fn",
    "setup\$lambda\$27\$gen_openEula_fn()V",
    0
), Function0<Any?> {
    /**
     * Each call simply forwards to the static function.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_openEula_fn`()
    }
}
