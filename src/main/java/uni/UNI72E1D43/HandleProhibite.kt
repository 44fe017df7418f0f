/*
 * Exposes the prohibited-content action as a no-argument callable. It forwards the message text,
 * toast helper, action runner and content checker to the shared page implementation.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class HandleProhibite(
    private val msgContent: ComputedRef<String>,
    private val showToast: KFunction<Unit>,
    private val runResultAction: KFunction<UTSPromise<Unit>>,
    private val checkProhibitedContent: KFunction<UTSPromise<Unit>>
) : () -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke() {
        // checkProhibitedContent is handed over as a function reference, so it runs only when the
        // implementation calls it.
        GenPagesToolWriteResult.gen_handleProhibite_fn(
            msgContent,
            showToast,
            runResultAction,
            checkProhibitedContent
        )
    }
}
