/*
 * Wraps the image page's touch-move handler as a function object taking a touch event and
 * returning nothing.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouchEvent

/**
 * Arity one matches the single event argument.
 */
private class HandleTouchMoveRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_handleTouchMove_fn", "gen_handleTouchMove_fn(Lio/dcloud/uniapp/runtime/UniTouchEvent;)V", 0), kotlin.jvm.functions.Function1<UniTouchEvent, Any?> {
    override fun invoke(p1: UniTouchEvent) {
        (this.receiver as GenPagesImgRemoveWater).gen_handleTouchMove_fn(p1)
    }
}
