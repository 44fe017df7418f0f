/*
 * Wraps the image page's pixel-ratio getter as a zero-argument function object and names the
 * matching function type.
 */
package uni.UNI72E1D43

/**
 * Arity zero: invoke takes nothing and returns the bound page's ratio.
 */
private class GenPagesImgRemoveWaterGetCanvasPixelRatioRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getCanvasPixelRatio_fn", "gen_getCanvasPixelRatio_fn()Ljava/lang/Number;", 0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Number {
        return (this.receiver as GenPagesImgRemoveWater).gen_getCanvasPixelRatio_fn()
    }
}

internal typealias GetCanvasPixelRatioRef = () -> Number
