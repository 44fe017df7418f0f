/*
 * Exposes the image page's touch-list getter as a one-argument function object taking untyped
 * input and returning a nullable array.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

private class GetTouchListRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getTouchList_fn", "gen_getTouchList_fn(Ljava/lang/Object;)Lio/dcloud/uts/UTSArray;", 0), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): UTSArray<Any>? {
        return (this.receiver as GenPagesImgRemoveWater).gen_getTouchList_fn(p1)
    }
}
