/*
 * Wraps the copy action as a callable that takes a String. It forwards the message text, toast
 * helper, action runner and copy helper, with the given text last.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * The ComputedRef itself is held, not its value, so each call sees the current message text.
 */
internal class HandleCopy(
    private val msgContent: ComputedRef<String>,
    private val showToast: KFunction<Unit>,
    private val runResultAction: KFunction<UTSPromise<Unit>>,
    private val copyResultText: KFunction<Unit>
) : (String) -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke(text: String) {
        GenPagesToolWriteResult.gen_handleCopy_fn(
            msgContent,
            showToast,
            runResultAction,
            copyResultText,
            text
        )
    }
}
