/*
 * Wraps the target's gen_loadMore_fn as a no-argument function value that returns the target's
 * promise directly on each call.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesPublicnoHomeParseLoadMore(private val target: GenPagesPublicnoHomeParse): Function0<UTSPromise<Unit>> {
    override fun invoke(): UTSPromise<Unit> {
        return target.gen_loadMore_fn()
    }
}
