package uni.UNI72E1D43

import kotlin.reflect.KFunction

/**
 * Depends only on handleCopy, so a change to its signature affects this too.
 */
internal class HandleCopyTitle(
    private val handleCopy: KFunction<Unit>
) : (String) -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke(content: String) {
        GenPagesToolWriteResult.gen_handleCopyTitle_fn(handleCopy, content)
    }
}
