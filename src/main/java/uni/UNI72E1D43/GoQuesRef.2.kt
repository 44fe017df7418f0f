package uni.UNI72E1D43

/**
 * Plain forwarding callback; any exception from target propagates to the caller.
 */
internal class GoQuesRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    override fun invoke() {
        target.gen_goQues_fn()
    }
}
