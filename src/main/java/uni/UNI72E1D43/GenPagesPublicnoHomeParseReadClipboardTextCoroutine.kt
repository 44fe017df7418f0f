/*
 * Reads clipboard text by wrapping the callback-based getClipboardData in a promise, then returns
 * the result's data field as trimmed text.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getClipboardData
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await

import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions

internal suspend fun readClipboardTextCoroutine(): String {
    var res = await(UTSPromise<Any?>({ resolve, reject ->
        getClipboardData(GetClipboardDataOptions(resolve, reject));
    }));
    var data = readObjectValue__1(res);
    return toText__1(data?.get("data")).trim();
}
