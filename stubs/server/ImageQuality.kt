// Stand-in for the app's image-quality services (the four improve channels), the document crop-enhance service and
// their per-user histories. Each result is made from the uploaded image with ImageIO: improving stretches the levels,
// raises the contrast and (but for the traditional channel) doubles the size; crop-enhance cuts the photo down to
// the part that differs from its border colour, then raises the contrast.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.roundToInt

private val improveRecords = ConcurrentHashMap<String, MutableList<JsonObject>>()
private val cropRecords = ConcurrentHashMap<String, MutableList<JsonObject>>()

/** The caller's records in [store], newest first; null for a caller without a session. */
private fun recordsOf(store: ConcurrentHashMap<String, MutableList<JsonObject>>, call: Call): MutableList<JsonObject>? {
    val id = call.user?.get("openId")?.asString ?: return null
    return store.getOrPut(id) { java.util.Collections.synchronizedList(ArrayList()) }
}

private fun newRecord(source: Pair<String, String>, impRes: String): JsonObject = JsonObject().apply {
    addProperty("_id", UUID.randomUUID().toString())
    addProperty(source.first, source.second)
    addProperty("impRes", impRes)
    addProperty("time", Instant.now().toString())
}

private fun pngBytes(img: BufferedImage): ByteArray = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()

private fun rgbOf(rgb: Int) = intArrayOf(rgb shr 16 and 255, rgb shr 8 and 255, rgb and 255)

/** Each channel's levels stretched to 0..255, then the contrast raised by [gain] around the middle. */
private fun raiseContrast(src: BufferedImage, gain: Double = 1.3): BufferedImage {
    val lo = intArrayOf(255, 255, 255)
    val hi = intArrayOf(0, 0, 0)
    for (y in 0 until src.height) for (x in 0 until src.width) rgbOf(src.getRGB(x, y)).forEachIndexed { i, v ->
        if (v < lo[i]) lo[i] = v
        if (v > hi[i]) hi[i] = v
    }
    val out = BufferedImage(src.width, src.height, BufferedImage.TYPE_INT_RGB)
    for (y in 0 until src.height) for (x in 0 until src.width) {
        val c = rgbOf(src.getRGB(x, y)).mapIndexed { i, v ->
            val stretched = if (hi[i] > lo[i]) (v - lo[i]) * 255.0 / (hi[i] - lo[i]) else v.toDouble()
            ((stretched - 128) * gain + 128).roundToInt().coerceIn(0, 255)
        }
        out.setRGB(x, y, (c[0] shl 16) or (c[1] shl 8) or c[2])
    }
    return out
}

private fun scaled(src: BufferedImage, factor: Int): BufferedImage {
    val f = minOf(factor, maxOf(1, 4096 / maxOf(src.width, src.height)))
    if (f == 1) return src
    val out = BufferedImage(src.width * f, src.height * f, BufferedImage.TYPE_INT_RGB)
    out.createGraphics().apply {
        setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC)
        drawImage(src, 0, 0, out.width, out.height, null)
        dispose()
    }
    return out
}

/** The part of [src] whose colour differs from the mean colour of its outer ring of pixels; null when none does. */
private fun documentArea(src: BufferedImage): BufferedImage? {
    val ring = ArrayList<IntArray>()
    for (x in 0 until src.width) { ring.add(rgbOf(src.getRGB(x, 0))); ring.add(rgbOf(src.getRGB(x, src.height - 1))) }
    for (y in 0 until src.height) { ring.add(rgbOf(src.getRGB(0, y))); ring.add(rgbOf(src.getRGB(src.width - 1, y))) }
    val bg = IntArray(3) { i -> ring.sumOf { it[i] } / ring.size }
    var left = src.width; var top = src.height; var right = -1; var bottom = -1
    for (y in 0 until src.height) for (x in 0 until src.width) {
        val c = rgbOf(src.getRGB(x, y))
        if (abs(c[0] - bg[0]) + abs(c[1] - bg[1]) + abs(c[2] - bg[2]) > 60) {
            left = minOf(left, x); top = minOf(top, y); right = maxOf(right, x); bottom = maxOf(bottom, y)
        }
    }
    if (right < left || (right - left + 1) * (bottom - top + 1) * 100 < src.width * src.height) return null
    return src.getSubimage(left, top, right - left + 1, bottom - top + 1)
}

