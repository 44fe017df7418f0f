package uni.UNI72E1D43

/**
 * Usable wherever a () -> Unit callback is expected; forwards to target.
 */
internal class GoContactRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    override fun invoke() {
        target.gen_goContact_fn()
    }
}
