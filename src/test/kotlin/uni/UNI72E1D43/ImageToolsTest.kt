/*
 * Tests the single-image tools through the text host: AI edit, expand, format conversion, similar
 * image, background replacement, stylisation and background removal, plus the login gate and the
 * content check. Most tests pick a file drawn by image, upload it, start the job, answer any ad
 * modal, and read back the file saved to the album. Checks on pixels, size or format are made
 * against that saved file. open gives each test a fresh, logged-in session. save taps a label,
 * answers a modal if one appears, and parses the saved path from the screen.
 */
package uni.UNI72E1D43

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.util.Random
import javax.imageio.ImageIO

class ImageToolsTest {
    /** A red disc on [bg] (120×80), as PNG or JPEG; [noisy] gives a large PNG of random pixels instead. */
    private fun image(name: String, format: String = "png", w: Int = 120, h: Int = 80, noisy: Boolean = false, bg: Color = Color.WHITE): String {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        // A fixed seed makes the noisy image the same on every run.
        val rnd = Random(1)
        img.createGraphics().apply {
            color = bg; fillRect(0, 0, w, h); color = Color.RED; fillOval(w / 2 - 25, h / 2 - 25, 50, 50); dispose()
        }
        // Random pixels overwrite the disc. At 1100×800 that is 2.64 MB of raw colour that PNG can
        // barely compress, which puts the file over the 2 MB limit.
        if (noisy) for (y in 0 until h) for (x in 0 until w) img.setRGB(x, y, rnd.nextInt())
        val f = File.createTempFile(name, ".$format")
        f.deleteOnExit()
        ImageIO.write(img, format, f)
        return f.path
    }

    private fun open(label: String, vip: Boolean = false): String {
        App.start()
        App.login(vip = vip)
        App.start(fresh = false)
        return App.tap(label)
    }

    /** Taps [label] (answering the ad gate's modal, if any) and answers the file saved to the album. */
    private fun save(label: String): File {
        // Any modal is answered with ok before the screen is searched for the album line.
        val screen = App.tap(label).let { if (it.contains("modal: ")) App.run("ok") else it }
        // Fails with the screen text when nothing was saved.
        return File(Regex("album: saved (\\S+)").find(screen)?.groupValues?.get(1) ?: error("nothing saved:\n$screen"))
    }

    /**
     * Finds the first src under /file/<prefix>/, failing when the tool shows no result.
     */
    private fun resultSrc(screen: String, prefix: String): String =
        Regex("src=\"(\\S*/file/$prefix/[^\"]+)\"").find(screen)?.groupValues?.get(1) ?: error("no $prefix result:\n$screen")

    @Test
    fun `AI edit uploads the pick, refuses an empty prompt, edits after the ad and saves`() {
        open("AI修图")
        App.run("pick " + image("edit"))
        assertTrue(App.tap("点击上传").contains("/file/imgAiEdit/"), App.screen)
        // An empty prompt is refused before the ad gate.
        assertTrue(App.tap("开始修图").contains("toast: 请输入提示词"), App.screen)
        App.input("请输入提示词", "把图片变黑白")
        assertTrue(App.tap("开始修图").contains("modal: 提示 | 为防恶意刷屏"), App.screen)
        val done = App.run("ok")
        assertTrue(done.contains("修图结果") && done.contains("toast: 修图成功"), done)
        val saved = ImageIO.read(save("保存结果"))
        val p = saved.getRGB(60, 40)
        // (60, 40) is in the red disc; after a black-and-white edit, its red and blue channels
        // must be equal.
        assertEquals(p shr 16 and 255, p and 255, "the black-and-white edit is grey")
    }

    @Test
    fun `expand - a big image asks a non-VIP for VIP, and each ratio pads the image to it`() {
        open("图片扩展")
        App.run("pick " + image("big", w = 1100, h = 800, noisy = true))
        val vip = App.tap("点击上传")
        // The non-VIP refusal keeps the upload button, so nothing was taken.
        assertTrue(vip.contains("modal: 提示 | 普通用户图片不能超过2M") && vip.contains("点击上传"), vip)
        App.run("cancel")
        // Each ratio keeps the 120 width and pads the height: 3:4 gives 120×4/3 = 160, 4:3 gives
        // 90, and 1:1 gives 120.
        for ((ratio, size) in listOf("3:4" to (120 to 160), "4:3" to (120 to 90), "1:1" to (120 to 120))) {
            App.run("pick " + image("small"))
            // After the first upload the button reads 重新上传, so the label is chosen from the
            // screen.
            App.tap(if (App.screen.contains("重新上传")) "重新上传" else "点击上传")
            App.tap(ratio)
            // Only some runs show the ad modal, so it is answered only when present.
            if (App.tap("开始扩图").contains("modal: ")) App.run("ok")
            assertTrue(App.screen.contains("toast: 处理成功"), App.screen)
            val img = ImageIO.read(save("保存"))
            assertEquals(size, img.width to img.height, ratio)
        }
    }

    @Test
    fun `a VIP uploads an image over 2 MB and runs without the ad`() {
        open("图片扩展", vip = true)
        App.run("pick " + image("big", w = 1100, h = 800, noisy = true))
        App.tap("点击上传")
        val done = App.tap("开始扩图")
        // A VIP gets no modal at all, neither the size refusal nor the ad.
        assertFalse(done.contains("modal: "), done)
        assertTrue(done.contains("/file/imgExpand/") && done.contains("toast: 处理成功"), done)
    }

