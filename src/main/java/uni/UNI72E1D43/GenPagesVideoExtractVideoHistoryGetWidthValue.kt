/*
 * Bound Function1 over gen_getWidthValue_fn, where the descriptor declares a java.lang.Number
 * return that must stay in step with the Number that invoke returns.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryGetWidthValue(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_getWidthValue_fn", "gen_getWidthValue_fn(Ljava/lang/Object;)Ljava/lang/Number;", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): Number {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_getWidthValue_fn(item)
    }
}
