/*
 * Bound Function1 over gen_hasDuration_fn, where invoke forwards the item and returns the Boolean
 * the page method computes, and arity 1 matches its single parameter.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryHasDuration(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_hasDuration_fn", "gen_hasDuration_fn(Ljava/lang/Object;)Z", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): Boolean {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_hasDuration_fn(item)
    }
}
