// Stand-in for the app's watermark-removal servers: the cloud functions removeWaterAuto, removeWaterBd,
// removeWaterSubmit (a task whose state the editor polls at its task URL), removeWaterHistory,
// deleteRemoveWaterHistory and updateRemoveWaterHistory, and the AI service behind them. A result is the uploaded
// image (ImageIO) with the marked area filled from its border; without a mask, the area the mode names. A marked
// removal paid with a coin (coinOption 1: 金币, 2: 充值金币) charges one and logs it.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

object RemoveWater {
    /** Each user's records by openId, newest first: `_id, oriImg, impRes, time, type`. */
    val history = ConcurrentHashMap<String, MutableList<JsonObject>>()
    val used = ConcurrentHashMap<String, Int>()
    /** A masked removal: its result shows on the poll after [polls] more. */
    private class Task(var polls: Int, val image: String)
    private val tasks = ConcurrentHashMap<String, Task>()
    fun task(id: String, image: String) { tasks[id] = Task(1, image) }
    fun reset() { history.clear(); used.clear(); tasks.clear() }

    /** The area each mode without a mask names, as x0, y0, x1, y1 fractions of the image. */
    val areas = mapOf(
        "textin-removewatermark" to listOf(0.0, 0.85, 1.0, 1.0),
        "removewatermark" to listOf(0.7, 0.85, 1.0, 1.0),
        "bd" to listOf(0.7, 0.0, 1.0, 0.15)
    )

    fun owner(call: Call): String? = call.user?.get("openId")?.asString

    /** [img] with the pixels [marked] answers true for filled from the unmarked ones around them, ring by ring inwards. */
    fun fill(img: BufferedImage, marked: (Int, Int) -> Boolean): BufferedImage {
        val w = img.width
        val h = img.height
        val px = IntArray(w * h) { img.getRGB(it % w, it / w) }
        val known = BooleanArray(w * h) { !marked(it % w, it / w) }
        val queued = known.copyOf()
        fun around(i: Int) = (-1..1).flatMap { dy -> (-1..1).map { dx -> dx to dy } }.mapNotNull { (dx, dy) ->
            val x = i % w + dx
            val y = i / w + dy
            if ((dx != 0 || dy != 0) && x in 0 until w && y in 0 until h) y * w + x else null
        }
        var ring = (0 until w * h).filter { !known[it] && around(it).any { n -> known[n] } }
        ring.forEach { queued[it] = true }
        while (ring.isNotEmpty()) {
            val colours = ring.map { i ->
                val from = around(i).filter { known[it] }
                IntArray(3) { c -> from.sumOf { (px[it] shr (16 - 8 * c)) and 255 } / from.size }
            }
            ring.forEachIndexed { k, i -> px[i] = (255 shl 24) or (colours[k][0] shl 16) or (colours[k][1] shl 8) or colours[k][2]; known[i] = true }
            ring = ring.flatMap { around(it) }.distinct().filter { !queued[it] }
            ring.forEach { queued[it] = true }
        }
        return BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, w, h, px, 0, w) }
    }

    fun store(img: BufferedImage): String =
        Files.put("removeWater", "png", ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())

    /** Removes the area [mode] names from [image]; answers the result URL or a refusal. */
    fun removeArea(image: String, mode: String): Pair<String?, String> {
        val img = readUploadedImage(image) ?: return null to "图片读取失败"
        if (minOf(img.width, img.height) < 15) return null to "图片尺寸过小"
        val (x0, y0, x1, y1) = areas.getValue(mode)
        return store(fill(img) { x, y -> x >= img.width * x0 && x < img.width * x1 && y >= img.height * y0 && y < img.height * y1 }) to ""
    }

    fun record(user: String, image: String, result: String, type: String): JsonObject {
        val row = JsonObject().apply {
            addProperty("_id", UUID.randomUUID().toString())
            addProperty("oriImg", image)
            addProperty("impRes", result)
            addProperty("time", Instant.now().truncatedTo(ChronoUnit.MILLIS).toString())
            addProperty("type", type)
        }
        history.getOrPut(user) { java.util.Collections.synchronizedList(ArrayList()) }.add(0, row)
        used.merge(user, 1, Int::plus)
        return row
    }

    /** The state of the task at /ai/removeWater/<id>: processing until its polls run out, then done with the image. */
    internal fun poll(ex: HttpExchange): Pair<Int, ByteArray> {
        val task = tasks[ex.requestURI.path.substringAfterLast('/')] ?: return 404 to "no task".toByteArray()
        val done = task.polls-- <= 0
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        return 200 to JsonObject().apply {
            addProperty("state", if (done) "done" else "processing")
            addProperty("image", if (done) task.image else "")
        }.toString().toByteArray()
    }
}

