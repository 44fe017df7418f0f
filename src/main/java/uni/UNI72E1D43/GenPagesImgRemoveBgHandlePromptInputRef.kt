/*
 * Wraps the page's prompt-input handler as a callback taking an untyped event.
 */
package uni.UNI72E1D43

private fun GenPagesImgRemoveBgHandlePromptInputRef(page: GenPagesImgRemoveBg): (Any) -> Unit = fun(event: Any) {
        page.gen_handlePromptInput_fn(event)
    }
