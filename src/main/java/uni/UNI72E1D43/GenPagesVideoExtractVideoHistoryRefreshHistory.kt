/*
 * Zero-argument bound reference to gen_refreshHistory_fn, where invoke returns the
 * UTSPromise<Unit> that the page method creates, so callers can chain on it rather than get a
 * finished result.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryRefreshHistory(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_refreshHistory_fn", "gen_refreshHistory_fn()Lio/dcloud/uts/UTSPromise;", 0), Function0<Any?> {
    override operator fun invoke(): UTSPromise<Unit> {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_refreshHistory_fn()
    }
}
