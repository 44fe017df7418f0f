/*
 * Wraps gen_goProcess_fn as a zero-arity Function0 bound to a page, so invoke takes no argument
 * and only calls that method on the receiver.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesVideoExtractVideoHistoryGoProcess(receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesVideoExtractVideoHistory::class.java, "gen_goProcess_fn", "gen_goProcess_fn()V", 0), Function0<Any?> {
    override operator fun invoke() {
        (receiver as GenPagesVideoExtractVideoHistory).gen_goProcess_fn()
    }
}
