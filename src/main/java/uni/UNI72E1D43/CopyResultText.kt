package uni.UNI72E1D43

import kotlin.reflect.KFunction

/**
 * Only showToast is fixed; the text to copy comes with each call.
 */
internal class CopyResultText(
    private val showToast: KFunction<Unit>
) : (String) -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke(text: String) {
        GenPagesToolWriteResult.gen_copyResultText_fn(showToast, text)
    }
}
