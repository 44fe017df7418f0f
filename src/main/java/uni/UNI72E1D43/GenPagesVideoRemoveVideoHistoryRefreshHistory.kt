/*
 * Exposes owner.gen_refreshHistory_fn as a no-argument function that returns the owner's
 * UTSPromise without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesVideoRemoveVideoHistoryRefreshHistory(private val owner: GenPagesVideoRemoveVideoHistory) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return owner.gen_refreshHistory_fn();
    }
}
