/*
 * Calls the page's gen_getHistory_fn and hands back its promise for callers to await.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesVideoExtractVideoHistoryGetHistory(private val page: GenPagesVideoExtractVideoHistory) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_getHistory_fn()
    }
}
