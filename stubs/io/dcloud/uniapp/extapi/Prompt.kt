// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): toasts, shown by the text host.
package io.dcloud.uniapp.extapi

import host.Screen
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun showToast(options: ShowToastOptions) = Screen.toast(options.title)

fun showLoading(options: uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions) { Screen.loading = options.title }
fun hideLoading(options: uts.sdk.modules.DCloudUniShowLoading.HideLoadingOptions? = null) { Screen.loading = null }
