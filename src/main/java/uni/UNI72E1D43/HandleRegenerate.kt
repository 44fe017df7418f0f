/*
 * Exposes regeneration as a no-argument callable. It forwards the loading flag, toast helper,
 * action runner and regenerate function to the shared page implementation.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleRegenerate(
    private val loading: Ref<Boolean>,
    private val showToast: KFunction<Unit>,
    private val runResultAction: KFunction<UTSPromise<Unit>>,
    private val regenerateResult: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke() {
        // loading goes in as its Ref, so the implementation reads the live flag rather than a
        // value copied at construction.
        GenPagesToolWriteResult.gen_handleRegenerate_fn(
            loading,
            showToast,
            runResultAction,
            regenerateResult
        )
    }
}
