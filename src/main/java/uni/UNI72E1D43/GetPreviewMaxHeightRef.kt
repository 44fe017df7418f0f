/*
 * Wraps the image and video pages' preview-height calculation as function objects that take one
 * number and return the page's computed maximum.
 */
package uni.UNI72E1D43

private class GenPagesImgRemoveWaterGetPreviewMaxHeightRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getPreviewMaxHeight_fn", "gen_getPreviewMaxHeight_fn(Ljava/lang/Number;)Ljava/lang/Number;", 0), kotlin.jvm.functions.Function1<Number, Any?> {
    override fun invoke(p1: Number): Number {
        return (this.receiver as GenPagesImgRemoveWater).gen_getPreviewMaxHeight_fn(p1)
    }
}

internal class GenPagesVideoRemoveVideoGetPreviewMaxHeightRef(
    private val target: GenPagesVideoRemoveVideo
) : (Number) -> Number {
    /**
     * Forwards the height unchanged; the video page does the calculation.
     */
    override fun invoke(height: Number): Number {
        return target.gen_getPreviewMaxHeight_fn(height)
    }
}
