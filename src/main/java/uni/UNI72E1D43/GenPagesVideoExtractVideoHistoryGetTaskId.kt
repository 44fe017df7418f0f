/*
 * Binds gen_getTaskId_fn of a GenPagesVideoExtractVideoHistory receiver as a one-argument
 * function, and invoke passes the item through and returns the resulting String as is.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryGetTaskId(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_getTaskId_fn", "gen_getTaskId_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): String {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_getTaskId_fn(item)
    }
}
