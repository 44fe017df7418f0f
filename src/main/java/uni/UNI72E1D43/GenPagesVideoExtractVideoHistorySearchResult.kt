/*
 * Bound Function1 over gen_searchResult_fn, where invoke hands the item over and returns the page
 * method's UTSPromise<Unit> directly without waiting for it to settle.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistorySearchResult(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_searchResult_fn", "gen_searchResult_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSPromise;", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): UTSPromise<Unit> {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_searchResult_fn(item)
    }
}
