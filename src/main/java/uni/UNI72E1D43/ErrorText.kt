package uni.UNI72E1D43

/**
 * User-facing text of an error: a Throwable's message (a rejection is read through to its reason),
 * else the object's `errMsg` as it is, then its `message`; the fallback when none is a non-empty String.
 */
fun formatError(e: Any?, fallback: String): String {
    val error = toUTSObj(e)
    val errMsg = safeString(error["errMsg"])
    val text = if (errMsg.length > 0) errMsg else safeString(error["message"])
    return if (text.length > 0) text else fallback
}

fun formatError__1(e: Any?, fallback: String): String {
    return formatError(e, fallback)
}

fun formatError__2(e: Any?, fallback: String): String {
    return formatError(e, fallback)
}

fun getErrorMessage(e: Any?, fallback: String): String {
    return formatError(e, fallback)
}

fun getErrorMessage__5(e: Any?): String {
    return formatError(e, "保存失败")
}

fun getErrorMessage__7(e: Any?, fallback: String): String {
    return formatError(e, fallback)
}

fun getErrorMessage__8(e: Any?, fallback: String): String {
    return formatError(e, fallback)
}

fun readErrorMessage(error: Any?, fallback: String): String {
    return formatError(error, fallback)
}

fun readErrorMessage__2(error: Any?, fallback: String): String {
    return formatError(error, fallback)
}
