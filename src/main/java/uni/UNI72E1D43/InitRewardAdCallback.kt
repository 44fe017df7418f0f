/*
 * Wraps a page as a no-argument function that calls gen_initRewardAd_fn.
 */
package uni.UNI72E1D43

class InitRewardAdCallback(private val receiver: GenPagesPublicnoIndex): () -> Unit {
    override fun invoke() {
        receiver.gen_initRewardAd_fn();
    }
}
