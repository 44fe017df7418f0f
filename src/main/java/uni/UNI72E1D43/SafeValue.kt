package uni.UNI72E1D43

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.parseFloat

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

/**
 * The value as a JSON object: an object is converted through a JSON round trip, null gives an empty one.
 */
fun toUTSObj(value: Any?): UTSJSONObject {
    if (value is UTSJSONObject) {
        return value
    }
    if (value == null) {
        return _uO()
    }
    return JSON.parse(JSON.stringify(value)) as? UTSJSONObject ?: _uO()
}

fun readObjectString__5(obj: Any, key: String): String {
    return safeString(toUTSObj(obj)[key])
}
