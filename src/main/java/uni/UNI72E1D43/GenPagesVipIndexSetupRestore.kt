/*
 * Captures the busy flag, the user store and the toast and message functions, and exposes the
 * page's restore step as a no-argument callable that returns a UTSPromise. Callers can wait on
 * that promise to learn when the restore is done.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Bound reference to the page setup's local restore function.
internal class GenPagesVipIndexSetupRestore(
    private val busy: Ref<Boolean>,
    private val userStore: UserStore,
    private val toast: KFunction<Unit>,
    private val message: KFunction<String>,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "gen_restore_fn",
    "setup\$lambda\$27\$gen_restore_fn(Lio/dcloud/uniapp/vue/Ref;Luni/UNI72E1D43/UserStore;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;",
    0
), Function0<Any?> {
    /**
     * The promise from the static function is returned directly.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesVipIndex.`setup$lambda$27$gen_restore_fn`(busy, userStore, toast, message)
    }
}
