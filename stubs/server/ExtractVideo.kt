// Stand-in for the app's subtitle service (cloud functions extractZmLink, extractZmSubmit, extractZmHistory,
// extractZmDelete): it resolves a video link by fetching it, keeps each user's tasks in memory, and finishes a task
// on the poll after the first one that sees it. The result of an image is the image with the marked area (the white
// of the mask, or else the lower subtitle band) filled from its border; that of a video is the video with the same
// area painted over by Debian's ffmpeg (its delogo filter over each box of the mask), as MP4.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URI
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

private val tasks = ConcurrentHashMap<String, MutableList<JsonObject>>()

private fun num(o: JsonObject, key: String) = o.get(key)?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0

internal fun registerExtractVideoFunctions() {
    AppServer.functions["extractZmLink"] = { call ->
        val link = call.str("link")
        val bytes = runCatching { URI.create(link).toURL().openStream().use { it.readBytes() } }.getOrNull()
        if (bytes == null || !isMp4(bytes)) AppServer.fail("未解析到视频，请检查链接")
        else AppServer.ok(JsonObject().apply {
            addProperty("videoUrl", Files.put("extractZm/link", "mp4", bytes))
            addProperty("cover", "")
            addProperty("traceId", UUID.randomUUID().toString())
        })
    }
    AppServer.functions["extractZmSubmit"] = submit@{ call ->
        val user = call.user ?: return@submit AppServer.fail("请先登录", 401)
        val source = Files.get(call.str("url")) ?: return@submit AppServer.fail("文件不存在，请重新上传")
        val image = call.str("fileType") == "image"
        chargeCoin(user, call.str("coinType"), "视频去字幕")?.let { return@submit it }
        val task = JsonObject().apply {
            addProperty("taskId", UUID.randomUUID().toString())
            addProperty("time", now())
            addProperty("cmpTime", "")
            addProperty("status", "processing")
            addProperty("fileType", if (image) "image" else "video")
            addProperty("outputFormat", if (image) "png" else "mp4")
            addProperty("thumbUrl", call.str("thumbUrl"))
            addProperty("duration", num(call.data, "duration"))
            addProperty("size", Math.round(source.size / 1048576.0 * 100) / 100.0)
            addProperty("width", num(call.data, "width"))
            addProperty("height", num(call.data, "height"))
            for (key in listOf("url", "maskUrl", "task")) addProperty(key, call.str(key))
            addProperty("looks", 0)
        }
        tasks.computeIfAbsent(user.get("openId").asString) { java.util.Collections.synchronizedList(ArrayList()) }.add(0, task)
        AppServer.ok(JsonObject().apply { addProperty("taskId", task.get("taskId").asString) })
    }
    AppServer.functions["extractZmHistory"] = history@{ call ->
        val user = call.user ?: return@history AppServer.fail("请先登录", 401)
        val list = tasks[user.get("openId").asString]?.toList() ?: emptyList()
        val id = call.str("taskId")
        val shown = if (id.isEmpty()) list else list.filter { it.get("taskId").asString == id }
        shown.forEach { poll(it) }
        if (id.isNotEmpty()) AppServer.ok(shown.firstOrNull())
        else AppServer.ok(JsonArray().apply { shown.forEach { add(it) } })
    }
    AppServer.functions["extractZmDelete"] = delete@{ call ->
        val user = call.user ?: return@delete AppServer.fail("请先登录", 401)
        val list = tasks[user.get("openId").asString]
        val all = call.data.get("deleteAll")?.asBoolean == true
        if (all) list?.clear()
        else if (list == null || !list.removeIf { it.get("taskId").asString == call.str("taskId") }) return@delete AppServer.fail("记录不存在")
        AppServer.ok()
    }
    AppServer.resetHooks.add { tasks.clear() }
}

/** Once done, the task's result is stored. */
private fun poll(task: JsonObject) = settleTask(task) {
    val source = Files.get(task.get("url").asString)
    val result = when {
        source == null -> null
        task.get("fileType").asString == "video" -> removeVideoArea(source, Files.get(task.get("maskUrl").asString))?.let { Files.put("extractZm", "mp4", it) }
        else -> runCatching { Files.put("extractZm", "png", removeArea(source, Files.get(task.get("maskUrl").asString))) }.getOrNull()
    }
    task.addProperty("resultUrl", result ?: "")
    result != null
}

