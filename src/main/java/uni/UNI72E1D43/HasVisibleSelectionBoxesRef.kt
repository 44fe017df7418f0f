/*
 * Exposes the target's gen_hasVisibleSelectionBoxes_fn as a no-argument Boolean function,
 * forwarding each call directly.
 */
package uni.UNI72E1D43

internal class HasVisibleSelectionBoxesRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Boolean {
    override fun invoke(): Boolean {
        return target.gen_hasVisibleSelectionBoxes_fn()
    }
}
