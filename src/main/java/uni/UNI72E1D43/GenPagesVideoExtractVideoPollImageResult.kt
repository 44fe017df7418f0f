package uni.UNI72E1D43

/**
 * Wraps the receiver's gen_pollImageResult_fn as a (String) -> Unit value and passes the id string
 * through unchanged.
 */
class GenPagesVideoExtractVideoPollImageResult (
    private val receiver: GenPagesVideoExtractVideo
): (String) -> Unit {
    override fun invoke(id: String) {
        return receiver.gen_pollImageResult_fn(id)
    }
}
