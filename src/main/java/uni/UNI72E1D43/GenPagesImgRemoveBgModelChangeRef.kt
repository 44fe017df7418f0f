/*
 * Wraps the page's model-change handler as a callback taking a numeric value.
 */
package uni.UNI72E1D43

private fun GenPagesImgRemoveBgModelChangeRef(page: GenPagesImgRemoveBg): (Number) -> Unit = fun(value: Number) {
        page.gen_modelChange_fn(value)
    }
