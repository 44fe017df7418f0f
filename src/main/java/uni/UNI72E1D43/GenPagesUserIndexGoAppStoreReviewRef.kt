/*
 * Wraps gen_goAppStoreReview_fn of a GenPagesUserIndex as a bound no-argument function value.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexGoAppStoreReviewRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_goAppStoreReview_fn",
    "gen_goAppStoreReview_fn()V",
    0
), Function0<Any?> {
    /**
     * Requires the receiver to be a GenPagesUserIndex; otherwise the cast throws.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_goAppStoreReview_fn()
    }
}
