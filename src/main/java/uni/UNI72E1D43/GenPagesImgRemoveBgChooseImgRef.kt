package uni.UNI72E1D43

/**
 * Wraps the GenPagesImgRemoveBg page's image-picking method as a no-argument callback.
 */
private fun GenPagesImgRemoveBgChooseImgRef(page: GenPagesImgRemoveBg): () -> Unit = fun() {
        page.gen_chooseImg_fn()
    }
