/*
 * Calls the cloud object's getTmpToken method, forwarding any arguments through _getArgs.
 * getTmpToken yields an untyped JSON object, while getTmpToken1 deserializes the response as the
 * caller's chosen type.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

open class GenCloudObjUniAiXCo : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj)
    open fun getTmpToken(vararg do_not_transform_spread: Any): UTSPromise<UTSJSONObject> {
        return get_obj().callMethod0("getTmpToken", _getArgs(*do_not_transform_spread))
    }
    /**
     * Must be inline with a reified T, since only then is T known at the call site to build the
     * TypeToken.
     */
    inline fun <reified T> getTmpToken1(vararg do_not_transform_spread: Any): UTSPromise<T> {
        // The reified result type is captured through a TypeToken so the response can be deserialized as T
        val type = object : TypeToken<T>() {}.type
        return get_obj()._callMethod("getTmpToken", _getArgs(*do_not_transform_spread), type) as UTSPromise<T>
    }
}
