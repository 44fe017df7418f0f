// Stand-in for the app's servers (uniCloud functions and objects, file storage, AI endpoints): an HTTP server on
// 127.0.0.1 that keeps its data in memory for its own life. Each cloud function answers {result: {status, msg, data}}.
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.IOException
import java.net.InetSocketAddress
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import javax.imageio.ImageIO

/** One call of a cloud function: its data and the caller's session token. */
class Call(val data: JsonObject, val token: String?) {
    val user: JsonObject? get() = token?.let { AppServer.sessions[it] }
    fun str(key: String): String = data.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
}

/** The time as the app's records write it. */
internal fun now(): String = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** A processing task is seen once as processing; the next look ends it: [finish] stores its result and says whether it is done, else it failed. */
internal fun settleTask(task: JsonObject, finish: () -> Boolean) = synchronized(task) {
    if (task.get("status").asString != "processing") return@synchronized
    val looks = task.get("looks").asInt + 1
    task.addProperty("looks", looks)
    if (looks < 2) return@synchronized
    task.addProperty("status", if (finish()) "done" else "failed")
    task.addProperty("cmpTime", now())
}

/** The image behind one of this server's file URLs, or null when it is none. */
internal fun readUploadedImage(url: String): BufferedImage? = Files.get(url)?.let { runCatching { ImageIO.read(it.inputStream()) }.getOrNull() }

/** Whether [bytes] start as an MP4 file does (its ftyp box). */
internal fun isMp4(bytes: ByteArray) = bytes.size > 8 && String(bytes, 4, 4, Charsets.ISO_8859_1) == "ftyp"

/** The page of [rows] that the call's `page` and `pageSize` (default 20) name, and whether more rows follow it. */
internal fun pageOf(call: Call, rows: List<JsonObject>): Pair<List<JsonObject>, Boolean> {
    val size = (call.data.get("pageSize")?.asInt ?: 20).coerceIn(1, 100)
    val from = ((call.data.get("page")?.asInt ?: 1).coerceAtLeast(1) - 1) * size
    return synchronized(rows) { rows.drop(from).take(size) to (from + size < rows.size) }
}

/** Charges a user who is not VIP one coin of the kind [coinType] names for [title], with its coin record; answers the
 *  refusal when the balance is short, else null (no kind named: nothing to charge). */
internal fun chargeCoin(user: JsonObject, coinType: String, title: String): JsonObject? {
    val field = mapOf("金币" to "coins", "充值金币" to "rechargeCoins")[coinType] ?: return null
    if (user.get("isVip")?.asBoolean == true) return null
    val balance = user.get(field)?.asInt ?: 0
    if (balance < 1) return AppServer.fail("金币不足")
    user.addProperty(field, balance - 1)
    addCoinLog(user, title, 1)
    return null
}

/** Runs a program that a Debian package serves (ffmpeg, pocketsphinx); answers its standard output, or null when it
 *  fails or is not installed. */
internal fun runTool(vararg command: String): String? = try {
    val p = ProcessBuilder(*command).redirectError(ProcessBuilder.Redirect.DISCARD).start()
    val out = p.inputStream.readBytes().toString(Charsets.UTF_8)
    if (p.waitFor() == 0) out else null
} catch (e: IOException) {
    null
}

object AppServer {
    val gson = Gson()
    /** Cloud functions by name. */
    val functions = ConcurrentHashMap<String, (Call) -> JsonObject>()
    /** Users by session token. */
    val sessions = ConcurrentHashMap<String, JsonObject>()
    private var server: HttpServer? = null
    var baseUrl = ""
        private set

    fun ok(data: Any? = null): JsonObject = result(200, "ok", data)
    fun fail(msg: String, status: Int = 400): JsonObject = result(status, msg, null)
    private fun result(status: Int, msg: String, data: Any?): JsonObject = JsonObject().apply {
        add("result", JsonObject().apply {
            addProperty("status", status)
            addProperty("msg", msg)
            add("data", if (data is JsonElement) data else if (data == null) JsonNull.INSTANCE else gson.toJsonTree(data))
        })
    }

    /** Starts the server on a free port (once) and answers its base URL. */
    @Synchronized
    fun start(): String {
        if (server != null) return baseUrl
        registerUserFunctions()
        registerVipFunctions()
        registerImageQualityFunctions()
        registerRemoveWaterFunctions()
        registerLinkParseFunctions()
        registerExtractVideoFunctions()
        registerImageToolFunctions()
        registerWritingFunctions()
        registerRemoveVideoFunctions()
        registerVideoToTextFunctions()
        Files.register()
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        s.executor = Executors.newCachedThreadPool { r -> Thread(r, "app-server").apply { isDaemon = true } }
        s.createContext("/cloud/") { ex -> handle(ex) { cloud(ex) } }
        s.createContext("/file/") { ex -> handle(ex) { Files.handle(ex) } }
        s.createContext("/ai/removeWater/") { ex -> handle(ex) { RemoveWater.poll(ex) } }
        s.createContext("/llm/v1/chat/completions") { ex -> ex.use { Writing.chat(it) } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}"
        return baseUrl
    }

    /** Stops the server (its dispatcher thread would keep the JVM alive). */
    @Synchronized
    fun stop() { server?.stop(0); server = null }

    /** Forgets every user, session and stored record. */
    fun reset() { sessions.clear(); resetHooks.forEach { it() } }
    val resetHooks = ArrayList<() -> Unit>()

    private fun handle(ex: HttpExchange, body: () -> Pair<Int, ByteArray>) {
        val (code, bytes) = try { body() } catch (e: Exception) { 500 to (e.message ?: "error").toByteArray() }
        ex.sendResponseHeaders(code, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    private fun cloud(ex: HttpExchange): Pair<Int, ByteArray> {
        val name = ex.requestURI.path.removePrefix("/cloud/")
        val fn = functions[name] ?: return 404 to "no cloud function $name".toByteArray()
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val data = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
        val token = ex.requestHeaders.getFirst("x-session-token")?.takeIf { it.isNotEmpty() }
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        return 200 to fn(Call(data, token)).toString().toByteArray()
    }
}
