/*
 * No-argument function running gen_clearAll_fn on the history page it holds.
 */
package uni.UNI72E1D43

class GenPagesImgRemoveWaterHistoryClearAll(
    private val history: GenPagesImgRemoveWaterHistory
) : Function0<Unit> {
    override fun invoke() {
        return history.gen_clearAll_fn()
    }
}
