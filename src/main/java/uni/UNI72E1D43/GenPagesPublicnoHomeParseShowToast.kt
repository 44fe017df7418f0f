/*
 * Adapts gen_showToast_fn to a one-argument function value, forwarding the message string to the
 * target.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseShowToast(private val target: GenPagesPublicnoHomeParse): Function1<String, Unit> {
    override fun invoke(message: String) {
        return target.gen_showToast_fn(message)
    }
}
