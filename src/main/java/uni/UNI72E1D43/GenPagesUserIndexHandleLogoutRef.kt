/*
 * Wraps gen_handleLogout_fn as a bound function value that hands back its UTSPromise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexHandleLogoutRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_handleLogout_fn",
    "gen_handleLogout_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<Any?> {
    /**
     * Nothing is awaited here; completion is tracked through the returned promise.
     */
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesUserIndex).gen_handleLogout_fn()
    }
}
