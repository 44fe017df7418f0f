/*
 * Lets callers trigger the target's gen_goGroup_fn through a plain no-argument Unit function.
 */
package uni.UNI72E1D43

internal class GoGroupRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    override fun invoke() {
        target.gen_goGroup_fn()
    }
}
