package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound Function1 over gen_hasResolution_fn, and a receiver that is not a
 * GenPagesVideoExtractVideoHistory makes the cast in invoke throw ClassCastException before the
 * method runs.
 */
internal class GenPagesVideoExtractVideoHistoryHasResolution(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_hasResolution_fn", "gen_hasResolution_fn(Ljava/lang/Object;)Z", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): Boolean {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_hasResolution_fn(item)
    }
}
