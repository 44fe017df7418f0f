/*
 * Wraps the image page's touch-end handler as a one-argument function object that accepts any
 * non-null value and returns nothing.
 */
package uni.UNI72E1D43

private class HandleTouchEndRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_handleTouchEnd_fn", "gen_handleTouchEnd_fn(Ljava/lang/Object;)V", 0), kotlin.jvm.functions.Function1<Any, Any?> {
    override fun invoke(p1: Any) {
        (this.receiver as GenPagesImgRemoveWater).gen_handleTouchEnd_fn(p1)
    }
}
