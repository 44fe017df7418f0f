package uni.UNI72E1D43

/**
 * Wraps gen_showToast_fn as a one-string function value and passes the argument through.
 */
internal class ShowToastFunction(private val receiver: GenPagesToolVideoToText): (String) -> Unit {
    override fun invoke(p0: String) {
        return this.receiver.gen_showToast_fn(p0)
    }
}
