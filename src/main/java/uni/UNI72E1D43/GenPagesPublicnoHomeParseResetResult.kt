/*
 * Wraps gen_resetResult_fn as a no-argument function value that delegates each call to the target.
 */
package uni.UNI72E1D43

internal class GenPagesPublicnoHomeParseResetResult(private val target: GenPagesPublicnoHomeParse): Function0<Unit> {
    override fun invoke() {
        return target.gen_resetResult_fn()
    }
}
