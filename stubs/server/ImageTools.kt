// Stand-in for the AI image services behind the app's image tools (the prompt/background workflow, Baidu expand and
// similar, the format converter, the style bot, the content check, background removal). Each answer is an image
// computed from the uploaded one(s) with ImageIO and stored in the file storage; the style bot's chat is in progress
// on its first status poll and completed on a later one.
package server

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/** One chat of the style bot: its photo and how many status polls it has had. */
private class StyleChat(val img: String, var polls: Int = 0)

private val styleChats = ConcurrentHashMap<String, StyleChat>()

private fun store(prefix: String, img: BufferedImage, format: String = "png"): String {
    val out = ByteArrayOutputStream()
    ImageIO.write(img, format, out)
    return Files.put(prefix, if (format == "jpeg") "jpg" else format, out.toByteArray())
}

private fun argb(img: BufferedImage): BufferedImage {
    val out = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_ARGB)
    out.createGraphics().apply { drawImage(img, 0, 0, null); dispose() }
    return out
}

/** Maps each pixel's red, green and blue through [f]. */
private fun mapColors(img: BufferedImage, f: (Int) -> Int): BufferedImage {
    val out = argb(img)
    for (y in 0 until out.height) for (x in 0 until out.width) {
        val p = out.getRGB(x, y)
        out.setRGB(x, y, (p and -0x1000000) or (f(p shr 16 and 255) shl 16) or (f(p shr 8 and 255) shl 8) or f(p and 255))
    }
    return out
}

private fun colorDistance(a: Int, b: Int): Int =
    abs((a shr 16 and 255) - (b shr 16 and 255)) + abs((a shr 8 and 255) - (b shr 8 and 255)) + abs((a and 255) - (b and 255))

/** The background mask: the region joined to the border whose colour is close to the top-left corner's. */
private fun backgroundMask(img: BufferedImage): BooleanArray {
    val w = img.width
    val h = img.height
    val bg = img.getRGB(0, 0)
    val mask = BooleanArray(w * h)
    val stack = ArrayDeque<Int>()
    for (x in 0 until w) { stack.add(x); stack.add((h - 1) * w + x) }
    for (y in 0 until h) { stack.add(y * w); stack.add(y * w + w - 1) }
    while (stack.isNotEmpty()) {
        val i = stack.removeLast()
        if (mask[i] || colorDistance(img.getRGB(i % w, i / w), bg) > 60) continue
        mask[i] = true
        val x = i % w
        if (x > 0) stack.add(i - 1)
        if (x < w - 1) stack.add(i + 1)
        if (i >= w) stack.add(i - w)
        if (i < w * (h - 1)) stack.add(i + w)
    }
    return mask
}

/** The subject alone: the background made transparent. */
private fun cutOut(img: BufferedImage): BufferedImage {
    val out = argb(img)
    val mask = backgroundMask(img)
    for (i in mask.indices) if (mask[i]) out.setRGB(i % out.width, i / out.width, 0)
    return out
}

/** The subject of [front] over [back] scaled to the subject's size. */
private fun replaceBackground(front: BufferedImage, back: BufferedImage): BufferedImage {
    val out = BufferedImage(front.width, front.height, BufferedImage.TYPE_INT_ARGB)
    out.createGraphics().apply {
        drawImage(back, 0, 0, front.width, front.height, null)
        drawImage(cutOut(front), 0, 0, null)
        dispose()
    }
    return out
}

/** The image padded to the ratio [rw]:[rh], centred, its edges stretched into the new area. */
private fun expand(img: BufferedImage, rw: Double, rh: Double): BufferedImage {
    val w = max(img.width.toDouble(), img.height * rw / rh).roundToInt()
    val h = max(img.height.toDouble(), img.width * rh / rw).roundToInt()
    val dx = (w - img.width) / 2
    val dy = (h - img.height) / 2
    val out = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
    for (y in 0 until h) for (x in 0 until w) {
        out.setRGB(x, y, img.getRGB((x - dx).coerceIn(0, img.width - 1), (y - dy).coerceIn(0, img.height - 1)))
    }
    return out
}

private fun mirror(img: BufferedImage): BufferedImage {
    val out = argb(img)
    for (y in 0 until img.height) for (x in 0 until img.width) out.setRGB(img.width - 1 - x, y, img.getRGB(x, y))
    return out
}

