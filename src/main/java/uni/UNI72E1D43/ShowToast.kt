/*
 * Stateless singleton that forwards a toast title to gen_showToast_fn.
 */
package uni.UNI72E1D43

internal object ShowToast : (String) -> Unit {
    override fun invoke(title: String) {
        return GenPagesToolWriteResult.gen_showToast_fn(title)
    }
}
