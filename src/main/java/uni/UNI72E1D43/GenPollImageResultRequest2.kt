/*
 * Another Gson type token, which also captures the type Any?.
 */
package uni.UNI72E1D43

import io.dcloud.uts.gson.reflect.TypeToken

class GenPollImageResultRequest2 : TypeToken<Any?>() {
}
