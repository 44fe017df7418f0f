/*
 * Exposes the target's gen_isSingleSelectionMode_fn as a no-argument Boolean function, queried
 * again on every call.
 */
package uni.UNI72E1D43

internal class IsSingleSelectionModeRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Boolean {
    override fun invoke(): Boolean {
        return target.gen_isSingleSelectionMode_fn()
    }
}
