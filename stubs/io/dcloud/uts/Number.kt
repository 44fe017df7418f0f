// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript number arithmetic and formatting on kotlin.Number.
package io.dcloud.uts

import java.math.BigDecimal

private fun Number.integral(): Boolean = this is Int || this is Long || this is Short || this is Byte

/** An integral value as Int (or Long when it does not fit); anything else as Double. */
internal fun numberOf(d: Double): Number =
    if (d.isFinite() && d == kotlin.math.floor(d) && kotlin.math.abs(d) < 9.007199254740992E15) {
        val l = d.toLong()
        if (l in Int.MIN_VALUE..Int.MAX_VALUE) l.toInt() else l
    } else d

private fun longResult(l: Long): Number = if (l in Int.MIN_VALUE..Int.MAX_VALUE) l.toInt() else l

operator fun Number.plus(other: Number): Number =
    if (integral() && other.integral()) longResult(toLong() + other.toLong()) else toDouble() + other.toDouble()
operator fun Number.plus(other: String): String = toJSString(this) + other
operator fun Number.minus(other: Number): Number =
    if (integral() && other.integral()) longResult(toLong() - other.toLong()) else toDouble() - other.toDouble()
operator fun Number.times(other: Number): Number =
    if (integral() && other.integral()) longResult(toLong() * other.toLong()) else toDouble() * other.toDouble()
operator fun Number.div(other: Number): Number {
    if (integral() && other.integral() && other.toLong() != 0L && toLong() % other.toLong() == 0L) return longResult(toLong() / other.toLong())
    return toDouble() / other.toDouble()
}
operator fun Number.rem(other: Number): Number =
    if (integral() && other.integral() && other.toLong() != 0L) longResult(toLong() % other.toLong()) else toDouble() % other.toDouble()
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.compareTo(other: Number): Int =
    if (integral() && other.integral()) toLong().compareTo(other.toLong()) else toDouble().compareTo(other.toDouble())
@JvmName("compareToNumbers")
fun <A : Number, B : Number> compareTo(a: A, b: B): Int = a.compareTo(b as Number)

fun numberEquals(a: Number, b: Number): Boolean =
    if (a.integral() && b.integral()) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()

/** JavaScript's String(value): integral numbers print without a fraction. */
fun toJSString(value: Any?): String = when (value) {
    null -> "null"
    is Double, is Float -> {
        val d = value.toDouble()
        when {
            d.isNaN() -> "NaN"
            d.isInfinite() -> if (d > 0) "Infinity" else "-Infinity"
            // Unlike JavaScript, which writes 1e21 and above or below 1e-6 in exponent form, these
            // branches print plain digits, so 1e-7 gives 0.0000001.
            d == kotlin.math.floor(d) && kotlin.math.abs(d) < 1e21 -> BigDecimal(d).toBigInteger().toString()
            else -> BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
        }
    }
    else -> value.toString()
}

fun Number.toString(radix: Number): String {
    val r = radix.toInt()
    if (r == 10) return toJSString(this)
    val d = toDouble()
    val whole = kotlin.math.abs(d).toLong()
    val sb = StringBuilder(if (d < 0) "-" else "").append(java.lang.Long.toString(whole, r))
    var frac = kotlin.math.abs(d) - whole
    if (frac > 0) {
        sb.append('.')
        var digits = 0
        while (frac > 0 && digits < 20) {
            frac *= r
            val digit = frac.toInt()
            sb.append(Character.forDigit(digit, r))
            frac -= digit
            digits++
        }
    }
    return sb.toString()
}

/**
 * NaN and Infinity make the BigDecimal constructor throw NumberFormatException, where JavaScript's
 * toFixed returns "NaN" or "Infinity".
 */
fun Number.toFixed(digits: Number): String =
    BigDecimal(toDouble()).setScale(digits.toInt(), java.math.RoundingMode.HALF_UP).toPlainString()

fun parseFloat(string: String): Number {
    // Text such as "Infinity" does not match and gives NaN, where JavaScript's parseFloat reads
    // Infinity.
    val m = Regex("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find(string.trim()) ?: return Double.NaN
    return numberOf(m.value.toDouble())
}

fun parseInt(string: String, radix: Number): Number {
    val r = radix.toInt()
    val s = string.trim()
    var end = if (s.startsWith("-") || s.startsWith("+")) 1 else 0
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    val body = s.substring(0, end)
    if (body.isEmpty() || body == "-" || body == "+") return Double.NaN
    // A "0x" prefix is not skipped for radix 16, and digits past Long's range make parseLong
    // throw, where JavaScript returns an inexact number.
    return longResult(java.lang.Long.parseLong(body, r))
}

fun isNaN(number: Number): Boolean = number.toDouble().isNaN()

object Math {
    fun floor(x: Number): Number = numberOf(kotlin.math.floor(x.toDouble()))
    fun ceil(x: Number): Number = numberOf(kotlin.math.ceil(x.toDouble()))
    fun round(x: Number): Number = numberOf(kotlin.math.floor(x.toDouble() + 0.5))
    fun abs(x: Number): Number = numberOf(kotlin.math.abs(x.toDouble()))
    fun max(vararg values: Number): Number = values.reduce { a, b -> if (b > a) b else a }
    fun min(vararg values: Number): Number = values.reduce { a, b -> if (b < a) b else a }
    fun random(): Number = java.util.concurrent.ThreadLocalRandom.current().nextDouble()
}

@JvmName("plusNumbers")
fun plus(a: Number, b: Number): Number = a + b
@JvmName("plusText")
fun plus(a: Number, b: String): String = a + b
@JvmName("minusNumbers")
fun minus(a: Number, b: Number): Number = a - b
