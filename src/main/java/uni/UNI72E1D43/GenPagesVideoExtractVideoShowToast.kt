package uni.UNI72E1D43

/**
 * Wraps the receiver's gen_showToast_fn as a (String) -> Unit value and passes the title string
 * through unchanged.
 */
class GenPagesVideoExtractVideoShowToast (
    private val receiver: GenPagesVideoExtractVideo
): (String) -> Unit {
    override fun invoke(title: String) {
        return receiver.gen_showToast_fn(title)
    }
}
