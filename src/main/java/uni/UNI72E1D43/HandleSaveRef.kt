/*
 * Adapts gen_handleSave_fn of two page types into one-argument functions that pass the number
 * through and return the page's UTSPromise unchanged.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class GenPagesImgImgCropEnhanceHistoryHandleSaveRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function1<Number, UTSPromise<Unit>> {
    override operator fun invoke(id: Number): UTSPromise<Unit> {
        return receiver.gen_handleSave_fn(id)
    }
}

open class GenPagesImgRemoveWaterHistoryHandleSaveRef (
    private val `$ctx`: Any
) : Function1<Number, UTSPromise<Unit>> {
    public override fun invoke(index: Number): UTSPromise<Unit> {
        // A context that is not a GenPagesImgRemoveWaterHistory throws ClassCastException here, on
        // each call.
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_handleSave_fn(index)
    }
}
