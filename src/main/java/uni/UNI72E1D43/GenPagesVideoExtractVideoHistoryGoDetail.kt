/*
 * Bound Function1 over gen_goDetail_fn, where invoke returns nothing to match the descriptor's V
 * (void) return, so callers through Function1 receive Unit.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryGoDetail(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_goDetail_fn", "gen_goDetail_fn(Ljava/lang/Object;)V", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any) {
        (receiver as GenPagesVideoExtractVideoHistory).gen_goDetail_fn(item)
    }
}
