// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the clipboard, kept by the text host.
package io.dcloud.uniapp.extapi

import host.Screen
import io.dcloud.uts.UTSRuntime
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataSuccess
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess

fun setClipboardData(options: SetClipboardDataOptions) {
    // The text is kept only in Screen.clipboard, unlike uni-app x, which writes the device
    // clipboard.
    Screen.clipboard = options.data
    UTSRuntime.post { val res = SetClipboardDataSuccess(); options.success?.invoke(res); options.complete?.invoke(res) }
}

fun getClipboardData(options: GetClipboardDataOptions) {
    val res = GetClipboardDataSuccess(Screen.clipboard)
    UTSRuntime.post { options.success?.invoke(res); options.complete?.invoke(res) }
}
