/*
 * Turns the page into a one-argument callback that passes the tab index to gen_switchTab_fn.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoIndexSwitchTab (private val target: GenPagesPublicnoIndex): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return target.gen_switchTab_fn(index)
    }
}
