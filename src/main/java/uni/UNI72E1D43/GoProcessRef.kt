package uni.UNI72E1D43

/**
 * Function value forwarding to the receiver's goProcess; it holds a reference to the receiver.
 */
internal class GoProcessRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.gen_goProcess_fn()
    }
}
