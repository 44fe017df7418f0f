/*
 * Captures the pending-login, login-product and selected-id holders, the user info and the toast
 * function, and exposes the page's requestLogin step as a one-argument callable that takes a
 * product string.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page setup's local requestLogin function.
internal class GenPagesVipIndexSetupRequestLogin(
    private val pendingLogin: Ref<String>,
    private val loginProduct: Ref<String>,
    private val selectedId: Ref<String>,
    private val userInfo: AppUserInfo,
    private val toast: KFunction<Unit>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_requestLogin_fn",
    "setup\$lambda\$27\$gen_requestLogin_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Luni/UNI72E1D43/AppUserInfo;Lkotlin/reflect/KFunction;Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    /**
     * The product argument goes last, after the five captured values, which is the order the
     * descriptor string declares.
     */
    override fun invoke(product: String) {
        GenPagesVipIndex.`setup$lambda$27$gen_requestLogin_fn`(pendingLogin, loginProduct, selectedId, userInfo, toast, product)
    }
}
