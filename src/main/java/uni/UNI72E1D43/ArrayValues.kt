package uni.UNI72E1D43

import io.dcloud.uts.UTSArray

/**
 * The element at index, or null when index is not a position in list.
 */
fun getAnyArrayItem(list: UTSArray<*>, index: Number): Any? {
    val i = index.toInt()
    return if (i >= 0 && i < list.size && index.toDouble() == i.toDouble()) list[i] else null
}

fun getAnyArrayItem__1(list: UTSArray<*>, index: Number): Any? {
    return getAnyArrayItem(list, index)
}

/**
 * The String at index; "" when there is none.
 */
fun getStringArrayItem(list: UTSArray<String>, index: Number): String {
    return safeString(getAnyArrayItem(list, index))
}

fun getStringArrayItem__1(list: UTSArray<String>, index: Number): String {
    return getStringArrayItem(list, index)
}

fun readStringAt(list: UTSArray<String>, index: Number): String {
    return getStringArrayItem(list, index)
}

fun readStringAt__1(list: UTSArray<String>, index: Number): String {
    return getStringArrayItem(list, index)
}

/**
 * The flag at index; false when there is none.
 */
fun readBooleanFlag(list: UTSArray<Boolean>, index: Number): Boolean {
    return safeBoolean(getAnyArrayItem(list, index))
}

fun readBooleanFlag__1(list: UTSArray<Boolean>, index: Number): Boolean {
    return readBooleanFlag(list, index)
}

fun createBooleanArray(length: Number, value: Boolean = false): UTSArray<Boolean> {
    return UTSArray(List(maxOf(0, length.toInt())) { value })
}

fun createBooleanArray__1(length: Number, value: Boolean): UTSArray<Boolean> {
    return createBooleanArray(length, value)
}

fun createBooleanArray__4(length: Number): UTSArray<Boolean> {
    return createBooleanArray(length)
}

fun createBooleanArray__5(length: Number): UTSArray<Boolean> {
    return createBooleanArray(length)
}

/**
 * A new array with the same flags, so that assigning it back is seen as a change.
 */
fun cloneBooleanArray(list: UTSArray<Boolean>): UTSArray<Boolean> {
    return UTSArray(list)
}

fun cloneBooleanArray__1(list: UTSArray<Boolean>): UTSArray<Boolean> {
    return cloneBooleanArray(list)
}

/**
 * The value as an array of flags (each element true only when it is true); a non-array gives [].
 */
fun ensureBooleanArray(value: Any?): UTSArray<Boolean> {
    return if (value is UTSArray<*>) value.map { it == true } else UTSArray()
}

fun ensureBooleanArray__1(value: Any?): UTSArray<Boolean> {
    return ensureBooleanArray(value)
}

/**
 * A new array of length flags: the existing ones first, then fill.
 */
fun resizeBooleanArray(list: UTSArray<Boolean>, length: Number, fill: Boolean): UTSArray<Boolean> {
    return UTSArray(List(maxOf(0, length.toInt())) { if (it < list.size) readBooleanFlag(list, it) else fill })
}

/**
 * The non-empty strings of list, in order.
 */
fun collectStringList(list: UTSArray<String>): UTSArray<String> {
    return list.filter { safeString(it).length > 0 }
}

/**
 * The first entry that is a non-empty String; "" when there is none.
 */
fun pickFirstNonEmptyString(values: UTSArray<Any?>): String {
    return safeString(values.find { safeString(it).length > 0 })
}

/**
 * The strings of an array value; a non-array gives [].
 */
fun readStringArray(value: Any?): UTSArray<String> {
    return if (value is UTSArray<*>) UTSArray(value.filterIsInstance<String>()) else UTSArray()
}

/**
 * The numbers of an array value; a non-array gives [].
 */
fun readNumberArray(value: Any?): UTSArray<Number> {
    return if (value is UTSArray<*>) UTSArray(value.filterIsInstance<Number>()) else UTSArray()
}
