/*
 * A bound no-argument reference to gen_navigateSubtitleHistory_fn on the page given at
 * construction.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexNavigateSubtitleHistoryRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_navigateSubtitleHistory_fn",
    "gen_navigateSubtitleHistory_fn()V",
    0
), Function0<Any?> {
    /**
     * Every invocation forwards to that same page instance.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_navigateSubtitleHistory_fn()
    }
}
