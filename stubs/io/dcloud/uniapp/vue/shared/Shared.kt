// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue.shared): display, class, style and truth helpers.
package io.dcloud.uniapp.vue.shared

import io.dcloud.uts.JSON
import io.dcloud.uts.toJSString

fun _tD(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number, is Boolean -> toJSString(value)
    else -> JSON.stringify(value)
}

/**
 * Only keys valued exactly true are kept; Vue's normalizeClass keeps any truthy value.
 */
fun _nC(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Iterable<*> -> value.map { _nC(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.filter { it.value == true }.keys.joinToString(" ")
    else -> value.toString()
}

fun _nS(value: Any?): Any = value ?: ""

fun isTrue(value: Any?): Boolean = when (value) {
    null -> false
    is Boolean -> value
    is Number -> value.toDouble() != 0.0 && !value.toDouble().isNaN()
    is String -> value.isNotEmpty()
    else -> true
}
