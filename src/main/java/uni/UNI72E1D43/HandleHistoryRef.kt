/*
 * Wraps the image and video pages' history handlers as zero-argument function objects that call
 * the page and return nothing.
 */
package uni.UNI72E1D43

private class GenPagesImgRemoveWaterHandleHistoryRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_handleHistory_fn", "gen_handleHistory_fn()V", 0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke() {
        (this.receiver as GenPagesImgRemoveWater).gen_handleHistory_fn()
    }
}

internal class GenPagesVideoRemoveVideoHandleHistoryRef(
    private val target: GenPagesVideoRemoveVideo
) : () -> Unit {
    /**
     * Calls the held video page directly without a cast.
     */
    override fun invoke() {
        target.gen_handleHistory_fn()
    }
}
