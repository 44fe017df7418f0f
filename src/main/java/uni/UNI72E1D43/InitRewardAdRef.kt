/*
 * Wraps the target's gen_initRewardAd_fn as a no-argument function value that returns nothing.
 */
package uni.UNI72E1D43

internal class InitRewardAdRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    override fun invoke() {
        target.gen_initRewardAd_fn()
    }
}