internal fun registerRemoveWaterFunctions() = with(RemoveWater) {
    val fn = AppServer.functions
    fn["removeWaterAuto"] = { call ->
        val user = owner(call)
        val task = call.str("task")
        val (url, msg) = if (user == null) null to "请先登录" else if (task !in areas) null to "不支持的去除方式" else removeArea(call.str("image"), task)
        if (url == null) AppServer.fail(msg) else {
            record(user!!, call.str("image"), url, if (task == "removewatermark") "auto" else "textin")
            AppServer.ok(JsonObject().apply { add("result", JsonObject().apply { addProperty("image", url) }) })
        }
    }
    fn["removeWaterBd"] = { call ->
        val user = owner(call)
        val (url, msg) = if (user == null) null to "请先登录" else removeArea(call.str("image"), "bd")
        if (url == null) AppServer.fail(msg) else { record(user!!, call.str("image"), url, "bd"); AppServer.ok(url) }
    }
    fn["removeWaterSubmit"] = submit@{ call ->
        val user = owner(call) ?: return@submit AppServer.fail("请先登录", 401)
        val img = readUploadedImage(call.str("image")) ?: return@submit AppServer.fail("图片读取失败")
        val mask = readUploadedImage(call.str("mask")) ?: return@submit AppServer.fail("请先标记水印区域")
        fun marked(x: Int, y: Int): Boolean {
            val rgb = mask.getRGB(x * mask.width / img.width, y * mask.height / img.height)
            return ((rgb shr 16 and 255) + (rgb shr 8 and 255) + (rgb and 255)) / 3 > 127
        }
        if ((0 until img.width * img.height).none { marked(it % img.width, it / img.width) }) return@submit AppServer.fail("请先标记水印区域")
        val coinType = when (call.data.get("coinOption")?.asInt) { 1 -> "金币"; 2 -> "充值金币"; else -> "" }
        chargeCoin(call.user!!, coinType, "图片去水印")?.let { return@submit it }
        val row = record(user, call.str("image"), "", "mask")
        val id = row.get("_id").asString
        task(id, store(fill(img, ::marked)))
        AppServer.ok(JsonObject().apply { addProperty("id", id); addProperty("url", AppServer.baseUrl + "/ai/removeWater/" + id) })
    }
    fn["removeWaterHistory"] = { call ->
        val user = owner(call)
        if (user == null) AppServer.fail("请先登录", 401) else {
            val rows = history[user]?.toList() ?: emptyList()
            AppServer.ok(JsonObject().apply {
                add("list", JsonArray().apply { pageOf(call, rows).first.forEach { add(it) } })
                addProperty("total", rows.size)
                addProperty("usedCount", used[user] ?: 0)
            })
        }
    }
    fn["deleteRemoveWaterHistory"] = { call ->
        val rows = owner(call)?.let { history[it] }
        when {
            owner(call) == null -> AppServer.fail("请先登录", 401)
            call.data.get("deleteAll")?.asBoolean == true -> { rows?.clear(); AppServer.ok() }
            rows != null && rows.removeIf { it.get("_id").asString == call.str("_id") } -> AppServer.ok()
            else -> AppServer.fail("记录不存在")
        }
    }
    fn["updateRemoveWaterHistory"] = { call ->
        val row = owner(call)?.let { history[it] }?.firstOrNull { it.get("_id").asString == call.str("id") }
        if (row == null) AppServer.fail("记录不存在") else { row.addProperty("impRes", call.str("impRes")); AppServer.ok() }
    }
    AppServer.resetHooks.add { reset() }
    Unit
}
