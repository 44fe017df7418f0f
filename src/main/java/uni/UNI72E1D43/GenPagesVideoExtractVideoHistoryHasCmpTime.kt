package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Descriptor return Z is the JVM primitive boolean, matching Kotlin Boolean in the invoke
 * signature.
 */
internal class GenPagesVideoExtractVideoHistoryHasCmpTime(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_hasCmpTime_fn", "gen_hasCmpTime_fn(Ljava/lang/Object;)Z", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): Boolean {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_hasCmpTime_fn(item)
    }
}
