/*
 * Exposes the page's copyDownloadLink step as one shared no-argument callable with no captured
 * state.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local copyDownloadLink function.
internal object GenPagesVipIndexSetupCopyDownloadLink : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_copyDownloadLink_fn",
    "setup\$lambda\$27\$gen_copyDownloadLink_fn()V",
    0
), Function0<Any?> {
    /**
     * Each call does nothing beyond this forwarding call.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_copyDownloadLink_fn`()
    }
}
