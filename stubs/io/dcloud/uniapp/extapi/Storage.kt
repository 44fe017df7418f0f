// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): key-value storage, kept in memory; the async calls
// answer on the UI loop.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSRuntime
import uts.sdk.modules.DCloudUniStorage.GetStorageFail
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.RemoveStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import java.util.concurrent.ConcurrentHashMap

/**
 * Everything is kept in memory only and is lost when the process ends, unlike uni-app x storage,
 * which persists on the device across restarts.
 */
internal val storage = ConcurrentHashMap<String, Any>()

fun getStorageSync(key: String): Any? = storage[key]
fun setStorageSync(key: String, data: Any) { storage[key] = data }
fun removeStorageSync(key: String) { storage.remove(key) }
fun clearStorageSync() = storage.clear()

fun setStorage(options: SetStorageOptions) {
    storage[options.key] = options.data
    UTSRuntime.post { val res = AsyncApiSuccessResult("setStorage:ok"); options.success?.invoke(res); options.complete?.invoke(res) }
}

fun getStorage(options: GetStorageOptions) {
    val data = storage[options.key]
    UTSRuntime.post {
        if (data != null) { val res = GetStorageSuccess(data); options.success?.invoke(res); options.complete?.invoke(res) }
        else { val res = GetStorageFail("getStorage:fail data not found"); options.fail?.invoke(res); options.complete?.invoke(res) }
    }
}

fun removeStorage(options: RemoveStorageOptions) {
    storage.remove(options.key)
    UTSRuntime.post { val res = AsyncApiSuccessResult("removeStorage:ok"); options.success?.invoke(res); options.complete?.invoke(res) }
}
