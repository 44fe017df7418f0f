/*
 * Wraps the gen_goProcess_fn method of GenPagesImgImgCropEnhanceHistory and
 * GenPagesImgRemoveWaterHistory as no-argument function objects that forward each call.
 */
package uni.UNI72E1D43

internal class GenPagesImgImgCropEnhanceHistoryGoProcessRef(
    private val receiver: GenPagesImgImgCropEnhanceHistory
) : Function0<Unit> {
    override operator fun invoke() {
        receiver.gen_goProcess_fn()
    }
}

open class GenPagesImgRemoveWaterHistoryGoProcessRef (
    private val `$ctx`: Any
) : Function0<Unit> {
    public override fun invoke() {
        // The cast runs on every call, so a context of another type throws ClassCastException only
        // when invoked.
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_goProcess_fn()
    }
}
