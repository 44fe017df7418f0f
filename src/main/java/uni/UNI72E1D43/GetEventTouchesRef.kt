/*
 * Adapts the image and video pages' touch-list extractors to one-argument function objects that
 * take a touch event and return its touches as an array.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uts.UTSArray

/**
 * The reference base class stores the receiver untyped, so invoke casts it back before forwarding
 * the event.
 */
private class GenPagesImgRemoveWaterGetEventTouchesRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getEventTouches_fn", "gen_getEventTouches_fn(Lio/dcloud/uniapp/runtime/UniTouchEvent;)Lio/dcloud/uts/UTSArray;", 0), kotlin.jvm.functions.Function1<UniTouchEvent, Any?> {
    override fun invoke(p1: UniTouchEvent): UTSArray<UniTouch> {
        return (this.receiver as GenPagesImgRemoveWater).gen_getEventTouches_fn(p1)
    }
}

internal typealias GetEventTouchesRef = (event: UniTouchEvent) -> UTSArray<UniTouch>

/**
 * Holds the video page as a typed field, so no cast is needed.
 */
internal class GenPagesVideoRemoveVideoGetEventTouchesRef(
    private val target: GenPagesVideoRemoveVideo
) : (UniTouchEvent) -> UTSArray<UniTouch> {
    override fun invoke(event: UniTouchEvent): UTSArray<UniTouch> {
        return target.gen_getEventTouches_fn(event)
    }
}
