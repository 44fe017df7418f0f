package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor and invoke must describe the same one-argument boolean method.
 */
internal class GenPagesVideoExtractVideoHistoryHasThumbUrl(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_hasThumbUrl_fn", "gen_hasThumbUrl_fn(Ljava/lang/Object;)Z", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): Boolean {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_hasThumbUrl_fn(item)
    }
}
