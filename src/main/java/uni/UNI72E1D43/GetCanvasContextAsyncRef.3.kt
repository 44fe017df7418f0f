package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCanvas.CanvasContext

/**
 * Function object over target; passes the canvas id unchanged.
 */
internal class GetCanvasContextAsyncRef(
    private val target: GenPagesVideoRemoveVideo
) : (String) -> UTSPromise<CanvasContext> {
    override fun invoke(canvasId: String): UTSPromise<CanvasContext> {
        return target.gen_getCanvasContextAsync_fn(canvasId)
    }
}
