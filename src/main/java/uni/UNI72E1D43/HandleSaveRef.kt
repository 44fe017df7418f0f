package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal class HandleSaveRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function1<Number, UTSPromise<Unit>> {
    /**
     * Returns the receiver's promise unchanged, so callers can wait on the save.
     */
    override operator fun invoke(id: Number): UTSPromise<Unit> {
        return receiver.gen_handleSave_fn(id)
    }
}
