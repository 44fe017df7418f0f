/*
 * Exposes gen_stopPolling_fn as a Function0 bound to a page, and invoke casts the stored receiver,
 * calls the method and returns nothing.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryStopPolling(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_stopPolling_fn", "gen_stopPolling_fn()V", 0), Function0<Any?> {
    override operator fun invoke() {
        (receiver as GenPagesVideoExtractVideoHistory).gen_stopPolling_fn()
    }
}
