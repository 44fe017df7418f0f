// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): component instances, $data/$props stores, hooks,
// watchers, emits and the component descriptors that pages and components are registered with.
package io.dcloud.uniapp.vue

import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uts.UTSArray
import kotlin.reflect.KProperty

open class GenericComponentInstance

open class ComponentInternalInstance : GenericComponentInstance() {
    var renderCache: UTSArray<Any?> = UTSArray()
    var proxy: VueComponent? = null
    var type: CreateVueComponent? = null
    var parent: ComponentInternalInstance? = null
    var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    var page: UniPage? = null
    var render: (() -> Any?)? = null
    var subTree: VNode? = null
    var isMounted = false
    var isUnmounted = false
    internal val hooks = LinkedHashMap<String, MutableList<Function<*>>>()
    internal val watchers = ArrayList<Watcher>()
    internal var children = LinkedHashMap<String, ComponentInternalInstance>()

    fun addHook(name: String, hook: Function<*>) { hooks.getOrPut(name) { ArrayList() }.add(hook) }

    /** Runs every hook registered under [name], in order, with [arg] where the hook takes one. */
    fun callHook(name: String, arg: Any? = null) {
        for (h in hooks[name]?.toList() ?: emptyList()) invokeHandler(h, arg)
    }
}

/** Calls a handler with as many of [args] as its arity takes. */
@Suppress("UNCHECKED_CAST")
fun invokeHandler(fn: Any?, vararg args: Any?): Any? = when (fn) {
    is Function0<*> -> fn()
    is Function1<*, *> -> (fn as (Any?) -> Any?)(args.getOrNull(0))
    is Function2<*, *, *> -> (fn as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
    else -> null
}

internal class Watcher(val source: () -> Any?, val callback: (Any?) -> Unit, var last: Any?)

@JvmField internal var currentInstance: ComponentInternalInstance? = null

fun getCurrentInstance(): ComponentInternalInstance? = currentInstance

internal fun hookTarget(target: GenericComponentInstance?): ComponentInternalInstance =
    (target ?: currentInstance) as? ComponentInternalInstance ?: error("lifecycle hook registered outside setup")

fun onMounted(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onMounted", hook)
fun onUnmounted(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onUnmounted", hook)
fun onBeforeUnmount(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onBeforeUnmount", hook)

/** A page's or component's reactive fields: `$data` is filled from data() on first use, `$props` from the vnode. */
open class ReactiveStore(private val owner: VueComponent?) {
    private val values = LinkedHashMap<String, Any?>()
    private var filled = owner == null

    private fun fill() {
        if (filled) return
        filled = true
        for ((k, v) in owner!!.data()) if (!values.containsKey(k)) values[k] = v
    }

    operator fun get(key: String): Any? {
        fill()
        val v = values[key]
        return if (v is Ref<*>) v.value else v
    }

    @Suppress("UNCHECKED_CAST")
    operator fun set(key: String, value: Any?) {
        fill()
        val cur = values[key]
        when (cur) {
            is ComputedRef<*> -> return
            is Ref<*> -> (cur as Ref<Any?>).value = value
            else -> values[key] = value
        }
    }

    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = get(property.name) as T
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(property.name, value)
}

open class WatchOptions(var deep: Boolean? = null, var immediate: Boolean? = null)

open class VueComponent(__ins: ComponentInternalInstance) {
    val `$`: ComponentInternalInstance = __ins
    val `$data`: ReactiveStore = ReactiveStore(this)
    val `$props`: ReactiveStore = ReactiveStore(null)

    init {
        __ins.proxy = this
        val defs = __ins.type?.propsDefinition() ?: emptyMap()
        val given = __ins.vnodeProps.mapKeys { camelize(it.key) }
        for ((name, def) in defs) {
            val d = def as? kotlin.collections.Map<*, *>
            `$props`[name] = if (given.containsKey(name)) given[name] else d?.get("default").let { if (it is Function0<*>) it() else it }
        }
    }

    open val `$page`: UniPage get() = generateSequence(`$`) { it.parent }.mapNotNull { it.page }.first()

    open fun data(): kotlin.collections.Map<String, Any?> = emptyMap()

    open fun `$render`(): Any? = null

    open fun `$emit`(event: String, vararg args: Any?) {
        val name = "on" + camelize(event).replaceFirstChar { it.uppercaseChar() }
        invokeHandler(`$`.vnodeProps[name], *args)
    }

    @Suppress("UNCHECKED_CAST")
    open fun <T> `$watch`(source: () -> Any?, callback: (T) -> Unit, options: WatchOptions? = null): () -> Unit {
        val w = Watcher(source, { callback(it as T) }, source())
        `$`.watchers.add(w)
        if (options?.immediate == true) callback(w.last as T)
        return { `$`.watchers.remove(w) }
    }
}

internal fun camelize(s: String): String = Regex("-(\\w)").replace(s) { it.groupValues[1].uppercase() }

/** A page or component class, registered under its route or its component name. */
open class CreateVueComponent(val type: Class<out VueComponent>) {
    private val companion: Any? by lazy { runCatching { type.getField("Companion").get(null) }.getOrNull() }

    /** Reads a companion member such as `components`, `props` or `setup`. */
    fun option(name: String): Any? {
        val c = companion ?: return null
        val getter = "get" + name.replaceFirstChar { it.uppercaseChar() }
        return runCatching { c.javaClass.getMethod(getter).invoke(c) }.getOrNull()
    }

    internal fun propsDefinition(): kotlin.collections.Map<String, Any?> =
        @Suppress("UNCHECKED_CAST") (option("props") as? kotlin.collections.Map<String, Any?> ?: emptyMap())

    /** Creates the class on [ins], as the runtime's factory does. */
    fun create(ins: ComponentInternalInstance): VueComponent {
        ins.type = this
        val two = type.constructors.firstOrNull { it.parameterCount == 2 && it.parameterTypes[0] == ComponentInternalInstance::class.java }
        val page = if (two != null) two.newInstance(ins, "") else type.getConstructor(ComponentInternalInstance::class.java).newInstance(ins)
        return page as VueComponent
    }
}

/** Runs a page's setup with [ins] as the current instance, as getCurrentInstance() reports it. */
fun withSetupInstance(ins: ComponentInternalInstance, block: () -> Unit) {
    val prev = currentInstance
    currentInstance = ins
    try { block() } finally { currentInstance = prev }
}
