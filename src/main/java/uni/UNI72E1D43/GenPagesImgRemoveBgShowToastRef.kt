/*
 * Wraps the GenPagesImgRemoveBg page's toast method as a callback taking a message string.
 */
package uni.UNI72E1D43

private fun GenPagesImgRemoveBgShowToastRef(page: GenPagesImgRemoveBg): (String) -> Unit = fun(message: String) {
        page.gen_showToast_fn(message)
    }
