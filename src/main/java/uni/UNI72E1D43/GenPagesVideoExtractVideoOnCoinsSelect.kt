/*
 * Wraps the receiver's gen_onCoinsSelect_fn as a (CoinOption__2) -> Unit value and passes the
 * chosen option on unchanged.
 */
package uni.UNI72E1D43

class GenPagesVideoExtractVideoOnCoinsSelect (
    private val receiver: GenPagesVideoExtractVideo
): (CoinOption__2) -> Unit {
    override fun invoke(option: CoinOption__2) {
        return receiver.gen_onCoinsSelect_fn(option)
    }
}
