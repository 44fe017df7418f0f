/*
 * Names a Gson TypeToken over Any? for an image-result polling request.
 */
package uni.UNI72E1D43

import io.dcloud.uts.gson.reflect.TypeToken

internal typealias GenPollImageResultRequestType1 = TypeToken<Any?>
