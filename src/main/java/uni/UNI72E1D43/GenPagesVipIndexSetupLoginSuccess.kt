/*
 * Captures the pending-login, selected-id and login-product holders along with the purchase and
 * restore functions, and exposes the page's onLoginSuccess step as a no-argument callable. Each
 * call hands all five to GenPagesVipIndex, so the purchase and restore functions are reachable
 * from inside that call.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page setup's local onLoginSuccess function.
internal class GenPagesVipIndexSetupLoginSuccess(
    private val pendingLogin: Ref<String>,
    private val selectedId: Ref<String>,
    private val loginProduct: Ref<String>,
    private val purchase: KFunction<UTSPromise<Unit>>,
    private val restore: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_onLoginSuccess_fn",
    "setup\$lambda\$27\$gen_onLoginSuccess_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Any?> {
    /**
     * The argument order here has to match the descriptor string, which lists three Refs and then
     * two KFunctions.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_onLoginSuccess_fn`(pendingLogin, selectedId, loginProduct, purchase, restore)
    }
}