/** Fills each marked run of a row by blending the pixels left and right of it. */
private fun removeArea(imageBytes: ByteArray, maskBytes: ByteArray?): ByteArray {
    val src = ImageIO.read(imageBytes.inputStream()) ?: error("invalid image")
    val img = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply { drawImage(src, 0, 0, null); dispose() } }
    val mask = maskBytes?.let { ImageIO.read(it.inputStream()) }
    fun marked(x: Int, y: Int): Boolean = if (mask == null) y >= img.height * 8 / 10 && y < img.height * 95 / 100
        else (mask.getRGB(x * mask.width / img.width, y * mask.height / img.height) shr 8 and 255) > 128
    for (y in 0 until img.height) {
        var x = 0
        while (x < img.width) {
            if (!marked(x, y)) { x++; continue }
            val start = x
            while (x < img.width && marked(x, y)) x++
            val left = if (start > 0) img.getRGB(start - 1, y) else if (x < img.width) img.getRGB(x, y) else 0
            val right = if (x < img.width) img.getRGB(x, y) else left
            for (i in start until x) {
                val t = (i - start + 1).toDouble() / (x - start + 1)
                fun mix(shift: Int) = ((left shr shift and 255) * (1 - t) + (right shr shift and 255) * t).toInt() shl shift
                img.setRGB(i, y, mix(16) or mix(8) or mix(0))
            }
        }
    }
    return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
}

/** The bounding rectangles (x, y, width, height) of the white areas of [mask]. */
private fun maskBoxes(mask: BufferedImage): List<IntArray> {
    val w = mask.width
    val white = mask.getRGB(0, 0, w, mask.height, null, 0, w).map { (it shr 8 and 255) > 128 }.toBooleanArray()
    val boxes = ArrayList<IntArray>()
    for (first in white.indices) {
        if (!white[first]) continue
        val box = intArrayOf(w, mask.height, 0, 0)
        white[first] = false
        val todo = ArrayDeque(listOf(first))
        while (todo.isNotEmpty()) {
            val i = todo.removeLast()
            val x = i % w; val y = i / w
            box[0] = minOf(box[0], x); box[1] = minOf(box[1], y); box[2] = maxOf(box[2], x); box[3] = maxOf(box[3], y)
            for (n in listOf(if (x > 0) i - 1 else -1, if (x < w - 1) i + 1 else -1, i - w, i + w)) if (n in white.indices && white[n]) { white[n] = false; todo.add(n) }
        }
        boxes.add(intArrayOf(box[0], box[1], box[2] - box[0] + 1, box[3] - box[1] + 1))
    }
    return boxes
}

/** The video with each white box of [maskBytes] (no mask: the lower subtitle band) painted over from its border by
 *  ffmpeg's delogo filter, as MP4; null when ffmpeg can't read the video. */
internal fun removeVideoArea(video: ByteArray, maskBytes: ByteArray?): ByteArray? {
    val src = File.createTempFile("video-", ".in").apply { writeBytes(video) }
    val out = File.createTempFile("video-", ".mp4")
    try {
        val size = runTool("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height", "-of", "csv=p=0", src.path)
        val (w, h) = size?.trim()?.split(",")?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 2 } ?: return null
        val mask = maskBytes?.let { ImageIO.read(it.inputStream()) }
        val boxes = if (mask == null) listOf(intArrayOf(0, h * 8 / 10, w, h * 95 / 100 - h * 8 / 10))
            else maskBoxes(mask).map { b -> intArrayOf(b[0] * w / mask.width, b[1] * h / mask.height, b[2] * w / mask.width, b[3] * h / mask.height) }
        // delogo takes an area strictly inside the frame
        val filter = boxes.joinToString(",") { (x, y, bw, bh) ->
            val left = x.coerceIn(1, w - 2); val top = y.coerceIn(1, h - 2)
            "delogo=x=$left:y=$top:w=${bw.coerceIn(1, w - 1 - left)}:h=${bh.coerceIn(1, h - 1 - top)}"
        }
        val command = listOf("ffmpeg", "-v", "error", "-y", "-i", src.path) + (if (filter.isEmpty()) emptyList() else listOf("-vf", filter)) + listOf("-f", "mp4", out.path)
        return runTool(*command.toTypedArray())?.let { out.readBytes() }
    } finally {
        src.delete(); out.delete()
    }
}
