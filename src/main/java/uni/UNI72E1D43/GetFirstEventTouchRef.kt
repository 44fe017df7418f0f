/*
 * Adapts the image and video pages' first-touch lookups to function objects taking a touch event;
 * the image form and the alias allow a null touch, while the video form is typed non-null.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent

private class GenPagesImgRemoveWaterGetFirstEventTouchRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getFirstEventTouch_fn", "gen_getFirstEventTouch_fn(Lio/dcloud/uniapp/runtime/UniTouchEvent;)Lio/dcloud/uniapp/runtime/UniTouch;", 0), kotlin.jvm.functions.Function1<UniTouchEvent, Any?> {
    /**
     * A null result from the image page is passed through unchanged.
     */
    override fun invoke(p1: UniTouchEvent): UniTouch? {
        return (this.receiver as GenPagesImgRemoveWater).gen_getFirstEventTouch_fn(p1)
    }
}

internal typealias GetFirstEventTouchRef = (event: UniTouchEvent) -> UniTouch?

internal class GenPagesVideoRemoveVideoGetFirstEventTouchRef(
    private val target: GenPagesVideoRemoveVideo
) : (UniTouchEvent) -> UniTouch {
    override fun invoke(event: UniTouchEvent): UniTouch {
        return target.gen_getFirstEventTouch_fn(event)
    }
}
