package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCanvas.CanvasContext

/**
 * Asynchronously resolves the canvas context for the given canvas id.
 */
internal typealias GetCanvasContextAsyncRef = (canvasId: String) -> UTSPromise<CanvasContext>
