// Stand-in for the uni-app x runtime (io.dcloud.uts): Date, JSON, console, typeof and task dispatchers, ArrayBuffer.
package io.dcloud.uts

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

open class Date(value: String) {
    private val time: ZonedDateTime = parse(value.trim())

    private fun parse(s: String): ZonedDateTime {
        // A string of digits alone is read as epoch milliseconds here; a JavaScript Date given
        // such a string parses it as date text, not as a timestamp.
        s.toLongOrNull()?.let { return java.time.Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()) }
        runCatching { return OffsetDateTime.parse(s).atZoneSameInstant(ZoneId.systemDefault()) }
        // The dash-separated date-only form gets local midnight here, while a JavaScript Date
        // reads that form as UTC midnight.
        val t = s.replace('/', '-').replace(' ', 'T').let { if (it.length == 10) it + "T00:00:00" else it }
        // Text that still fails to parse gives the epoch instant here, where a JavaScript Date
        // would be invalid and getTime() would return NaN.
        return runCatching { LocalDateTime.parse(t).atZone(ZoneId.systemDefault()) }
            .getOrElse { java.time.Instant.ofEpochMilli(0).atZone(ZoneId.systemDefault()) }
    }

    open fun getTime(): Number = time.toInstant().toEpochMilli()
    open fun getFullYear(): Number = time.year
    open fun getMonth(): Number = time.monthValue - 1
    open fun getDate(): Number = time.dayOfMonth
    open fun getHours(): Number = time.hour
    open fun getMinutes(): Number = time.minute

    companion object {
        /**
         * The result is shifted by UTSRuntime.clock, unlike JavaScript's Date.now(), which returns
         * the plain current time in milliseconds.
         */
        fun now(): Number = System.currentTimeMillis() + UTSRuntime.clock
    }
}

object JSON {
    /**
     * Malformed JSON returns null here, while JavaScript's JSON.parse throws a SyntaxError.
     */
    fun parse(text: String): Any? = runCatching { fromJson(JsonParser.parseString(text)) }.getOrNull()

    @JvmName("parseType")
    inline fun <reified T> parse(text: String): T? = parseAs(text, object : com.google.gson.reflect.TypeToken<T>() {}.type) as T?

    fun parseAs(text: String, type: Type): Any? = runCatching { convert(parse(text), type) }.getOrNull()

    fun stringify(value: Any?): String = toJson(value).toString()

    private fun fromJson(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e is JsonObject -> UTSJSONObject().also { o -> for ((k, v) in e.entrySet()) o[k] = fromJson(v) }
        e is JsonArray -> UTSArray<Any?>().also { a -> for (v in e) a.add(fromJson(v)) }
        (e as JsonPrimitive).isBoolean -> e.asBoolean
        e.isNumber -> numberOf(e.asDouble)
        else -> e.asString
    }

    /** Turns parsed JSON into [type]: classes are filled field by field, arrays element by element. */
    fun convert(value: Any?, type: Type): Any? {
        val raw = (if (type is ParameterizedType) type.rawType else type) as? Class<*> ?: return value
        if (value == null) return null
        if (raw == Any::class.java || raw.isInstance(value) && raw != UTSArray::class.java) return value
        if (value is UTSArray<*> && List::class.java.isAssignableFrom(raw)) {
            val elem = (type as? ParameterizedType)?.actualTypeArguments?.get(0) ?: Any::class.java
            return UTSArray<Any?>().also { a -> for (v in value) a.add(convert(v, elem)) }
        }
        if (value is UTSJSONObject) {
            val obj = unsafe.allocateInstance(raw)
            var c: Class<*>? = raw
            while (c != null && c != Any::class.java) {
                for (f in c.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || !value.toMap().containsKey(f.name)) continue
                    f.isAccessible = true
                    f.set(obj, convert(value[f.name], f.genericType))
                }
                c = c.superclass
            }
            return obj
        }
        return value
    }

    private val unsafe: sun.misc.Unsafe by lazy {
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
    }

    private fun toJson(v: Any?): JsonElement = when (v) {
        null -> com.google.gson.JsonNull.INSTANCE
        is String -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Number -> JsonPrimitive(numberOf(v.toDouble()))
        is UTSJSONObject -> JsonObject().also { o -> for ((k, x) in v.toMap()) if (x !is Function<*>) o.add(k, toJson(x)) }
        is kotlin.collections.Map<*, *> -> JsonObject().also { o -> for ((k, x) in v) if (x !is Function<*>) o.add(k.toString(), toJson(x)) }
        is Iterable<*> -> JsonArray().also { a -> for (x in v) a.add(toJson(x)) }
        is Array<*> -> JsonArray().also { a -> for (x in v) a.add(toJson(x)) }
        else -> {
            val m = v.javaClass.methods.firstOrNull { it.name == "toJSON" && it.parameterCount == 0 }
            val j = m?.invoke(v)
            if (m != null && j !== v) toJson(j) else JsonObject().also { o ->
                var c: Class<*>? = v.javaClass
                while (c != null && c != Any::class.java) {
                    for (f in c.declaredFields) {
                        if (Modifier.isStatic(f.modifiers) || f.isSynthetic || f.name.startsWith("__v_") || f.name.contains('$') || o.has(f.name)) continue
                        f.isAccessible = true
                        val x = f.get(v)
                        if (x !is Function<*>) o.add(f.name, toJson(x))
                    }
                    c = c.superclass
                }
            }
        }
    }
}

object console {
    var enabled = System.getProperty("uts.console", "on") != "off"
    private fun out(level: String, args: Array<out Any?>) {
        if (enabled) System.err.println("[$level] " + args.joinToString(" ") { if (it is String) it else if (it is Number) toJSString(it) else it.toString() })
    }
    fun log(vararg args: Any?) = out("log", args)
    fun error(vararg args: Any?) = out("error", args)
    fun warn(vararg args: Any?) = out("warn", args)
}

open class ArrayBuffer(val bytes: ByteArray) {
    open val byteLength: Number get() = bytes.size
}

open class UTSTaskDispatcher(private val name: String) {
    /** Every dispatcher runs on the UI loop here, so page state is only touched by one thread. */
    open fun async(action: (param: Any?) -> Unit) { UTSRuntime.post { action(null) } }
}

object UTSAndroid {
    fun `typeof`(value: Any?): String = when (value) {
        is Number -> "number"
        is String -> "string"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        null -> "object"
        else -> "object"
    }
    fun getDispatcher(threadName: String): UTSTaskDispatcher = UTSTaskDispatcher(threadName)
}
