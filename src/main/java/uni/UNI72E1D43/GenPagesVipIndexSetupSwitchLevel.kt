/*
 * Holds the busy, level and selected-id holders and exposes the page's switchLevel step as a
 * one-argument callable that takes the next level as a Number.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the page setup's local switchLevel function.
internal class GenPagesVipIndexSetupSwitchLevel(
    private val busy: Ref<Boolean>,
    private val level: Ref<Number>,
    private val selectedId: Ref<String>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_switchLevel_fn",
    "setup\$lambda\$27\$gen_switchLevel_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/Number;)V",
    0
), Function1<Number, Any?> {
    /**
     * nextLevel is passed last, after the three captured Refs, and no result is returned to the
     * caller.
     */
    override fun invoke(nextLevel: Number) {
        GenPagesVipIndex.`setup$lambda$27$gen_switchLevel_fn`(busy, level, selectedId, nextLevel)
    }
}
