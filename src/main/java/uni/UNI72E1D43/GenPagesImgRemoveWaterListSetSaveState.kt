package uni.UNI72E1D43

// Callable bound to the page's gen_setSaveState_fn.
internal class GenPagesImgRemoveWaterListSetSaveState(private val page: GenPagesImgRemoveWaterList) : (Number, Boolean, Boolean) -> Unit {
    /**
     * Arguments are forwarded in order: index, then saved, then failed.
     */
    override operator fun invoke(index: Number, saved: Boolean, failed: Boolean) {
        return page.gen_setSaveState_fn(index, saved, failed)
    }
}
