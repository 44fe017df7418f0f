/*
 * Calls the page's gen_ensurePreviewBounds_fn through a zero-argument function interface.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoEnsurePreviewBoundsRef(private val receiver: GenPagesVideoExtractVideo) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_ensurePreviewBounds_fn()
    }
}
