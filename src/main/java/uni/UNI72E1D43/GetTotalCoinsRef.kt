/*
 * Exposes the target's gen_getTotalCoins_fn as a no-argument function returning its Number result
 * unchanged.
 */
package uni.UNI72E1D43

internal class GetTotalCoinsRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Number {
    override fun invoke(): Number {
        return target.gen_getTotalCoins_fn()
    }
}
