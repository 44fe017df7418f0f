package uni.UNI72E1D43

// Callable bound to the page's gen_setSaveState_fn.
internal class GenPagesImgRemoveWaterListSetSaveState(private val page: GenPagesImgRemoveWaterList) : (Number, Boolean, Boolean) -> Unit {
    /**
     * Arguments are forwarded in order: key, then saving, then ok.
     */
    override operator fun invoke(key: Number, saving: Boolean, ok: Boolean) {
        return page.gen_setSaveState_fn(key, saving, ok)
    }
}
