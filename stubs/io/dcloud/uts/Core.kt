// Stand-in for the uni-app x runtime (io.dcloud.uts): the JavaScript-like object, array, map and error types.
package io.dcloud.uts

@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class UTSObject()

/** An insertion-ordered JSON object. */
open class UTSJSONObject : UTSObject() {
    private val entries = LinkedHashMap<String, Any?>()
    open operator fun get(key: String): Any? = entries[key]
    open operator fun set(key: String, value: Any?) { entries[key] = value }
    open fun getString(key: String): String? = entries[key] as? String
    open fun getString(key: String, def: String): String = getString(key) ?: def
    open fun getBoolean(key: String, def: Boolean): Boolean = entries[key] as? Boolean ?: def
    open fun getJSON(key: String): UTSJSONObject? = entries[key] as? UTSJSONObject
    open fun toMap(): kotlin.collections.Map<String, Any?> = LinkedHashMap(entries)
    override fun toString(): String = JSON.stringify(this)
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val o = UTSJSONObject()
    for ((k, v) in pairs) o[k] = v
    return o
}

open class UTSError(message: String) : Exception(message) {
    override val message: String get() = super.message ?: ""
}

/** A JavaScript array. */
open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    open var length: Number
        get() = size
        set(value) {
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
            @Suppress("UNCHECKED_CAST")
            while (size < n) add(null as E)
        }

    open operator fun get(index: Number): E = super.get(index.toInt())
    open operator fun set(index: Number, element: E) {
        val i = index.toInt()
        if (i >= size) length = i + 1
        super.set(i, element)
    }
    open fun push(vararg items: E): Number { addAll(items); return size }
    open fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)
    private fun clamp(i: Number): Int { val n = i.toInt(); return if (n < 0) maxOf(0, size + n) else minOf(n, size) }
    open fun splice(start: Number): UTSArray<E> = splice(start, size)
    open fun splice(start: Number, deleteCount: Number, vararg items: E): UTSArray<E> {
        val s = clamp(start)
        val n = deleteCount.toInt().coerceIn(0, size - s)
        val removed = UTSArray(subList(s, s + n))
        subList(s, s + n).clear()
        addAll(s, items.toList())
        return removed
    }
    open fun slice(): UTSArray<E> = UTSArray(this)
    open fun slice(start: Number): UTSArray<E> = UTSArray(subList(clamp(start), size))
    open fun concat(vararg items: UTSArray<out E>): UTSArray<E> {
        val r = UTSArray<E>(this)
        for (a in items) r.addAll(a)
        return r
    }
    open fun join(separator: String): String = joinToString(separator) { if (it == null) "" else toJSString(it) }
    open fun includes(searchElement: E): Boolean = any { it == searchElement || (it is Number && searchElement is Number && numberEquals(it, searchElement)) }
    open fun find(predicate: (value: E) -> Boolean): E? { for (e in this) if (predicate(e)) return e; return null }
    open fun filter(predicate: (value: E) -> Boolean): UTSArray<E> { val r = UTSArray<E>(); for (e in this) if (predicate(e)) r.add(e); return r }
    open fun <R> map(callbackfn: (value: E) -> R): UTSArray<R> { val r = UTSArray<R>(); for (e in ArrayList(this)) r.add(callbackfn(e)); return r }
    open fun forEach(callbackfn: (value: E) -> Unit) { for (e in ArrayList(this)) callbackfn(e) }
    open fun forEach(callbackfn: (value: E, index: Number) -> Unit) { ArrayList(this).forEachIndexed { i, e -> callbackfn(e, i) } }
    override fun toString(): String = join(",")

    companion object {
        fun isArray(value: Any?): Boolean = value is UTSArray<*>
    }
}

fun <E> _uA(vararg items: E): UTSArray<E> = UTSArray(items.toList())
fun <E> utsArrayOf(vararg items: E): UTSArray<E> = UTSArray(items.toList())

/** A JavaScript Map. */
open class Map<K, out V> : LinkedHashMap<K, @UnsafeVariance V>() {
    open fun set(key: K, value: @UnsafeVariance V): Map<K, V> { put(key, value); return this }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for ((k, v) in pairs) m.put(k, v)
    return m
}