    @Test
    fun `a guest is sent to log in before a gated job runs`() {
        App.start()
        App.tap("格式转换")
        App.run("pick " + image("guest"))
        App.tap("点击上传")
        val start = App.tap("开始转换")
        // Without a login the job is stopped with a toast and no conversion happens.
        assertTrue(start.contains("toast: 请先登录"), start)
        assertFalse(start.contains("转换成功"), start)
    }

    @Test
    fun `format converts a PNG to a JPEG and saves it`() {
        open("格式转换")
        App.run("pick " + image("fmt"))
        App.tap("点击上传")
        App.tap("开始转换")
        App.run("ok")
        assertTrue(App.screen.contains("toast: 转换成功"), App.screen)
        val saved = save("保存")
        // The format is read from the file's contents by ImageIO, not from its name.
        val reader = ImageIO.getImageReaders(ImageIO.createImageInputStream(saved)).next()
        assertEquals("jpeg", reader.formatName.lowercase())
    }

    @Test
    fun `similar makes a mirrored image and the comparison slider shows both`() {
        open("相似图生成")
        App.run("pick " + image("sim", w = 100, h = 60))
        val original = Regex("src=\"(\\S*/file/imgImprove/[^\"]+)\"").find(App.tap("点击上传"))!!.groupValues[1]
        App.tap("开始处理")
        val done = App.run("ok")
        // The comparison stage is the text between the stage view and the caption that starts
        // 根据原图; both images must be inside it.
        val stage = done.substringAfter("view .stage").substringBefore("\"根据原图")
        assertTrue(stage.contains(resultSrc(done, "imgSimilar")) && stage.contains(original), done)
        // The mirrored result keeps the 100 px width.
        assertTrue(ImageIO.read(save("保存")).width == 100, App.screen)
    }

    @Test
    fun `replace background needs both images, lays the subject on the background, resets and saves`() {
        open("更换背景")
        App.run("pick " + image("front"))
        App.tap("点击上传主体图片")
        assertTrue(App.tap("开始替换").contains("toast: 请先上传背景图片"), App.screen)
        // A 50×50 blue JPEG as the background, so the check at (2, 2) sees a colour other than
        // white.
        App.run("pick " + image("back", "jpg", 50, 50, bg = Color.BLUE))
        App.tap("点击上传背景图片")
        App.tap("开始替换")
        assertTrue(App.run("ok").contains("toast: 替换成功"), App.screen)
        val img = ImageIO.read(save("保存"))
        // (60, 40) is the centre of the red disc, which must stay red.
        assertEquals(Color.RED.rgb, img.getRGB(60, 40), "the subject stays")
        assertTrue(img.getRGB(2, 2) != Color.WHITE.rgb, "the white background is replaced")
        val reset = App.tap("重置")
        // Reset brings back both upload prompts and drops every uploaded URL.
        assertTrue(reset.contains("点击上传主体图片") && reset.contains("点击上传背景图片") && !reset.contains("/file/"), reset)
    }

    @Test
    fun `style polls the bot until it completes, then shows and saves the result`() {
        // No login: stylisation runs without one.
        App.start()
        App.tap("照片风格化")
        App.run("pick " + image("style"))
        App.tap("上传照片")
        assertTrue(App.tap("开始").contains("loading: 生成中"), App.screen)
        // After 6 s it is still loading with no result; after 12 s the result is shown.
        val first = App.run("wait 6000")
        assertTrue(first.contains("loading: 生成中") && !first.contains("/file/imgStyle/"), first)
        val done = App.run("wait 6000")
        assertTrue(done.contains("/file/imgStyle/") && done.contains("toast: 生成成功"), done)
        assertTrue(save("保存").exists())
    }

    @Test
    fun `remove background uploads with the check, asks for a subject in its mode and shows the cut-out on the preview`() {
        open("智能抠图")
        assertTrue(App.tap("开始抠图").contains("toast: 请先上传图片"), App.screen)
        App.run("pick " + image("cut"))
        assertTrue(App.tap("点击上传").contains("/file/removeBg/"), App.screen)
        // Subject mode needs the subject text before it will start.
        App.tap("指定主体")
        assertTrue(App.tap("开始抠图").contains("toast: 请输入要保留的主体"), App.screen)
        // The input is found by its placeholder, which contains 例如.
        App.input("例如", "红色的圆")
        App.tap("开始抠图")
        val preview = App.run("ok")
        assertTrue(preview.startsWith("== pages/img/preview ==") && preview.contains("toast: 抠图成功"), preview)
        val img = ImageIO.read(save("保存"))
        // The corner lay outside the disc, so its alpha must be 0 after the cut-out.
        assertEquals(0, img.getRGB(2, 2) ushr 24, "the background is transparent")
        assertEquals(Color.RED.rgb, img.getRGB(60, 40))
    }

    @Test
    fun `an image the content check refuses is not kept`() {
        // The real checkImg is kept and put back in finally, so a failed assertion does not leave
        // the refusing stub in the shared function table.
        val check = AppServer.functions["checkImg"]!!
        try {
            open("智能抠图")
            AppServer.functions["checkImg"] = { AppServer.fail("图片含违规内容") }
            App.run("pick " + image("bad"))
            val refused = App.tap("点击上传")
            // The refused upload shows the check's message, and no removeBg URL appears.
            assertTrue(refused.contains("toast: 图片含违规内容") && !refused.contains("/file/removeBg/"), refused)
        } finally {
            AppServer.functions["checkImg"] = check
        }
    }
}
