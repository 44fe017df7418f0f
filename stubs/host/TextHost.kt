// Stand-in for the renderer: a text host. It starts the app, prints the top page's view tree as indented lines
// (each node with a handler numbered) with any toast, loading mask, notice, modal or action sheet, and takes typed
// commands (taps, input, touches, answers to modals and sheets, picked files, the clipboard).
package host

import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Comment
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.invokeHandler
import io.dcloud.uts.UTSRuntime
import io.dcloud.uts._uA

/** What the app shows outside its pages: toasts, the loading mask, notices, one-off lines (previews, opened
 *  documents, saved files), the modals and action sheets waiting for an answer, the clipboard and picked files. */
object Screen {
    /** A modal or action sheet waiting for the user; [answer] takes the command and its argument, false when they do not fit. */
    class Ask(val line: String, val answer: (cmd: String, arg: String) -> Boolean)

    private val toasts = ArrayList<String>()
    private val notices = ArrayList<String>()
    private val lines = ArrayList<String>()
    val asks = ArrayList<Ask>()
    /** The selections queued by `pick`, one per command, each taken by the next chooseImage / chooseMedia. */
    val picks = ArrayDeque<List<String>>()
    @Volatile var clipboard = ""
    var loading: String? = null
    var refreshing = false

    /**
     * Every toast is kept until the next print, however many came in between. uni-app's showToast
     * instead shows one toast at a time: each new toast replaces the last, and each vanishes after
     * its duration (1500 ms by default).
     */
    fun toast(title: String) { synchronized(this) { toasts.add(title) } }
    fun notice(text: String) { synchronized(this) { notices.add(text) } }
    fun line(text: String) { synchronized(this) { lines.add(text) } }
    fun ask(ask: Ask) { synchronized(this) { asks.add(ask) } }

    /** The pending lines, cleared once taken (modals and sheets stay until answered). */
    fun take(): List<String> = synchronized(this) {
        val out = notices.map { "! $it" } + lines + toasts.map { "toast: $it" } + listOfNotNull(loading?.let { "loading: $it" }) +
            listOfNotNull("refreshing".takeIf { refreshing }) + asks.map { it.line }
        toasts.clear(); notices.clear(); lines.clear()
        out
    }

    fun reset() { synchronized(this) { toasts.clear(); notices.clear(); lines.clear(); asks.clear(); picks.clear(); clipboard = ""; loading = null; refreshing = false } }
}

class TextHost {
    private val numbered = ArrayList<VNode>()
    private val settle = System.getProperty("host.settle", "2000").toLong()

    /** Starts the app server (unless `app.server` names one) and the app, on this thread. */
    fun start(): String {
        UTSRuntime.onUncaught = { e ->
            Screen.notice("error: " + (e.message ?: e.toString()))
            UniRouter.app?.callHook("onError", e.message ?: e.toString())
        }
        if (System.getProperty("app.server").isNullOrEmpty()) System.setProperty("app.server", server.AppServer.start())
        UTSRuntime.reset()
        Screen.reset()
        UTSRuntime.post { uni.UNI72E1D43.main() }
        return settleAndPrint()
    }

    private fun settleAndPrint(): String {
        UTSRuntime.drain()
        UTSRuntime.advance(settle)
        return print()
    }

    /** Runs one typed command and answers with what the screen shows after it. */
    fun command(line: String): String {
        val parts = line.trim().split(Regex("\\s+"), limit = 3)
        val arg = parts.getOrNull(1)
        fun node(): VNode = numbered.getOrNull((arg?.toIntOrNull() ?: 0) - 1) ?: error("no node $arg")
        fun fire(name: String, vararg args: Any?) {
            val h = node().props?.get(name) ?: error("node $arg has no $name")
            UTSRuntime.post { invokeHandler(h, *args) }
        }
        try {
            when (parts[0]) {
                "", "show" -> {}
                "tap" -> fire("onClick", UniEvent("click"))
                "input" -> {
                    val text = parts.getOrNull(2) ?: ""
                    val n = node()
                    if (n.props?.get("onInput") != null) fire("onInput", UniInputEvent(UniInputEventDetail(text)))
                    if (n.props?.get("onUpdate:modelValue") != null) fire("onUpdate:modelValue", text)
                }
                "confirm" -> fire("onConfirm", UniInputEvent(UniInputEventDetail(node().props?.get("modelValue")?.toString() ?: "")))
                "scroll" -> fire("onScrolltolower", UniEvent("scrolltolower"))
                "bottom" -> UTSRuntime.post { UniRouter.top?.instance?.callHook("onReachBottom") }
                "refresh" -> { Screen.refreshing = true; UTSRuntime.post { UniRouter.top?.instance?.callHook("onPullDownRefresh") } }
                "back" -> UTSRuntime.post {
                    val top = UniRouter.top
                    if (top != null && top.isDialog) UniRouter.closeDialog(top) else UniRouter.navigateBack(1)
                }
                "tab" -> {
                    val url = UniRouter.tabs.elementAtOrNull((arg?.toIntOrNull() ?: 0) - 1) ?: return "no tab $arg\n"
                    UTSRuntime.post { io.dcloud.uniapp.extapi.switchTab(io.dcloud.uniapp.framework.extapi.SwitchTabOptions(url = "/$url")) }
                }
                "wait" -> { UTSRuntime.drain(); UTSRuntime.advance(arg?.toLongOrNull() ?: 0L) }
                "touch" -> {
                    val w = line.trim().split(Regex("\\s+"))
                    val x = w.getOrNull(3)?.toDoubleOrNull()
                    val y = w.getOrNull(4)?.toDoubleOrNull()
                    if (w.getOrNull(2) !in listOf("start", "move", "end") || x == null || y == null) return "touch N start|move|end X Y\n"
                    fun num(d: Double): Number = if (d % 1.0 == 0.0) d.toInt() else d
                    val t = UniTouch(0, num(x), num(y))
                    // One touch with identifier 0 goes into both touches and changedTouches, even
                    // for end. In uni-app, a touchend's touches list no longer holds the lifted
                    // touch.
                    fire("onTouch" + w[2], UniTouchEvent("touch" + w[2], _uA(t), _uA(t)))
                }
                "ok", "cancel", "sheet" -> {
                    val ask = Screen.asks.firstOrNull() ?: return "nothing to answer\n"
                    if (!ask.answer(parts[0], line.trim().substringAfter(' ', "").trim())) return "${ask.line} does not take ${parts[0]}\n"
                    Screen.asks.remove(ask)
                }
                "pick" -> {
                    val files = line.trim().split(Regex("\\s+")).drop(1).map { java.io.File(it).absoluteFile }
                    if (files.isEmpty()) return "pick PATH…\n"
                    files.firstOrNull { !it.isFile }?.let { return "no file $it\n" }
                    Screen.picks.add(files.map { it.path })
                }
                "clip" -> if (arg == null) return "clipboard: ${Screen.clipboard}\n" else Screen.clipboard = line.trim().substringAfter(' ').trim()
                "pages" -> return UniRouter.stack.joinToString("\n") { p -> (listOf(p) + p.dialogPages).joinToString(" > ") { it.route } } + "\n"
                else -> return "unknown command: ${parts[0]}\n"
            }
        } catch (e: IllegalStateException) {
            return "${e.message}\n"
        }
        return settleAndPrint()
    }

