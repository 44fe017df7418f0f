// Stand-in for the uni-app x module DCloudUniCloudClient: cloud objects and the client's configuration. A method call
// goes over HTTP to the app's server stand-in as POST /cloud/<object>/<method> with body {"args": [...]}; the
// answer's `result` resolves the call.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import java.lang.reflect.Type

open class InternalUniCloudCloudObject(val name: String) {
    open fun callMethod0(method: String, args: UTSArray<Any?>): UTSPromise<UTSJSONObject> =
        uniCloud.post("/cloud/$name/$method", _uO("args" to args)).then { res: UTSJSONObject ->
            res.getJSON("result") ?: throw UTSError(res.getString("errMsg") ?: "cloud object $name.$method answered no result")
        }

    /** As [callMethod0], the result converted to [type]. */
    open fun _callMethod(method: String, args: UTSArray<Any?>, type: Type): Any =
        callMethod0(method, args).then { res: UTSJSONObject -> JSON.convert(res, type) }
}

/** The base of the app's generated cloud object classes. */
open class InternalUniCloudCloudObjectCaller(private val obj: InternalUniCloudCloudObject) {
    fun get_obj(): InternalUniCloudCloudObject = obj
    fun _getArgs(vararg args: Any?): UTSArray<Any?> = UTSArray(args.toList())
}

/** The base of the app's uniCloud configuration. */
open class InternalUniCloudConfig {
    open var isDev: Boolean = false
    open var spaceList: String = "[]"
    open var debuggerInfo: String? = null
    open var secureNetworkEnable: Boolean = false
    open var secureNetworkConfig: String? = null
}
