/*
 * Wraps the image page's gen_goVip_fn as a zero-argument function object that calls it on the
 * bound page.
 */
package uni.UNI72E1D43

private class GoVipRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(0, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_goVip_fn", "gen_goVip_fn()V", 0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke() {
        (this.receiver as GenPagesImgRemoveWater).gen_goVip_fn()
    }
}
