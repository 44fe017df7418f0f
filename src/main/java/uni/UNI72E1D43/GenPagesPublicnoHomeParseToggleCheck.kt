/*
 * Wraps gen_toggleCheck_fn as a function value taking a Number index and delegating it to the
 * target.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseToggleCheck(private val target: GenPagesPublicnoHomeParse): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return target.gen_toggleCheck_fn(index)
    }
}
