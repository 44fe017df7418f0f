// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework): pages, the app, page hooks and the page stack.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.hookTarget
import io.dcloud.uniapp.vue.renderInstance
import io.dcloud.uniapp.vue.runWatchers
import io.dcloud.uniapp.vue.unmountInstance
import io.dcloud.uniapp.vue.withSetupInstance
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSRuntime

/** The query of a page's URL, values as they stand in the URL. */
typealias OnLoadOptions = Map<String, String?>

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins)

open class BaseApp(__ins: ComponentInternalInstance) : VueComponent(__ins)

/** An open page (or dialog page) and its root instance. */
open class UniPage(val route: String, val options: OnLoadOptions, val instance: ComponentInternalInstance, val isDialog: Boolean) {
    val dialogPages = ArrayList<UniPage>()
    var title: String? = null

    open fun getElementById(id: String): UniElement? {
        fun find(n: VNode?): VNode? {
            if (n == null) return null
            if (n.props?.get("id") == id) return n
            for (c in n.children) for (r in c.rendered()) find(r)?.let { return it }
            return null
        }
        return find(instance.subTree ?: renderInstance(instance))?.let { UniElement(it) }
    }
}

fun onLoad(hook: (OnLoadOptions) -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onLoad", hook)
fun onPageShow(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onPageShow", hook)
fun onPageHide(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onPageHide", hook)
fun onUnload(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onUnload", hook)
fun onReachBottom(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onReachBottom", hook)
fun onPullDownRefresh(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onPullDownRefresh", hook)
fun onLaunch(hook: (OnLaunchOptions) -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onLaunch", hook)
fun onAppShow(hook: (OnShowOptions) -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onAppShow", hook)
fun onAppHide(hook: () -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onAppHide", hook)
fun onError(hook: (String) -> Unit, target: GenericComponentInstance? = null) = hookTarget(target).addHook("onError", hook)

fun getCurrentPages(): UTSArray<UniPage> = UTSArray(UniRouter.stack)

/** Registers a page class under its route; tab pages are the targets of switchTab. */
fun definePageRoute(path: String, component: CreateVueComponent, isTab: Boolean = false) {
    UniRouter.routes[path] = component
    if (isTab) UniRouter.tabs.add(path)
}

/** Creates the app, runs its launch hooks and opens the entry page. */
fun launchApp(app: CreateVueComponent, entryPagePath: String) {
    val ins = ComponentInternalInstance()
    app.create(ins)
    UniRouter.app = ins
    UTSRuntime.afterTasks = UniRouter::refresh
    ins.callHook("onLaunch", OnLaunchOptions(path = entryPagePath))
    ins.callHook("onAppShow", OnShowOptions(path = entryPagePath))
    UniRouter.reLaunch(entryPagePath)
}

/** The page stack and what navigation does to it. */
object UniRouter {
    val routes = LinkedHashMap<String, CreateVueComponent>()
    val tabs = LinkedHashSet<String>()
    val stack = ArrayList<UniPage>()
    private val tabPages = HashMap<String, UniPage>()
    var app: ComponentInternalInstance? = null

    private var opening: UniPage? = null

    /** The page the user sees: the top page, or the top dialog over it (or the page being opened). */
    val top: UniPage? get() = opening ?: stack.lastOrNull()?.let { it.dialogPages.lastOrNull() ?: it }

    private fun split(url: String): Pair<String, OnLoadOptions> {
        val u = url.trimStart('/')
        val q = Map<String, String?>()
        val i = u.indexOf('?')
        if (i >= 0) for (part in u.substring(i + 1).split('&')) {
            if (part.isEmpty()) continue
            val eq = part.indexOf('=')
            if (eq < 0) q.put(part, "") else q.put(part.substring(0, eq), part.substring(eq + 1))
        }
        return (if (i >= 0) u.substring(0, i) else u) to q
    }

    /** The route of [url] when a page is registered for it, else null. */
    fun routeOf(url: String): String? = split(url).first.takeIf { routes.containsKey(it) }

    private fun create(url: String, isDialog: Boolean): UniPage {
        val (path, query) = split(url)
        val comp = routes[path]!!
        val ins = ComponentInternalInstance()
        val page = UniPage(path, query, ins, isDialog)
        ins.page = page
        opening = page
        try {
            val proxy = comp.create(ins)
            comp.option("setup")?.let { setup -> withSetupInstance(ins) { ins.render = io.dcloud.uniapp.vue.invokeHandler(setup, proxy) as? () -> Any? } }
            ins.callHook("onLoad", query)
        } finally { opening = null }
        return page
    }

    /**
     * Only onPageShow fires before rendering; uni-app x also fires onReady once, after a page's
     * first render, which nothing here does.
     */
    private fun show(page: UniPage) { page.instance.callHook("onPageShow"); renderInstance(page.instance) }

    private fun unload(page: UniPage) {
        for (d in page.dialogPages.toList()) unload(d)
        page.dialogPages.clear()
        page.instance.callHook("onUnload")
        unmountInstance(page.instance)
    }

    fun navigateTo(url: String) {
        stack.lastOrNull()?.instance?.callHook("onPageHide")
        val page = create(url, false)
        stack.add(page)
        show(page)
    }

    fun navigateBack(delta: Int): Boolean {
        if (stack.size <= 1) return false
        repeat(minOf(delta, stack.size - 1)) { val p = stack.removeAt(stack.size - 1); unload(p); tabPages.values.remove(p) }
        show(stack.last())
        return true
    }

    fun redirectTo(url: String) {
        val old = stack.removeLastOrNull()
        if (old != null) { unload(old); tabPages.values.remove(old) }
        val page = create(url, false)
        stack.add(page)
        show(page)
    }

    fun switchTab(url: String) {
        val path = split(url).first
        while (stack.size > 1 || (stack.isNotEmpty() && stack.last().route !in tabs)) {
            val p = stack.removeAt(stack.size - 1)
            if (p.route in tabs && tabPages[p.route] === p) p.instance.callHook("onPageHide") else unload(p)
        }
        val current = stack.lastOrNull()
        if (current?.route == path) { show(current); return }
        current?.instance?.callHook("onPageHide")
        stack.clear()
        val page = tabPages[path] ?: create(url, false).also { tabPages[path] = it }
        stack.add(page)
        show(page)
    }

    fun reLaunch(url: String) {
        while (stack.isNotEmpty()) unload(stack.removeAt(stack.size - 1))
        for (p in tabPages.values) if (!p.instance.isUnmounted) unload(p)
        tabPages.clear()
        val page = create(url, false)
        if (page.route in tabs) tabPages[page.route] = page
        stack.add(page)
        show(page)
    }

    fun openDialog(url: String) {
        val parent = stack.last()
        val page = create(url, true)
        parent.dialogPages.add(page)
        show(page)
    }

    fun closeDialog(page: UniPage?) {
        val parent = stack.lastOrNull() ?: return
        val target = page ?: parent.dialogPages.lastOrNull() ?: return
        for (p in stack) if (p.dialogPages.remove(target)) { unload(target); return }
    }

    /** Re-renders the open pages and re-checks watchers until nothing more changes. */
    fun refresh() {
        repeat(5) {
            var fired = false
            for (p in stack.toList()) for (page in listOf(p) + p.dialogPages.toList()) {
                if (page.instance.isUnmounted) continue
                renderInstance(page.instance)
                if (runWatchers(page.instance)) fired = true
            }
            if (!fired) return
        }
    }
}
