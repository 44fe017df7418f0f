/*
 * Wraps gen_refreshUserInfo_fn as a bound zero-argument function that returns the page's
 * UTSPromise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesUserIndexRefreshUserInfoRef(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    GenPagesUserIndex::class.java,
    "gen_refreshUserInfo_fn",
    "gen_refreshUserInfo_fn()Lio/dcloud/uts/UTSPromise;",
    0
), Function0<Any?> {
    /**
     * The promise is returned without being awaited, so its work may still be pending when invoke
     * returns.
     */
    override fun invoke(): UTSPromise<Unit> {
        return (this.receiver as GenPagesUserIndex).gen_refreshUserInfo_fn()
    }
}
