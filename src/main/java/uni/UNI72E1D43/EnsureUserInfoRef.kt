/*
 * Adapts gen_ensureUserInfo_fn into a Function0 that returns the receiver's UTSPromise<Boolean>
 * unchanged on every invoke.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class EnsureUserInfoRef(private val receiver: GenPagesVideoRemoveVideo) : Function0<UTSPromise<Boolean>> {
    override fun invoke(): UTSPromise<Boolean> {
        return this.receiver.gen_ensureUserInfo_fn()
    }
}
