/*
 * Exposes gen_toggleSelectAll_fn as a no-argument function value that delegates each call to the
 * target.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseToggleSelectAll(private val target: GenPagesPublicnoHomeParse): Function0<Unit> {
    override fun invoke() {
        return target.gen_toggleSelectAll_fn()
    }
}
