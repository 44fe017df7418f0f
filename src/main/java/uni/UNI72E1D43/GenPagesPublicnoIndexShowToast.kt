/*
 * Turns the page into a one-argument callback that hands the message string to gen_showToast_fn.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexShowToast (private val target: GenPagesPublicnoIndex): Function1<String, Unit> {
    override fun invoke(message: String) {
        return target.gen_showToast_fn(message)
    }
}
