/*
 * Exposes owner.gen_getVideoHistory_fn as a no-argument function that hands back the owner's
 * UTSPromise without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesVideoRemoveVideoHistoryGetVideoHistory(private val owner: GenPagesVideoRemoveVideoHistory) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return owner.gen_getVideoHistory_fn();
    }
}
