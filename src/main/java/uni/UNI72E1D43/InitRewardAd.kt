/*
 * Wraps the page's gen_initRewardAd_fn as a Function0 so it can be passed around as a callback.
 */
package uni.UNI72E1D43

internal class InitRewardAd(private val rcv: GenPagesVideoExtractVideo): Function0<Unit> {
    override fun invoke() {
        return rcv.gen_initRewardAd_fn()
    }
}
