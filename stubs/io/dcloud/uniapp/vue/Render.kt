// Stand-in for the uni-app x runtime (io.dcloud.uniapp.vue): virtual nodes, render helpers and the patch step that
// keeps child component instances alive across renders.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** A rendered element: a tag name, a component descriptor, [Fragment] or [Comment]. */
open class VNode(val type: Any?, val props: kotlin.collections.Map<String, Any?>?, rawChildren: Any?) {
    /** Child nodes; a text child becomes a "#text" node. */
    val children: List<VNode> = flatten(rawChildren)
    var component: ComponentInternalInstance? = null
    val text: String? get() = props?.get("#text") as String?

    private fun flatten(c: Any?): List<VNode> = when (c) {
        null -> emptyList()
        is VNode -> if (c.type === Fragment) c.children else listOf(c)
        is String -> listOf(VNode("#text", mapOf("#text" to c), null))
        is Iterable<*> -> c.flatMap { flatten(it) }
        else -> listOf(VNode("#text", mapOf("#text" to io.dcloud.uniapp.vue.shared._tD(c)), null))
    }

    /** The nodes to show: component nodes stand for their rendered tree. */
    fun rendered(): List<VNode> = when {
        component != null -> listOfNotNull(component!!.subTree)
        else -> listOf(this)
    }
}

object Fragment
object Comment

object RenderHelpers {
    fun <T> renderList(source: UTSArray<T>, renderItem: (T, Number, Number, Any?) -> Any?): UTSArray<Any?> {
        val out = UTSArray<Any?>()
        source.forEachIndexed { i, item -> out.add(renderItem(item, i, i, null)) }
        return out
    }
}

fun _cE(type: Any, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cV(type: Any?, props: Map<String, Any?>? = null, children: Any? = null, patchFlag: Number = 0, dynamicProps: UTSArray<String>? = null): VNode =
    VNode(type, props, children)

fun _cC(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, null)

internal var currentRenderingInstance: ComponentInternalInstance? = null

/** Looks a child component up in the rendering instance's `components`; an unknown name is a native element. */
fun resolveComponent(name: String): Any {
    val pascal = camelize(name).replaceFirstChar { it.uppercaseChar() }
    val comps = currentRenderingInstance?.type?.option("components") as? kotlin.collections.Map<*, *>
    return comps?.get(pascal) ?: comps?.get(name) ?: name
}

fun resolveEasyComponent(name: String, component: CreateVueComponent): Any = component

/** Events reach only the node they are fired on here, so a "stop" modifier has nothing more to stop. */
fun withModifiers(fn: Any, modifiers: UTSArray<String>): Any = fn

@Suppress("UNCHECKED_CAST")
fun _nCS(styles: UTSArray<out Any?>, parentStyles: Any? = null): Map<String, Map<String, Map<String, Any>>> {
    val out = Map<String, Map<String, Map<String, Any>>>()
    for (sheet in styles) (sheet as? kotlin.collections.Map<String, Map<String, Map<String, Any>>>)?.let { out.putAll(it) }
    return out
}

@Suppress("UNCHECKED_CAST")
fun _pS(style: Map<String, Any?>): Map<String, Map<String, Any>> {
    val out = Map<String, Map<String, Any>>()
    out.put("", style as Map<String, Any>)
    return out
}

@Suppress("UNCHECKED_CAST")
fun _nP(props: Map<String, Map<String, Any?>>): Map<String, Map<String, Any>> = props as Map<String, Map<String, Any>>

/** Renders [ins] and brings its child components up to date: kept, re-propped, created or unmounted. */
fun renderInstance(ins: ComponentInternalInstance): VNode? {
    if (ins.isUnmounted) return null
    val prev = currentRenderingInstance
    currentRenderingInstance = ins
    val tree = try { (ins.render?.invoke() ?: ins.proxy?.`$render`()) as? VNode } finally { currentRenderingInstance = prev }
    val seen = LinkedHashMap<String, ComponentInternalInstance>()
    if (tree != null) patch(ins, tree, "0", seen)
    for ((k, child) in ins.children) if (!seen.containsKey(k)) unmountInstance(child)
    ins.children = seen
    ins.subTree = tree
    if (!ins.isMounted) { ins.isMounted = true; ins.callHook("onMounted") }
    return tree
}

private fun patch(ins: ComponentInternalInstance, node: VNode, path: String, seen: LinkedHashMap<String, ComponentInternalInstance>) {
    val type = node.type
    if (type is CreateVueComponent) {
        val key = path + "|" + node.props?.get("key") + "|" + type.type.name
        val props = node.props ?: emptyMap()
        var child = ins.children[key]
        if (child == null) {
            child = ComponentInternalInstance()
            child.parent = ins
            child.vnodeProps = props
            type.create(child)
        } else if (child.vnodeProps != props) {
            child.vnodeProps = props
            val store = child.proxy!!.`$props`
            val given = props.mapKeys { camelize(it.key) }
            for (name in type.propsDefinition().keys) if (given.containsKey(name) && store[name] != given[name]) store[name] = given[name]
        }
        seen[key] = child
        node.component = child
        renderInstance(child)
        return
    }
    node.children.forEachIndexed { i, c -> patch(ins, c, "$path.$i", seen) }
}

fun unmountInstance(ins: ComponentInternalInstance) {
    if (ins.isUnmounted) return
    ins.callHook("onBeforeUnmount")
    for (c in ins.children.values) unmountInstance(c)
    ins.isUnmounted = true
    ins.callHook("onUnmounted")
}

/** Re-checks the watchers of [ins] and its children; true when a callback ran. */
fun runWatchers(ins: ComponentInternalInstance): Boolean {
    var fired = false
    for (w in ins.watchers.toList()) {
        val v = w.source()
        val same = if (v == null || v is String || v is Number || v is Boolean) v == w.last else v === w.last
        if (!same) { w.last = v; w.callback(v); fired = true }
    }
    for (c in ins.children.values.toList()) if (runWatchers(c)) fired = true
    return fired
}
