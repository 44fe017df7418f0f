package uni.UNI72E1D43

// Callable bound to the page's gen_showToast_fn.
internal class GenPagesImgRemoveWaterListShowToast(private val page: GenPagesImgRemoveWaterList) : (String) -> Unit {
    /**
     * Title is forwarded as given, with no default or trimming here.
     */
    override operator fun invoke(title: String) {
        return page.gen_showToast_fn(title)
    }
}
