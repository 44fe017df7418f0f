package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Forwards each item to gen_hasSize_fn on the bound page and returns its Boolean, which exposes
 * that method as a one-argument Function1 value.
 */
internal class GenPagesVideoExtractVideoHistoryHasSize(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_hasSize_fn", "gen_hasSize_fn(Ljava/lang/Object;)Z", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): Boolean {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_hasSize_fn(item)
    }
}
