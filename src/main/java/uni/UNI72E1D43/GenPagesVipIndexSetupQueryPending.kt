/*
 * Captures the user info, the requestLogin function, the busy and pending-order holders, and the
 * restore, syncConfirmedUserInfo, toast and message functions, then exposes the page's
 * queryPending step as a no-argument callable returning a UTSPromise. This wrapper carries the
 * most state of this group and also receives restore and message, which appear as callables of
 * their own in this package.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page setup's local queryPending function.
internal class GenPagesVipIndexSetupQueryPending(
    private val userInfo: AppUserInfo,
    private val requestLogin: KFunction<Unit>,
    private val busy: Ref<Boolean>,
    private val pendingOrder: Ref<String>,
    private val restore: KFunction<UTSPromise<Unit>>,
    private val syncConfirmedUserInfo: KFunction<UTSPromise<Boolean>>,
    private val toast: KFunction<Unit>,
    private val message: KFunction<String>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_queryPending_fn",
    "setup\$lambda\$27\$gen_queryPending_fn(Luni/UNI72E1D43/AppUserInfo;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;",
    0
), Function0<Any?> {
    override fun invoke(): UTSPromise<Unit> {
        // All eight captured values are passed in the descriptor's order, and the promise is
        // returned unchanged so a caller can wait on the query.
        return GenPagesVipIndex.`setup$lambda$27$gen_queryPending_fn`(userInfo, requestLogin, busy, pendingOrder, restore, syncConfirmedUserInfo, toast, message)
    }
}
