/*
 * Wraps each of the app's cloud functions in a one-line function that passes its JSON object
 * unchanged to callFunction, with the cloud function name fixed. Only vipRequest does more: it
 * builds a request body with an `action` field, waits for the response and checks its status.
 * Every other wrapper resolves whatever the call returns, whatever `result.status` it carries.
 * Callers of those wrappers must read `result.status` and `result.msg` themselves. No state is
 * shared between the wrappers, and they can be called in any order.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals

// The app's cloud functions, each named as its wrapper. Each resolves the raw response,
// `{ result: { status, msg, data } }`, except vipRequest.

fun removeWaterAuto(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // The non-null `data` is forwarded as is. The empty-object fallback in callFunction only
    // applies to callers that can pass null, such as extractZmHistory.
    return callFunction(CloudFunctionOptions("removeWaterAuto", data))
}

/**
 * None of these wrappers checks the status. A response of `{result:{status:500}}` still resolves,
 * and only a failed call rejects.
 */
fun removeWaterBd(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("removeWaterBd", data))
}

fun removeWaterHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("removeWaterHistory", data))
}

fun deleteRemoveWaterHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("deleteRemoveWaterHistory", data))
}

fun updateRemoveWaterHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("updateRemoveWaterHistory", data))
}

/**
 * Starts a masked removal `{image, mask, type}`; `data` is `{id, url}`: the history record and
 * the task URL to poll.
 */
fun removeWaterSubmit(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("removeWaterSubmit", data))
}

fun aiImprove(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("aiImprove", data))
}

fun imgImproveFc(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("imgImproveFc", data))
}

fun imgImprove2(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("imgImprove2", data))
}

fun imgImproveBd(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("imgImproveBd", data))
}

fun imgImproveHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("imgImproveHistory", data))
}

fun clearImgImproveHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("clearImgImproveHistory", data))
}

fun imgImproveDetail(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("imgImproveDetail", data))
}

fun imgFormat(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("imgFormat", data))
}

fun imgExpandBd(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("imgExpandBd", data))
}

fun imgSimilarBd(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("imgSimilarBd", data))
}

fun cropEnhance(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("cropEnhance", data))
}

fun deleteCropEnhanceHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("deleteCropEnhanceHistory", data))
}

fun cropEnhanceHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("cropEnhanceHistory", data))
}

fun cChat(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("cChat", data))
}

fun cRetrieve(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("cRetrieve", data))
}

fun cMsglist(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("cMsglist", data))
}

fun cFlow(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("cFlow", data))
}

fun removeBg(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("removeBg", data))
}

fun videoToTextZy(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("videoToTextZy", data))
}

fun videoToText2(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("videoToText2", data))
}

fun videoToTextLink(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("videoToTextLink", data))
}

fun videoToTextLinkDoc(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("videoToTextLinkDoc", data))
}

/**
 * Without data it lists the subtitle-extraction history; with `{ taskId }` it reads that one task.
 */
fun extractZmHistory(data: UTSJSONObject? = null): UTSPromise<UTSJSONObject> {
    // With the default null, callFunction sends an empty object `_uO()`. So "without data" means
    // an empty payload, not a missing one.
    return callFunction(CloudFunctionOptions("extractZmHistory", data))
}

fun extractZmDelete(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("extractZmDelete", data))
}

fun deleteVideoHistory(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("deleteVideoHistory", data))
}

/**
 * Calls the cloud function vipRequest with `{ action, ...data }` and resolves the unwrapped
 * `result.data` (e.g. the order with its own `status`, "pending" while unpaid). A status other
 * than 200 rejects with a UTSError of the msg.
 */
fun vipRequest(action: String, data: UTSJSONObject): UTSPromise<Any?> {
    // `action` is written first and the loop runs after it, so a key named `action` inside `data`
    // replaces it. For example, vipRequest("a", {action:"b", plan:1}) sends `{action:"b",
    // plan:1}`.
    val body = _uO("action" to action)
    for ((key, value) in data.toMap()) {
        body[key] = value
    }
    return callFunction(CloudFunctionOptions("vipRequest", body)).then(fun(res: UTSJSONObject): Any? {
        // The status check runs on the object that getResultObj returns for the whole response.
        // The raw `res` is not inspected.
        val result = getResultObj(res)
        // Because safeNumber defaults to 0, a missing or non-numeric status fails the check. For
        // example, `{result:{msg:"x"}}` gives status 0 and rejects with UTSError("x").
        if (!numberEquals(safeNumber(result["status"], 0), 200)) {
            // When `msg` is missing, the rejection falls back to "请求失败". Throwing inside `then`
            // turns the returned promise into a rejection.
            throw UTSError(safeString(result["msg"], "请求失败"))
        }
        // Whatever `data` holds is resolved, whether object, array or null. That is why the return
        // type is `UTSPromise<Any?>` and callers must cast it.
        return result["data"]
    })
}

fun useCdKeyApp(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("useCdKeyApp", data))
}

fun coinConsumeLog(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("coinConsumeLog", data))
}

fun aliSecCheck(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("aliSecCheck", data))
}

fun submitRoast(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("submitRoast", data))
}

/**
 * Like the other plain wrappers, this one returns the call's promise without checking the status.
 */
fun writeLog(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("writeLog", data))
}
