/*
 * Exposes owner.gen_searchResult_fn as an (Any) -> UTSPromise function, which passes the task
 * through and returns the promise without awaiting it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesVideoRemoveVideoHistorySearchResult(private val owner: GenPagesVideoRemoveVideoHistory) : (Any) -> UTSPromise<Unit> {
    override fun invoke(_task: Any): UTSPromise<Unit> {
        return owner.gen_searchResult_fn(_task);
    }
}
