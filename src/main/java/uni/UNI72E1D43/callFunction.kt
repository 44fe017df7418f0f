package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniCloudClient.uniCloud

/**
 * Calls a uniCloud function; resolves its whole response, `{ result: { status, msg, data } }`.
 */
fun callFunction(options: CloudFunctionOptions): UTSPromise<UTSJSONObject> {
    return uniCloud.callFunction(options.name, options.data ?: _uO())
}
