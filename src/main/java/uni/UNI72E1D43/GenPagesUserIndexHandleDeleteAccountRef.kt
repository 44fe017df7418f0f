/*
 * A bound zero-argument reference to gen_handleDeleteAccount_fn that returns the page's UTSPromise
 * instead of waiting on it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexHandleDeleteAccountRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_handleDeleteAccount_fn",
    "gen_handleDeleteAccount_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<Any?> {
    /**
     * Callers get the promise back and may await it.
     */
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesUserIndex).gen_handleDeleteAccount_fn()
    }
}
