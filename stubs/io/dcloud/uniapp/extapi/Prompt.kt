// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): toasts, the loading mask, modals, action sheets and
// the pull-down refresh, shown by the text host; a modal or sheet waits there for the user's answer.
package io.dcloud.uniapp.extapi

import host.Screen
import io.dcloud.uts.UTSRuntime
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun showToast(options: ShowToastOptions) = Screen.toast(options.title)

fun showLoading(options: uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions) { Screen.loading = options.title }
fun hideLoading(options: uts.sdk.modules.DCloudUniShowLoading.HideLoadingOptions? = null) { Screen.loading = null }

/** Shows `modal: title | content [ok/cancel]`; `ok` (with the typed text where editable) or `cancel` answers it. */
fun showModal(options: ShowModalOptions) {
    val text = listOfNotNull(options.title, options.content ?: options.placeholderText).filter { it.isNotEmpty() }.joinToString(" | ")
    val buttons = (if (options.editable == true) "ok TEXT" else "ok") + (if (options.showCancel == false) "" else "/cancel")
    Screen.ask(Screen.Ask("modal: $text [$buttons]") { cmd, arg ->
        if (cmd == "sheet" || (cmd == "cancel" && options.showCancel == false)) return@Ask false
        val res = ShowModalSuccess(cmd == "ok", cmd == "cancel", if (options.editable == true && cmd == "ok") arg else null)
        UTSRuntime.post { options.success?.invoke(res); options.complete?.invoke(res) }
        true
    })
}

/** Shows `sheet: 1 A | 2 B`; `sheet N` picks item N, `cancel` closes it. */
fun showActionSheet(options: ShowActionSheetOptions) {
    val items = options.itemList.mapIndexed { i, s -> "${i + 1} $s" }.joinToString(" | ")
    Screen.ask(Screen.Ask("sheet: " + (options.title?.let { "$it: " } ?: "") + items) { cmd, arg ->
        val n = arg.toIntOrNull()
        when {
            cmd == "cancel" -> UTSRuntime.post { val res = ShowActionSheetFail("showActionSheet:fail cancel"); options.fail?.invoke(res); options.complete?.invoke(res) }
            cmd == "sheet" && n != null && n in 1..options.itemList.size -> UTSRuntime.post { val res = ShowActionSheetSuccess(n - 1); options.success?.invoke(res); options.complete?.invoke(res) }
            else -> return@Ask false
        }
        true
    })
}

fun stopPullDownRefresh() { Screen.refreshing = false }
