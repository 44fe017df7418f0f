/*
 * A Gson type token that captures the type Any? for deserialization.
 */
package uni.UNI72E1D43

import io.dcloud.uts.gson.reflect.TypeToken

class GenPollImageResultRequest1 : TypeToken<Any?>() {
}
