/*
 * Exposes the page's gen_getTotalCoins_fn as a no-argument Function0, returning its Number
 * unchanged.
 */
package uni.UNI72E1D43

internal class GetTotalCoins(private val rcv: GenPagesVideoExtractVideo): Function0<Number> {
    override fun invoke(): Number {
        return rcv.gen_getTotalCoins_fn()
    }
}
