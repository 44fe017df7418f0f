/*
 * Forwards a no-argument call to gen_loadMore_fn of GenPagesImgImgCropEnhanceHistory.
 */
package uni.UNI72E1D43

internal class LoadMoreRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.gen_loadMore_fn()
    }
}
