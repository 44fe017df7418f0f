/*
 * Lets callers trigger the target's gen_goPublic_fn through a plain no-argument Unit function.
 */
package uni.UNI72E1D43

internal class GoPublicRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    override fun invoke() {
        target.gen_goPublic_fn()
    }
}
