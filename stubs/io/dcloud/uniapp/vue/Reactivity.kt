// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): refs, computed values and reactive objects. After each
// task the runtime re-renders and re-checks the watchers, so a write needs no mark of its own.
package io.dcloud.uniapp.vue

import io.dcloud.uts.UTSArray

open class Ref<T>(value: T) {
    private var current: T = value
    open var value: T
        get() = current
        set(v) { current = v }
}

open class ComputedRef<T>(private val getter: () -> T) : Ref<T>(null as T) {
    /**
     * Each read calls the getter again with no caching, and writes are dropped; Vue's computed
     * keeps its value until a dependency changes.
     */
    override var value: T
        get() = getter()
        set(v) {}
}

fun <T> ref(value: T): Ref<T> = Ref(value)
fun <T> computed(getter: () -> T): ComputedRef<T> = ComputedRef(getter)
fun <T> unref(ref: Ref<T>): T = ref.value
fun <T> unref(value: T): T = value

@Suppress("UNCHECKED_CAST")
fun <T> toRaw(observed: T): T = if (observed is IUTSReactive<*>) observed.__v_raw as T else observed

inline fun <reified T> UTSArray<T>.toTypedArray(): Array<T> = Array(size) { this[it] }

abstract class UTSReactiveObject {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this
}

interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun __v_canSet(key: String): Boolean = !__v_isReadonly
    fun toJSON(): Any? = __v_raw
    fun toLog(): Any? = __v_raw
    fun toLogV2Simple(): Any? = __v_raw

    object DefaultImpls {
        fun toJSON(self: IUTSReactive<*>): Any? = self.__v_raw
        fun toLog(self: IUTSReactive<*>): Any? = self.__v_raw
        fun toLogV2Simple(self: IUTSReactive<*>): Any? = self.__v_raw
    }
}

fun <T> _tRG(target: Any?, key: String, value: T, isReadonly: Boolean, isShallow: Boolean): T = value

fun <T> _tRS(target: Any?, key: String, oldValue: T, newValue: T) {}
