/*
 * Runs the page's gen_clearRemoteVideoState_fn each time this zero-argument function is invoked.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoClearRemoteVideoStateRef(private val receiver: GenPagesVideoExtractVideo) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_clearRemoteVideoState_fn()
    }
}
