/*
 * A second TypeToken<Any?> alias, the same shape as the first polling type.
 */
package uni.UNI72E1D43

import io.dcloud.uts.gson.reflect.TypeToken

internal typealias GenPollImageResultRequestType2 = TypeToken<Any?>
