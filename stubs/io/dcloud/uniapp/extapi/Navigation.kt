// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): navigation between pages and dialog pages.
package io.dcloud.uniapp.extapi

import host.Screen
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateBackSuccess
import io.dcloud.uniapp.framework.extapi.NavigateToFail
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.NavigateToSuccess
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabSuccess
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRuntime

open class AsyncApiSuccessResult(var errMsg: String = "ok") : UTSObject()

/** Runs [go] as the next task when [url]'s page is registered; else reports the runtime's failure. */
private fun navigate(api: String, url: String, success: () -> Unit, fail: (String) -> Unit, go: () -> Unit): UTSPromise<AsyncApiSuccessResult> =
    UTSPromise { resolve, reject ->
        if (UniRouter.routeOf(url) == null) {
            val msg = "$api:fail page `$url` is not found"
            Screen.notice(msg)
            fail(msg)
            reject(NavigateToFail(msg))
        } else UTSRuntime.post { go(); success(); resolve(AsyncApiSuccessResult("$api:ok")) }
    }

/**
 * options.complete is never called here, nor by redirectTo, switchTab or navigateBack; uni-app x
 * calls complete after either success or fail.
 */
fun navigateTo(options: NavigateToOptions): UTSPromise<AsyncApiSuccessResult> =
    navigate("navigateTo", options.url, { options.success?.invoke(NavigateToSuccess()) }, { options.fail?.invoke(NavigateToFail(it)) }) { UniRouter.navigateTo(options.url) }

fun redirectTo(options: RedirectToOptions): UTSPromise<AsyncApiSuccessResult>? =
    navigate("redirectTo", options.url, { options.success?.invoke(AsyncApiSuccessResult("redirectTo:ok")) }, { options.fail?.invoke(NavigateToFail(it)) }) { UniRouter.redirectTo(options.url) }

/**
 * This checks only that the page is registered, not that it is in tabs; uni-app x fails a
 * switchTab to a page outside the tabBar.
 */
fun switchTab(options: SwitchTabOptions): UTSPromise<AsyncApiSuccessResult>? =
    navigate("switchTab", options.url, { options.success?.invoke(SwitchTabSuccess()) }, { options.fail?.invoke(NavigateToFail(it)) }) { UniRouter.switchTab(options.url) }

fun navigateBack(options: NavigateBackOptions? = null): UTSPromise<AsyncApiSuccessResult>? = UTSPromise { resolve, reject ->
    UTSRuntime.post {
        if (UniRouter.navigateBack(options?.delta?.toInt() ?: 1)) {
            options?.success?.invoke(NavigateBackSuccess())
            resolve(AsyncApiSuccessResult("navigateBack:ok"))
        } else {
            options?.fail?.invoke(NavigateToFail("navigateBack:fail cannot navigate back at first page."))
            reject(NavigateToFail("navigateBack:fail cannot navigate back at first page."))
        }
    }
}

fun openDialogPage(options: OpenDialogPageOptions): Boolean? {
    if (UniRouter.routeOf(options.url) == null) {
        options.fail?.invoke(OpenDialogPageFail("openDialogPage:fail page `${options.url}` is not found"))
        return false
    }
    UTSRuntime.post { UniRouter.openDialog(options.url) }
    return true
}

fun closeDialogPage(options: CloseDialogPageOptions? = null) {
    UTSRuntime.post { UniRouter.closeDialog(options?.dialogPage) }
}

/**
 * options.success and complete are never called here, unlike uni-app x, which calls them once the
 * title is set.
 */
fun setNavigationBarTitle(options: SetNavigationBarTitleOptions): UTSPromise<AsyncApiSuccessResult>? {
    UniRouter.top?.title = options.title
    return UTSPromise { resolve, _ -> resolve(AsyncApiSuccessResult("setNavigationBarTitle:ok")) }
}
