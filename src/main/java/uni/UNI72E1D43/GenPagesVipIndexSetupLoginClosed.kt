/*
 * Holds the pending-login holder and exposes the page's onLoginClosed step as a no-argument
 * callable that passes that holder on to GenPagesVipIndex.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the page setup's local onLoginClosed function.
internal class GenPagesVipIndexSetupLoginClosed(
    private val pendingLogin: Ref<String>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onLoginClosed_fn",
    "setup\$lambda\$27\$gen_onLoginClosed_fn(Lio/dcloud/uniapp/vue/Ref;)V",
    0
), Function0<Any?> {
    /**
     * The same Ref object is passed on every call, so the call sees its contents as they are at
     * that moment.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_onLoginClosed_fn`(pendingLogin)
    }
}
