/*
 * Exposes the image page's first-touch-data extractor as an untyped one-argument function and
 * declares its matching type.
 */
package uni.UNI72E1D43

/**
 * Both argument and result are Any?, so nothing checks the type of the data passed in or returned.
 */
private class GenPagesImgRemoveWaterGetFirstTouchDataRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getFirstTouchData_fn", "gen_getFirstTouchData_fn(Ljava/lang/Object;)Ljava/lang/Object;", 0), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (this.receiver as GenPagesImgRemoveWater).gen_getFirstTouchData_fn(p1)
    }
}

internal typealias GetFirstTouchDataRef = (data: Any?) -> Any?
