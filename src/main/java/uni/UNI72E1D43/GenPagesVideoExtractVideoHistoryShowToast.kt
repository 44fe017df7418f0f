/*
 * Bound reference to gen_showToast_fn, typed Function1<String, Any?> rather than taking Any, which
 * matches the descriptor's String parameter for the message.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryShowToast(receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_showToast_fn", "gen_showToast_fn(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override operator fun invoke(message: String) {
        (receiver as GenPagesVideoExtractVideoHistory).gen_showToast_fn(message)
    }
}