/** Deletes the record named by `_id`, or every record with `deleteAll: true`. */
private fun deleteRecords(call: Call, rows: MutableList<JsonObject>): JsonObject {
    if (call.data.get("deleteAll")?.asBoolean == true) { rows.clear(); return AppServer.ok() }
    val id = call.str("_id")
    if (id.isEmpty()) return AppServer.fail("参数错误")
    return if (rows.removeIf { it.get("_id").asString == id }) AppServer.ok() else AppServer.fail("记录不存在", 404)
}

internal fun registerImageQualityFunctions() {
    // name to (request field, history type); imgImproveBd answers {url}, the others the URL itself.
    val channels = mapOf("aiImprove" to ("url" to "rg"), "imgImprove2" to ("link" to "coze"), "imgImproveFc" to ("link" to "chatfire"), "imgImproveBd" to ("image" to "bd"))
    for ((name, channel) in channels) AppServer.functions[name] = fn@{ call ->
        val rows = recordsOf(improveRecords, call) ?: return@fn AppServer.fail("请先登录", 401)
        val src = call.str(channel.first)
        val img = readUploadedImage(src) ?: return@fn AppServer.fail("图片读取失败")
        if (minOf(img.width, img.height) < 16) return@fn AppServer.fail("图片尺寸过小，无法提升")
        val url = Files.put("imgImprove", "png", pngBytes(raiseContrast(scaled(img, if (channel.second == "bd") 1 else 2))))
        rows.add(0, newRecord(channel.first to (if (channel.first == "link") "img: $src" else src), url).apply { addProperty("type", channel.second) })
        AppServer.ok(if (name == "imgImproveBd") JsonObject().apply { addProperty("url", url) } else url)
    }
    AppServer.functions["imgImproveHistory"] = fn@{ call ->
        val rows = recordsOf(improveRecords, call) ?: return@fn AppServer.fail("请先登录", 401)
        AppServer.ok(JsonArray().apply { pageOf(call, rows).first.forEach { add(it) } })
    }
    AppServer.functions["imgImproveDetail"] = fn@{ call ->
        val rows = recordsOf(improveRecords, call) ?: return@fn AppServer.fail("请先登录", 401)
        synchronized(rows) { rows.firstOrNull { it.get("_id").asString == call.str("_id") } }?.let { AppServer.ok(it) } ?: AppServer.fail("记录不存在", 404)
    }
    AppServer.functions["clearImgImproveHistory"] = fn@{ call ->
        deleteRecords(call, recordsOf(improveRecords, call) ?: return@fn AppServer.fail("请先登录", 401))
    }
    AppServer.functions["cropEnhance"] = fn@{ call ->
        val rows = recordsOf(cropRecords, call) ?: return@fn AppServer.fail("请先登录", 401)
        val src = call.str("image")
        val img = readUploadedImage(src) ?: return@fn AppServer.fail("图片读取失败")
        val doc = documentArea(img) ?: return@fn AppServer.fail("未识别到文档边缘")
        val url = Files.put("cropEnhance", "png", pngBytes(raiseContrast(doc)))
        rows.add(0, newRecord("image" to src, url))
        AppServer.ok(url)
    }
    AppServer.functions["cropEnhanceHistory"] = fn@{ call ->
        val rows = recordsOf(cropRecords, call) ?: return@fn AppServer.fail("请先登录", 401)
        AppServer.ok(JsonObject().apply {
            add("list", JsonArray().apply { pageOf(call, rows).first.forEach { add(it) } })
            addProperty("total", rows.size)
        })
    }
    AppServer.functions["deleteCropEnhanceHistory"] = fn@{ call ->
        deleteRecords(call, recordsOf(cropRecords, call) ?: return@fn AppServer.fail("请先登录", 401))
    }
    AppServer.resetHooks.add { improveRecords.clear(); cropRecords.clear() }
}
