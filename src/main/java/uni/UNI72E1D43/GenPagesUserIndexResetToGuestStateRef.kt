/*
 * A bound no-argument reference to gen_resetToGuestState_fn that passes through the UTSPromise it
 * returns.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexResetToGuestStateRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_resetToGuestState_fn",
    "gen_resetToGuestState_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<Any?> {
    /**
     * Callers that need completion must await the returned promise.
     */
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesUserIndex).gen_resetToGuestState_fn()
    }
}
