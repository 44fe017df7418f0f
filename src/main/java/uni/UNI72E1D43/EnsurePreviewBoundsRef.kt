/*
 * Adapts the receiver's gen_ensurePreviewBounds_fn into a Function0 that forwards each invoke to
 * it.
 */
package uni.UNI72E1D43

internal class EnsurePreviewBoundsRef(private val receiver: GenPagesVideoRemoveVideo) : Function0<Unit> {
    override fun invoke() {
        return this.receiver.gen_ensurePreviewBounds_fn()
    }
}
