/*
 * Exposes gen_navigateTextHistory_fn of a GenPagesUserIndex as a bound zero-argument function
 * value.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the descriptor ()V describe a void method with no parameters.
 */
internal class GenPagesUserIndexNavigateTextHistoryRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_navigateTextHistory_fn",
    "gen_navigateTextHistory_fn()V",
    0
), Function0<Any?> {
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_navigateTextHistory_fn()
    }
}
