// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): rewarded ads, one-tap phone login, documents, the
// web-view and canvas contexts, each handed on to its module's stand-in.
package io.dcloud.uniapp.extapi

import host.Screen
import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uts.UTSRuntime
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniAd.RewardedVideoAdStandIn
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniOpenDocument.IOpenDocumentError
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentOptions
import uts.sdk.modules.DCloudUniOpenDocument.OpenDocumentSuccess
import uts.sdk.modules.DCloudUniVerify.UniverifyManager
import uts.sdk.modules.DCloudUniVerify.UniverifyStandIn
import uts.sdk.modules.DCloudUniWebView.WebviewContext

val createRewardedVideoAd: ((options: CreateRewardedVideoAdOptions) -> RewardedVideoAd)? = { RewardedVideoAdStandIn(it) }

fun getUniVerifyManager(): UniverifyManager = UniverifyStandIn

/** Prints `open: PATH`; a missing file fails. */
fun openDocument(options: OpenDocumentOptions) {
    val ok = java.io.File(options.filePath.removePrefix("file://")).isFile
    if (ok) Screen.line("open: ${options.filePath}")
    UTSRuntime.post {
        val res: Any = if (ok) OpenDocumentSuccess().also { options.success?.invoke(it) } else IOpenDocumentError("openDocument:fail file not found").also { options.fail?.invoke(it) }
        options.complete?.invoke(res)
    }
}

private val canvases = java.util.WeakHashMap<UniPage, HashMap<String, CanvasContext>>()

/** The context of the canvas element with [CreateCanvasContextAsyncOptions.id] on the top page, kept per page and id. */
fun createCanvasContextAsync(options: CreateCanvasContextAsyncOptions) = UTSRuntime.post {
    val page = UniRouter.top
    if (page?.getElementById(options.id) == null) {
        val err = _uO("errMsg" to "createCanvasContextAsync:fail canvas `${options.id}` is not found")
        options.fail?.invoke(err); options.complete?.invoke(err)
    } else {
        val ctx = canvases.getOrPut(page) { HashMap() }.getOrPut(options.id) { CanvasContext(options.id) }
        options.success?.invoke(ctx); options.complete?.invoke(ctx)
    }
}
