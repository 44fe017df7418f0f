package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument bound reference to gen_hasProcessingItems_fn, where invoke takes no item and
 * returns the page's Boolean, which is why the arity passed is 0.
 */
internal class GenPagesVideoExtractVideoHistoryHasProcessingItems(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_hasProcessingItems_fn", "gen_hasProcessingItems_fn()Z", 0), Function0<Any?> {
    override operator fun invoke(): Boolean {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_hasProcessingItems_fn()
    }
}
