package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Keeps argument order taskId then impRes, matching the page method it calls.
 */
internal class GenPagesImgRemoveWaterSyncRemoveWaterHistory(private val page: GenPagesImgRemoveWater) : (String, String) -> UTSPromise<Unit> {
    override fun invoke(taskId: String, impRes: String): UTSPromise<Unit> {
        return page.gen_syncRemoveWaterHistory_fn(taskId, impRes)
    }
}
