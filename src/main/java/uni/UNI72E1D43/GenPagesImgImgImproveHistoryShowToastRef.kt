/*
 * Wraps the GenPagesImgImgImproveHistory page's toast method as a string callback.
 */
package uni.UNI72E1D43

private fun GenPagesImgImgImproveHistoryShowToastRef(page: GenPagesImgImgImproveHistory): (String) -> Unit = fun(message: String) {
        page.gen_showToast_fn(message)
    }
