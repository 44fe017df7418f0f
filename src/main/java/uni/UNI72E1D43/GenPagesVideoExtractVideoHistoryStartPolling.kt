/*
 * Zero-argument bound reference to gen_startPolling_fn, where invoke only calls that method on the
 * receiver page and returns nothing, as the V descriptor states.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryStartPolling(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_startPolling_fn", "gen_startPolling_fn()V", 0), Function0<Any?> {
    override operator fun invoke() {
        (receiver as GenPagesVideoExtractVideoHistory).gen_startPolling_fn()
    }
}
