package uni.UNI72E1D43

import host.TextHost
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import server.AppServer
import server.newUser

/** Drives the app in the text host as a user would: start it, read the screen, tap and type by label. */
object App {
    private val host = TextHost()
    var screen = ""
        private set

    /** A cold start; [fresh]: on an empty phone against an empty server. */
    fun start(fresh: Boolean = true): String {
        if (fresh) {
            clearStorageSync()
            AppServer.reset()
        }
        screen = host.start()
        return screen
    }

    /** Test set-up: a server user with a session, stored on the phone as after a login; [vip] makes it VIP. */
    fun login(phone: String = "13800000000", vip: Boolean = false) {
        val token = "t-$phone"
        AppServer.sessions[token] = newUser("u-$phone", phone).apply { addProperty("sessionToken", token); addProperty("isVip", vip) }
        setStorageSync(SESSION_TOKEN_KEY, token)
    }

    fun run(command: String): String { screen = host.command(command); return screen }

    /** The number of the handler node that shows [label]: the label's own line, or its nearest numbered ancestor. */
    fun nodeOf(label: String, nth: Int = 0): Int {
        val lines = screen.lines()
        val hits = lines.indices.filter { lines[it].contains(label) }
        val i = hits.getOrNull(nth) ?: error("no '$label' on screen:\n$screen")
        fun indent(l: String) = l.length - l.trimStart().length
        val num = Regex("^\\s*\\[(\\d+)]")
        var depth = indent(lines[i]) + 1
        for (j in i downTo 0) {
            if (indent(lines[j]) >= depth) continue
            depth = indent(lines[j])
            num.find(lines[j])?.let { return it.groupValues[1].toInt() }
        }
        error("'$label' has no handler:\n$screen")
    }

    fun tap(label: String, nth: Int = 0) = run("tap " + nodeOf(label, nth))
    fun input(label: String, text: String) = run("input ${nodeOf(label)} $text")
}
