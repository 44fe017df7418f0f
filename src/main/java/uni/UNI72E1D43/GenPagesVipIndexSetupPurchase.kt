/*
 * Exposes the page's purchase step as one shared no-argument callable that returns a UTSPromise,
 * so callers can wait until it finishes.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference to the page setup's local purchase function.
internal object GenPagesVipIndexSetupPurchase : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_purchase_fn",
    "setup\$lambda\$27\$gen_purchase_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<Any?> {
    /**
     * The promise comes back from the static function unchanged.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesVipIndex.`setup$lambda$27$gen_purchase_fn`()
    }
}
