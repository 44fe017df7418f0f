package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the descriptor's single Object parameter must agree with Function1<Any, Any?>.
 */
internal class GenPagesVideoExtractVideoHistoryGetStatus(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_getStatus_fn", "gen_getStatus_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): String {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_getStatus_fn(item)
    }
}
