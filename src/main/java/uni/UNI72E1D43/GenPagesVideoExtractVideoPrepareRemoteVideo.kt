package uni.UNI72E1D43

/**
 * Wraps the receiver's gen_prepareRemoteVideo_fn as a (String, String) -> Unit value and keeps the
 * argument order of url first and traceId second.
 */
class GenPagesVideoExtractVideoPrepareRemoteVideo (
    private val receiver: GenPagesVideoExtractVideo
): (String, String) -> Unit {
    override fun invoke(url: String, traceId: String) {
        return receiver.gen_prepareRemoteVideo_fn(url, traceId)
    }
}