/** The edit a prompt asks for: black and white, brighter or darker, else clearer (more contrast). */
private fun editByPrompt(img: BufferedImage, prompt: String): BufferedImage = when {
    prompt.contains("黑白") -> {
        val out = argb(img)
        for (y in 0 until out.height) for (x in 0 until out.width) {
            val p = out.getRGB(x, y)
            val g = ((p shr 16 and 255) * 3 + (p shr 8 and 255) * 6 + (p and 255)) / 10
            out.setRGB(x, y, (p and -0x1000000) or (g shl 16) or (g shl 8) or g)
        }
        out
    }
    prompt.contains("亮") -> mapColors(img) { (it + 40).coerceAtMost(255) }
    prompt.contains("暗") -> mapColors(img) { (it - 40).coerceAtLeast(0) }
    else -> mapColors(img) { ((it - 128) * 1.3 + 128).roundToInt().coerceIn(0, 255) }
}

/** The bot's style: a poster look of four tones per channel. */
private fun stylise(img: BufferedImage): BufferedImage = mapColors(img) { (it / 64) * 85 }

private fun withImage(url: String, block: (BufferedImage) -> JsonObject): JsonObject =
    readUploadedImage(url)?.let(block) ?: AppServer.fail("图片读取失败")

internal fun registerImageToolFunctions() {
    val f = AppServer.functions
    f["cFlow"] = { call ->
        if (call.data.has("front") || call.data.has("back")) {
            val front = readUploadedImage(call.str("front"))
            val back = readUploadedImage(call.str("back"))
            if (front == null || back == null) AppServer.fail("图片读取失败")
            else AppServer.ok(JsonObject().apply { addProperty("url", store("replaceBg", replaceBackground(front, back))) })
        } else if (call.str("prompt").isBlank()) {
            AppServer.fail("请输入提示词")
        } else withImage(call.str("url")) { img ->
            AppServer.ok(JsonObject().apply { addProperty("url", store("imgAiEdit", editByPrompt(img, call.str("prompt")))) })
        }
    }
    f["imgExpandBd"] = { call ->
        val parts = call.str("image").split(";")
        val rw = parts.getOrNull(1)?.toDoubleOrNull()?.takeIf { it > 0 }
        val rh = parts.getOrNull(2)?.toDoubleOrNull()?.takeIf { it > 0 }
        if (rw == null || rh == null) AppServer.fail("比例无效")
        else withImage(parts[0]) { AppServer.ok(store("imgExpand", expand(it, rw, rh))) }
    }
    f["imgFormat"] = { call ->
        val url = call.str("link")
        val bytes = Files.get(url) ?: byteArrayOf()
        val source = runCatching { ImageIO.getImageReaders(ImageIO.createImageInputStream(ByteArrayInputStream(bytes))).next().formatName.lowercase() }.getOrNull()
        withImage(url) { img ->
            if (source == "jpeg") AppServer.ok(store("imgFormat", img, "png"))
            else {
                // JPEG has no alpha: the image is laid on white first
                val rgb = BufferedImage(img.width, img.height, BufferedImage.TYPE_INT_RGB)
                rgb.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, img.width, img.height); drawImage(img, 0, 0, null); dispose() }
                AppServer.ok(store("imgFormat", rgb, "jpeg"))
            }
        }
    }
    f["imgSimilarBd"] = { call -> withImage(call.str("image")) { AppServer.ok(store("imgSimilar", mirror(it))) } }
    f["cChat"] = { call ->
        val img = call.data.getAsJsonObject("customParam")?.get("img")?.asString ?: ""
        if (readUploadedImage(img) == null) AppServer.fail("图片读取失败")
        else {
            val id = UUID.randomUUID().toString()
            styleChats[id] = StyleChat(img)
            AppServer.ok(JsonObject().apply { addProperty("id", id); addProperty("conversation_id", "conv-$id") })
        }
    }
    f["cRetrieve"] = { call ->
        val chat = styleChats[call.str("chat_id")]?.takeIf { call.str("conversation_id") == "conv-" + call.str("chat_id") }
        if (chat == null) AppServer.fail("会话不存在")
        else {
            chat.polls++
            AppServer.ok(JsonObject().apply { addProperty("status", if (chat.polls < 2) "in_progress" else "completed") })
        }
    }
    f["cMsglist"] = { call ->
        val chat = styleChats[call.str("chat_id")]
        if (chat == null || chat.polls < 2) AppServer.fail("生成未完成")
        else withImage(chat.img) { AppServer.ok(store("imgStyle", stylise(it))) }
    }
    f["checkImg"] = { call -> if (readUploadedImage(call.str("url")) == null) AppServer.fail("图片未通过检测") else AppServer.ok(true) }
    f["removeBg"] = { call -> withImage(call.str("url")) { AppServer.ok(store("removeBg", cutOut(it))) } }
    AppServer.resetHooks.add { styleChats.clear() }
}
