package uni.UNI72E1D43

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromiseRejection
import io.dcloud.uts._uO
import io.dcloud.uts.parseFloat
import io.dcloud.uts.toJSString

/**
 * A String value as it is; anything else gives the fallback.
 */
fun safeString(value: Any?, fallback: String = ""): String {
    return if (value is String) value else fallback
}

/**
 * A Number as it is, a numeric String parsed; anything else gives the fallback.
 */
fun safeNumber(value: Any?, fallback: Number): Number {
    if (value is Number) {
        return value
    }
    if (value is String && value.trim().length > 0) {
        val parsed = parseFloat(value)
        if (!parsed.toDouble().isNaN()) {
            return parsed
        }
    }
    return fallback
}

fun safeBoolean(value: Any?): Boolean {
    return value == true
}

fun safeString__1(value: Any?, fallback: String = ""): String {
    return safeString(value, fallback)
}

fun safeString__2(value: Any?, fallback: String = ""): String {
    return safeString(value, fallback)
}

fun toText(value: Any?, fallback: String = ""): String {
    return safeString(value, fallback)
}

fun toText__1(value: Any?, fallback: String = ""): String {
    return safeString(value, fallback)
}

fun toText__5(value: Any?, fallback: String = ""): String {
    return safeString(value, fallback)
}

fun toText__8(value: Any?, fallback: String = ""): String {
    return safeString(value, fallback)
}

fun toText__9(value: Any?, fallback: String = ""): String {
    return safeString(value, fallback)
}

fun readString__1(value: Any?): String {
    return safeString(value)
}

fun safeNumber__1(value: Any?, fallback: Number): Number {
    return safeNumber(value, fallback)
}

fun safeNumber__2(value: Any?, fallback: Number): Number {
    return safeNumber(value, fallback)
}

fun toNumber(value: Any?, fallback: Number): Number {
    return safeNumber(value, fallback)
}

fun readNumberValue(value: Any?): Number {
    return safeNumber(value, 0)
}

fun readNumber__1(value: Any?): Number {
    return safeNumber(value, 0)
}

fun safeBoolean__1(value: Any?): Boolean {
    return safeBoolean(value)
}

fun safeBoolean__2(value: Any?): Boolean {
    return safeBoolean(value)
}

fun readBoolean(value: Any?): Boolean {
    return safeBoolean(value)
}

/**
 * A Boolean value as it is; anything else gives the fallback.
 */
fun readBooleanValue__2(value: Any?, fallback: Boolean): Boolean {
    return value as? Boolean ?: fallback
}

/**
 * The value as a JSON object: an object is converted through a JSON round trip, null gives an empty one.
 * An error gives its `message` (also as `errMsg`) and its `cause`; a promise rejection gives its
 * reason when that is an object.
 */
fun toUTSObj(value: Any?): UTSJSONObject {
    if (value is UTSJSONObject) {
        return value
    }
    if (value == null) {
        return _uO()
    }
    if (value is UTSPromiseRejection && value.reason !is String) {
        return toUTSObj(value.reason)
    }
    if (value is Throwable) {
        return _uO("message" to value.message, "errMsg" to value.message, "cause" to value.cause?.let { toUTSObj(it) })
    }
    return JSON.parse(JSON.stringify(value)) as? UTSJSONObject ?: _uO()
}

fun readObjectString__5(obj: Any, key: String): String {
    return readObjectString__7(obj, key, "")
}

fun toUTSObj__1(value: Any?): UTSJSONObject {
    return toUTSObj(value)
}

fun toUTSObj__2(value: Any?): UTSJSONObject {
    return toUTSObj(value)
}

fun toUTSObj__3(value: Any?): UTSJSONObject {
    return toUTSObj(value)
}

fun toUTSObj__4(value: Any?): UTSJSONObject {
    return toUTSObj(value)
}

