/*
 * Adapts gen_onCoverError_fn to a one-argument function value, passing the Number index straight
 * through.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseOnCoverError(private val target: GenPagesPublicnoHomeParse): Function1<Number, Unit> {
    override fun invoke(index: Number) {
        return target.gen_onCoverError_fn(index)
    }
}
