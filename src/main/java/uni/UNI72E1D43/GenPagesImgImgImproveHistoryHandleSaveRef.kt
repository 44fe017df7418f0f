package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Returns the promise from gen_handleSave_fn so callers can await the save.
 */
internal class GenPagesImgImgImproveHistoryHandleSaveRef(private val __v_this: GenPagesImgImgImproveHistory): Function1<Any, UTSPromise<Unit>> {
    override fun invoke(item: Any): UTSPromise<Unit> {
        return __v_this.gen_handleSave_fn(item)
    }
}
