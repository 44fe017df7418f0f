/*
 * Exposes the image page's touch-point getter as a function object taking a touch event and
 * returning a nullable array of numbers.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSArray

private class GetTouchPointRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getTouchPoint_fn", "gen_getTouchPoint_fn(Lio/dcloud/uniapp/runtime/UniTouchEvent;)Lio/dcloud/uts/UTSArray;", 0), kotlin.jvm.functions.Function1<UniTouchEvent, Any?> {
    /**
     * A null from the page is passed through unchanged.
     */
    override fun invoke(p1: UniTouchEvent): UTSArray<Number>? {
        return (this.receiver as GenPagesImgRemoveWater).gen_getTouchPoint_fn(p1)
    }
}
