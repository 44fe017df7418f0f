/*
 * Exposes the page's gen_retryWithBackupChannel_fn as a no-argument function value; invoke returns
 * that method's UTSPromise, so callers await the page's own work.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoIndexRetryWithBackupChannel (private val target: GenPagesPublicnoIndex): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return target.gen_retryWithBackupChannel_fn()
    }
}
