/*
 * Wraps the busy flag, the pending-login holder and the purchase function into a no-argument
 * callable, so the page's beginPurchase step can be passed around as a value. Each call forwards
 * these three captured values to GenPagesVipIndex.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page setup's local beginPurchase function.
internal class GenPagesVipIndexSetupBeginPurchase(
    private val busy: Ref<Boolean>,
    private val pendingLogin: Ref<String>,
    private val purchase: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_beginPurchase_fn",
    "setup\$lambda\$27\$gen_beginPurchase_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Any?> {
    /**
     * The Ref objects are held rather than their values, so the call sees what they hold at the
     * moment it runs.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_beginPurchase_fn`(busy, pendingLogin, purchase)
    }
}
