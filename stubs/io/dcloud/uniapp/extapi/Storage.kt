// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): key-value storage, kept in memory.
package io.dcloud.uniapp.extapi

import java.util.concurrent.ConcurrentHashMap

internal val storage = ConcurrentHashMap<String, Any>()

fun getStorageSync(key: String): Any? = storage[key]
fun setStorageSync(key: String, data: Any) { storage[key] = data }
fun removeStorageSync(key: String) { storage.remove(key) }
fun clearStorageSync() = storage.clear()
