/*
 * Exposes gen_getThumbUrl_fn as a Function1 bound to a page instance, and invoke casts the stored
 * receiver and returns the method's String for the given item.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryGetThumbUrl(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_getThumbUrl_fn", "gen_getThumbUrl_fn(Ljava/lang/Object;)Ljava/lang/String;", 0), Function1<Any, Any?> {
    override operator fun invoke(item: Any): String {
        return (receiver as GenPagesVideoExtractVideoHistory).gen_getThumbUrl_fn(item)
    }
}
