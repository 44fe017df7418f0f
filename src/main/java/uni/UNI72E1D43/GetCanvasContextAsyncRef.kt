/*
 * Wraps the canvas-context loaders of the image and video pages as function objects that forward a
 * canvas id and return the page's promise.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCanvas.CanvasContext

/**
 * Bound reference of arity one; the receiver is cast to GenPagesImgRemoveWater on each call, so
 * any other receiver throws ClassCastException.
 */
private class GenPagesImgRemoveWaterGetCanvasContextAsyncRef(boundReceiver: Any) : kotlin.jvm.internal.FunctionReferenceImpl(1, boundReceiver, GenPagesImgRemoveWater::class.java, "gen_getCanvasContextAsync_fn", "gen_getCanvasContextAsync_fn(Ljava/lang/String;)Lio/dcloud/uts/UTSPromise;", 0), kotlin.jvm.functions.Function1<String, Any?> {
    override fun invoke(p1: String): UTSPromise<CanvasContext> {
        return (this.receiver as GenPagesImgRemoveWater).gen_getCanvasContextAsync_fn(p1)
    }
}

internal typealias GetCanvasContextAsyncRef = (canvasId: String) -> UTSPromise<CanvasContext>

internal class GenPagesVideoRemoveVideoGetCanvasContextAsyncRef(
    private val target: GenPagesVideoRemoveVideo
) : (String) -> UTSPromise<CanvasContext> {
    override fun invoke(canvasId: String): UTSPromise<CanvasContext> {
        return target.gen_getCanvasContextAsync_fn(canvasId)
    }
}
