// Stand-in for the uni-app x runtime (io.dcloud.uts): JavaScript string functions, regular expressions and URI coding.
package io.dcloud.uts

import java.nio.charset.StandardCharsets

fun String.split(separator: String): UTSArray<String> {
    val r = UTSArray<String>()
    if (separator.isEmpty()) { for (c in this) r.add(c.toString()); return r }
    var from = 0
    while (true) {
        val i = this.indexOf(separator, from)
        if (i < 0) { r.add(this.substring(from)); return r }
        r.add(this.substring(from, i))
        from = i + separator.length
    }
}

fun String.substring(start: Number, end: Number): String {
    var a = start.toDouble().let { if (it.isNaN()) 0 else it.toInt() }.coerceIn(0, length)
    var b = end.toDouble().let { if (it.isNaN()) 0 else minOf(it, length.toDouble()).toInt() }.coerceIn(0, length)
    if (a > b) { val t = a; a = b; b = t }
    return (this as java.lang.String).substring(a, b)
}

fun String.indexOf(searchString: String): Number = (this as java.lang.String).indexOf(searchString)
fun String.includes(searchString: String): Boolean = (this as java.lang.String).contains(searchString)

fun String.slice(start: Number, end: Number): String {
    fun pos(n: Number): Int { val i = n.toInt(); return if (i < 0) maxOf(0, length + i) else minOf(i, length) }
    val a = pos(start); val b = pos(end)
    return if (a >= b) "" else (this as java.lang.String).substring(a, b)
}

open class UTSRegExp(pattern: String, flags: String) {
    /**
     * Flags other than g, i and m, such as s, u and y, are ignored.
     */
    val global = flags.contains('g')
    val regex = Regex(pattern, buildSet {
        if (flags.contains('i')) add(RegexOption.IGNORE_CASE)
        if (flags.contains('m')) add(RegexOption.MULTILINE)
    })
}

/**
 * The replacement uses Java's syntax: $1 works, but JavaScript's $& or $$ throws
 * IllegalArgumentException and a backslash escapes the next character.
 */
fun String.replace(regExp: UTSRegExp, replacement: String): String =
    if (regExp.global) regExp.regex.replace(this, replacement) else regExp.regex.replaceFirst(this, replacement)

fun String.repeat(count: Number): String = (this as java.lang.String).repeat(count.toInt())

fun String.padStart(targetLength: Number, padString: String): String {
    val n = targetLength.toInt()
    if (length >= n || padString.isEmpty()) return this
    val sb = StringBuilder()
    while (sb.length < n - length) sb.append(padString)
    return sb.substring(0, n - length) + this
}

fun String.toUpperCase(): String = (this as java.lang.String).toUpperCase()
fun String.toLowerCase(): String = (this as java.lang.String).toLowerCase()

fun String.Companion.fromCharCode(vararg codes: Number): String = String(CharArray(codes.size) { codes[it].toInt().toChar() })

private const val URI_UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_.!~*'()"

fun encodeURIComponent(uriComponent: String): String? {
    val sb = StringBuilder()
    for (b in uriComponent.toByteArray(StandardCharsets.UTF_8)) {
        val c = (b.toInt() and 0xff).toChar()
        if (b >= 0 && URI_UNRESERVED.indexOf(c) >= 0) sb.append(c) else sb.append('%').append(String.format("%02X", b.toInt() and 0xff))
    }
    return sb.toString()
}

/**
 * Malformed escapes give null and bytes that are not valid UTF-8 become U+FFFD, where JavaScript's
 * decodeURIComponent throws URIError for both.
 */
fun decodeURIComponent(encodedURIComponent: String): String? {
    val out = java.io.ByteArrayOutputStream()
    var i = 0
    val s = encodedURIComponent
    while (i < s.length) {
        val c = s[i]
        if (c == '%') {
            if (i + 2 >= s.length) return null
            out.write(s.substring(i + 1, i + 3).toIntOrNull(16) ?: return null); i += 3
        } else {
            out.write(c.toString().toByteArray(StandardCharsets.UTF_8)); i++
        }
    }
    return String(out.toByteArray(), StandardCharsets.UTF_8)
}