    /** The top page's view tree and the pending screen lines. */
    fun print(): String {
        val sb = StringBuilder()
        numbered.clear()
        val page = UniRouter.top
        if (page != null) {
            sb.append("== ").append(page.route).append(page.title?.let { " ($it)" } ?: "").append(if (page.isDialog) " [dialog]" else "").append(" ==\n")
            page.instance.subTree?.let { node(it, 0, sb) }
        }
        if (page != null && !page.isDialog && page.route in UniRouter.tabs)
            sb.append("tabs: ").append(UniRouter.tabs.mapIndexed { i, t -> "${i + 1} $t" + (if (t == page.route) "*" else "") }.joinToString(" | ")).append('\n')
        for (l in Screen.take()) sb.append(l).append('\n')
        return sb.toString()
    }

    private fun handles(props: Map<String, Any?>?): Boolean =
        (props ?: emptyMap()).any { (k, v) -> v != null && k.length > 2 && k.startsWith("on") && k[2].isUpperCase() }

    private fun hasHandler(n: VNode): Boolean = n.rendered().any { r -> handles(r.props) || r.children.any { hasHandler(it) } }

    private fun textOf(n: VNode): String = n.text ?: n.children.flatMap { it.rendered() }.joinToString("") { textOf(it) }

    private fun node(n0: VNode, depth: Int, sb: StringBuilder) {
        for (n in n0.rendered()) {
            val type = n.type
            if (type === Comment) continue
            if (type == "#text") { if (!n.text.isNullOrBlank()) line(sb, depth, null, "\"${n.text}\""); continue }
            val props = n.props ?: emptyMap()
            val handler = handles(props)
            val num = if (handler) { numbered.add(n); numbered.size } else null
            val tag = type as? String ?: "component"
            val attrs = listOf("src", "modelValue", "value", "placeholder", "checked", "disabled", "id")
                .filter { props[it] != null && props[it] != "" && props[it] != false }.joinToString(" ") { "$it=\"${props[it]}\"" }
            when (tag) {
                "text", "button" -> {
                    val text = textOf(n)
                    if (text.isBlank() && num == null && attrs.isEmpty()) continue
                    line(sb, depth, num, (if (tag == "button") "button " else "") + "\"$text\"" + (if (attrs.isEmpty()) "" else " $attrs"))
                    // A handler nested in the text gets its own numbered line.
                    if (n.children.any { hasHandler(it) }) for (c in n.children) node(c, depth + 1, sb)
                }
                "view", "scroll-view", "component", "swiper", "swiper-item", "list-view", "list-item" ->
                    if (num != null) {
                        line(sb, depth, num, tag + ((props["class"] as? String)?.let { " .$it" } ?: "") + (if (attrs.isEmpty()) "" else " $attrs"))
                        for (c in n.children) node(c, depth + 1, sb)
                    } else for (c in n.children) node(c, depth, sb)
                else -> {
                    line(sb, depth, num, tag + (if (attrs.isEmpty()) "" else " $attrs"))
                    for (c in n.children) node(c, depth + 1, sb)
                }
            }
        }
    }

    private fun line(sb: StringBuilder, depth: Int, num: Int?, text: String) {
        sb.append("  ".repeat(depth)).append(if (num != null) "[$num] " else "").append(text).append('\n')
    }
}

fun main() {
    val host = TextHost()
    print(host.start())
    while (true) {
        print("> ")
        System.out.flush()
        val line = readLine() ?: break
        if (line.trim() == "quit") break
        print(host.command(line))
    }
    server.AppServer.stop()
}
