/*
 * Wraps the prohibited-content check as a zero-argument callable that returns a promise, for use
 * as a page handler. It holds the message text, the reactive reason array and six helper
 * functions. Each call passes those same captured references to the shared implementation in
 * GenPagesToolWriteResult.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class CheckProhibitedContent(
    private val msgContent: ComputedRef<String>,
    private val showToast: KFunction<Unit>,
    private val prohibitedReasonArr: Ref<UTSArray<ProhibitedReasonItem>>,
    private val splitTextIntoChunks: KFunction<UTSArray<String>>,
    private val getErrorMessage: KFunction<String>,
    private val toJSONObject: KFunction<UTSJSONObject>,
    private val normalizeProhibitedReason: KFunction<ProhibitedReasonItem>,
    private val createEmptyProhibitedReason: KFunction<ProhibitedReasonItem>
) : () -> UTSPromise<Unit> {
    // Delegates to the local function compiled out of setup.
    override fun invoke(): UTSPromise<Unit> {
        // Arguments are positional: normalizeProhibitedReason and createEmptyProhibitedReason
        // share a type, so swapping them would still compile.
        return GenPagesToolWriteResult.gen_checkProhibitedContent_fn(
            msgContent,
            showToast,
            prohibitedReasonArr,
            splitTextIntoChunks,
            getErrorMessage,
            toJSONObject,
            normalizeProhibitedReason,
            createEmptyProhibitedReason
        )
    }
}
