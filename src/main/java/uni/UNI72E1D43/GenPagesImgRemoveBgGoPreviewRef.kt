/*
 * Wraps the page's preview navigation as a callback taking a path.
 */
package uni.UNI72E1D43

private fun GenPagesImgRemoveBgGoPreviewRef(page: GenPagesImgRemoveBg): (String) -> Unit = fun(path: String) {
        page.gen_goPreview_fn(path)
    }
