/*
 * Keeps app-wide state and UI helpers: two in-memory maps with get and set wrappers, a toast
 * object built on the uni-app toast, loading and modal calls, and some shared constants and
 * instances.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Map
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Both maps live only in memory, and setting a key that is already present replaces its value.
 */
private val globalData = Map<String, Any?>()
private val sessionStorage = Map<String, Any?>()

/**
 * The app's global data: what a page hands to the page it opens.
 */
fun getGlobalData(key: String): Any? {
    return globalData.get(key)
}

fun setGlobalData(key: String, value: Any?) {
    globalData.set(key, value)
}

/**
 * Values kept for this run of the app only.
 */
fun getSessionStorage(key: String): Any? {
    return sessionStorage.get(key)
}

fun setSessionStorage(key: String, value: Any?) {
    sessionStorage.set(key, value)
}

/**
 * The app's toasts; toastVip offers the VIP page.
 */
val toast = ToastApi(success = fun(text: String) {
    showToast(ShowToastOptions(title = text, icon = "success"))
}, error = fun(text: String) {
    showToast(ShowToastOptions(title = text, icon = "error"))
}, info = fun(text: String) {
    showToast(ShowToastOptions(title = text, icon = "none"))
}, loading = fun(text: String, time: Number?) {
    // mask blocks taps while the loading shows. A time of 1500 hides it after 1.5 seconds, and
    // null leaves it up until hideLoading is called elsewhere.
    showLoading(ShowLoadingOptions(title = text, mask = true))
    if (time != null) {
        setTimeout(fun() {
            hideLoading(null)
        }, time)
    }
}, toastModal = fun(text: String) {
    showModal(ShowModalOptions(title = "提示", content = text, showCancel = false))
}, toastVip = fun(text: String) {
    // Only a confirm tap opens the VIP page; cancel just closes the modal.
    showModal(ShowModalOptions(title = "提示", content = text, confirmText = "开通会员", success = fun(res) {
        if (res.confirm) {
            navigateVip()
        }
    }))
})

/**
 * The placeholder image of a failed result.
 */
const val DOERR_IMG: String = "https://cdn.app.example/doerror.jpg"
const val DOERR_IMG__1: String = DOERR_IMG

/**
 * default is the shared Utils instance whose uniGetDispatcher ParseMarkdown uses to queue its
 * parses.
 */
val default = Utils()
val default__2 = TreeToList()
