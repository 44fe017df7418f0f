/*
 * Turns the page into a no-argument callback whose invoke calls gen_openChannelSelect_fn on it.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexOpenChannelSelect (private val target: GenPagesPublicnoIndex): Function0<Unit> {
    override fun invoke() {
        return target.gen_openChannelSelect_fn()
    }
}
