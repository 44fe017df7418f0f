// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): the app's folders, system and window info of the
// text host's screen, rpx, and the app-wide event bus.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSObject
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult
import uts.sdk.modules.DCloudUniGetSystemInfo.GetWindowInfoResult

/** The app's folders, below the system temp dir. */
open class UniEnv(val USER_DATA_PATH: String, val CACHE_PATH: String) : UTSObject()

val env: UniEnv = (System.getProperty("java.io.tmpdir") + "/uni-app").let { UniEnv("$it/userData", "$it/cache") }

fun getSystemInfoSync(): GetSystemInfoResult = GetSystemInfoResult()
fun getWindowInfo(): GetWindowInfoResult = GetWindowInfoResult()

/** 750rpx are the window's width. */
fun rpx2px(rpx: Number): Number = rpx.toDouble() * getWindowInfo().windowWidth.toDouble() / 750

private class Listener(val id: Int, val event: String, val callback: Function<*>)
private val listeners = ArrayList<Listener>()
private var nextListener = 1

fun `$on`(eventName: String, callback: Function<*>): Number {
    val l = Listener(nextListener++, eventName, callback)
    listeners.add(l)
    return l.id
}

/** Removes [callback] from [eventName] (all its callbacks when null). */
fun `$off`(eventName: String, callback: Function<*>? = null) {
    listeners.removeAll { it.event == eventName && (callback == null || it.callback == callback) }
}

/** Calls each callback of [eventName] at once, in the order they came. */
fun `$emit`(eventName: String, vararg args: Any?) {
    for (l in listeners.filter { it.event == eventName }) invokeHandler(l.callback, *args)
}
