/*
 * Wraps gen_getStatusClass_fn of a bound GenPagesVideoExtractVideoHistory as a Function1, so
 * invoke forwards each item to that method and returns its String unchanged.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryGetStatusClass(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_getStatusClass_fn", "gen_getStatusClass_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): String {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_getStatusClass_fn(item)
    }
}
