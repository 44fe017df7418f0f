/*
 * Wraps a no-argument image-page handler as a function object that calls it on the bound page and
 * returns nothing.
 */
package uni.UNI72E1D43

private class GoDoubaoRemoveWaterRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_goDoubaoRemoveWater_fn", "gen_goDoubaoRemoveWater_fn()V", 0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke() {
        (this.receiver as GenPagesImgRemoveWater).gen_goDoubaoRemoveWater_fn()
    }
}
