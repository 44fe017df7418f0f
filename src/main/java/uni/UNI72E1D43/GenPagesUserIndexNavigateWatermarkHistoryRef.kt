/*
 * A bound zero-argument reference that calls gen_navigateWatermarkHistory_fn on the stored
 * GenPagesUserIndex receiver.
 */
package uni.UNI72E1D43

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexNavigateWatermarkHistoryRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_navigateWatermarkHistory_fn",
    "gen_navigateWatermarkHistory_fn()V",
    0
), Function0<Any?> {
    /**
     * A receiver of any other type makes the cast throw ClassCastException.
     */
    override fun invoke(): Unit {
        (this.receiver as GenPagesUserIndex).gen_navigateWatermarkHistory_fn()
    }
}
