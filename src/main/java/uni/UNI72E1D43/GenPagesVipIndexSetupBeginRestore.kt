/*
 * Bundles the busy flag, the user info, the requestLogin function and the restore function into a
 * no-argument callable for the page's beginRestore step. Each call hands all four captured values,
 * in that order, to GenPagesVipIndex.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page setup's local beginRestore function.
internal class GenPagesVipIndexSetupBeginRestore(
    private val busy: Ref<Boolean>,
    private val userInfo: AppUserInfo,
    private val requestLogin: KFunction<Unit>,
    private val restore: KFunction<UTSPromise<Unit>>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_beginRestore_fn",
    "setup\$lambda\$27\$gen_beginRestore_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNI72E1D43/AppUserInfo;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)V",
    0
), Function0<Any?> {
    /**
     * The forwarded argument order has to match the parameter list in the descriptor string passed
     * to FunctionReferenceImpl above.
     */
    override fun invoke() {
        GenPagesVipIndex.`setup$lambda$27$gen_beginRestore_fn`(busy, userInfo, requestLogin, restore)
    }
}
