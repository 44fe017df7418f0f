package uni.UNI72E1D43

/**
 * Wraps target's method as a value implementing () -> Unit.
 */
internal class HandleHistoryRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    override fun invoke() {
        target.gen_handleHistory_fn()
    }
}
