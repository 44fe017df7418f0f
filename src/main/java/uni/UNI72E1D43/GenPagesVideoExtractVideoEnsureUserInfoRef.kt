/*
 * Adapts the page's gen_ensureUserInfo_fn into a zero-argument function returning its Boolean
 * promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

class GenPagesVideoExtractVideoEnsureUserInfoRef(private val receiver: GenPagesVideoExtractVideo) : Function0<UTSPromise<Boolean>> {
    override fun invoke(): UTSPromise<Boolean> = receiver.gen_ensureUserInfo_fn()
}
