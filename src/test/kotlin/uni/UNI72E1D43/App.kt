package uni.UNI72E1D43

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import host.TextHost
import io.dcloud.uniapp.extapi.clearStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.UTSRuntime
import server.AppServer
import server.newUser
import java.io.File
import javax.imageio.ImageIO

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

    /** Test media that ffmpeg makes from [args] (its inputs and filters) into a new .[ext] file. */
    fun ffmpeg(ext: String, vararg args: String): File = File.createTempFile("media-", ".$ext").also { f ->
        check(ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y") + args + f.path).inheritIO().start().waitFor() == 0)
    }

    /** The first frame of [video], extracted by ffmpeg. */
    fun frame(video: File) = ImageIO.read(ffmpeg("png", "-i", video.path, "-frames:v", "1"))

    /** The file that the album saved, as the last `album: saved` line on screen names it. */
    fun saved(): File = File(Regex("album: saved (\\S+)").findAll(screen).last().groupValues[1])

    /** Runs [block] while the server's [function] answers [data], and counts its calls; then the real one is back. */
    fun answering(function: String, data: Any, block: (calls: () -> Int) -> Unit) {
        val real = AppServer.functions[function]!!
        var calls = 0
        AppServer.functions[function] = { calls++; AppServer.ok(data) }
        try { block { calls } } finally { AppServer.functions[function] = real }
    }

    /** How often the server's [function], answering one task that is processing, is asked when the top page is left while [load] waits for it and 60 s pass. */
    fun loadsAfterLeaving(function: String, load: () -> Unit): Int {
        var asked = 0
        answering(function, JsonArray().apply { add(JsonObject().apply { addProperty("status", "processing") }) }) { calls ->
            UTSRuntime.post(load)
            run("back")
            run("wait 60000")
            asked = calls()
        }
        return asked
    }

    /** Whether two colours differ by at most [by] in each channel (video coding shifts them a little). */
    fun near(rgb: Int, want: Int, by: Int = 24) = listOf(16, 8, 0).all { kotlin.math.abs((rgb shr it and 255) - (want shr it and 255)) <= by }
}
