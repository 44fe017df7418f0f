/*
 * Adapts gen_ensureUserInfo_fn to a no-argument function value and returns the receiver's promise
 * unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class EnsureUserInfoFunction(private val receiver: GenPagesToolVideoToText): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return this.receiver.gen_ensureUserInfo_fn()
    }
}
