/*
 * Holds the busy and selected-id holders and exposes the page's selectProduct step as a
 * one-argument callable that takes the chosen product id as a String.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Bound reference to the page setup's local selectProduct function.
internal class GenPagesVipIndexSetupSelectProduct(
    private val busy: Ref<Boolean>,
    private val selectedId: Ref<String>,
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_selectProduct_fn",
    "setup\$lambda\$27\$gen_selectProduct_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)V",
    0
), Function1<String, Any?> {
    /**
     * The product id is passed after the two captured Refs, in the order the descriptor declares.
     */
    override fun invoke(productId: String) {
        GenPagesVipIndex.`setup$lambda$27$gen_selectProduct_fn`(busy, selectedId, productId)
    }
}
