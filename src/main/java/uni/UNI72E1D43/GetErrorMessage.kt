package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/**
 * Here toJSONObject may return null, unlike the non-null one CheckProhibitedContent takes.
 */
internal class GetErrorMessage(
    private val toJSONObject: KFunction<UTSJSONObject?>
) : (Any?, String) -> String {
    // Delegates to the local function compiled out of setup.
    override fun invoke(err: Any?, fallback: String): String {
        return GenPagesToolWriteResult.gen_getErrorMessage_fn(toJSONObject, err, fallback)
    }
}