/**
 * Like toUTSObj, and a String is read as JSON text (text that is not a JSON object gives an empty one).
 */
fun normalizeJSONObject(value: Any?): UTSJSONObject {
    return toUTSObj(if (value is String) JSON.parse(value) else value)
}

/**
 * The value as a JSON object, or null when it is not an object (null, text, number, boolean, array).
 */
fun toObject(value: Any?): UTSJSONObject? {
    if (value == null || value is String || value is Number || value is Boolean || value is Collection<*> || value is Array<*>) {
        return null
    }
    return toUTSObj(value)
}

fun readObjectValue(value: Any?): UTSJSONObject? {
    return toObject(value)
}

@JvmName("readObjectValueOf")
fun Any?.readObjectValue(): UTSJSONObject? {
    return toObject(this)
}

fun readObjectValue__1(value: Any?): UTSJSONObject? {
    return toObject(value)
}

fun readObjectValue__2(value: Any?): UTSJSONObject? {
    return toObject(value)
}

fun readObjectValue__3(value: Any?): UTSJSONObject? {
    return toObject(value)
}

/**
 * The field as text: a String as it is, a number or boolean written out (12 gives "12"); anything
 * else, or a null obj, gives the fallback.
 */
fun readStringField(obj: UTSJSONObject?, key: String, fallback: String): String {
    val value = obj?.get(key)
    return if (value is Number || value is Boolean) toJSString(value) else safeString(value, fallback)
}

@JvmName("readStringFieldOf")
fun UTSJSONObject.readStringField(key: String, fallback: String): String {
    return readStringField(this, key, fallback)
}

fun readStringField__1(obj: UTSJSONObject, key: String, fallback: String): String {
    return readStringField(obj, key, fallback)
}

fun readStringField__2(obj: UTSJSONObject, key: String, fallback: String): String {
    return readStringField(obj, key, fallback)
}

fun readStringField__3(obj: UTSJSONObject, key: String, fallback: String): String {
    return readStringField(obj, key, fallback)
}

fun readStringField__7(obj: UTSJSONObject, key: String, fallback: String): String {
    return readStringField(obj, key, fallback)
}

/**
 * The field as safeNumber reads it; a null obj gives the fallback.
 */
fun readNumberField(obj: UTSJSONObject?, key: String, fallback: Number): Number {
    return safeNumber(obj?.get(key), fallback)
}

@JvmName("readNumberFieldOf")
fun UTSJSONObject.readNumberField(key: String, fallback: Number): Number {
    return readNumberField(this, key, fallback)
}

fun readNumberField__1(obj: UTSJSONObject, key: String, fallback: Number): Number {
    return readNumberField(obj, key, fallback)
}

fun readNumberField__2(obj: UTSJSONObject, key: String, fallback: Number): Number {
    return readNumberField(obj, key, fallback)
}

fun readNumberField__3(obj: UTSJSONObject, key: String, fallback: Number): Number {
    return readNumberField(obj, key, fallback)
}

fun readNumberField__7(obj: UTSJSONObject, key: String, fallback: Number): Number {
    return readNumberField(obj, key, fallback)
}

fun readBooleanField__2(obj: UTSJSONObject, key: String, fallback: Boolean): Boolean {
    return readBooleanValue__2(obj[key], fallback)
}

/**
 * The String under key of the object obj, by a dynamic key; anything else gives the fallback.
 */
fun readObjectString__7(obj: Any, key: String, fallback: String): String {
    return safeString(toUTSObj(obj)[key], fallback)
}

/**
 * The `result` object of a raw cloud-function response, `{ result: { status, msg, data } }`.
 */
fun getResultObj(res: Any?): UTSJSONObject {
    return toUTSObj(toUTSObj(res)["result"])
}

fun getResultObj__1(res: Any?): UTSJSONObject {
    return getResultObj(res)
}

fun getResultObj__2(res: Any?): UTSJSONObject {
    return getResultObj(res)
}
