/*
 * Tests image quality improvement and document crop-enhance through the text host, for single
 * picks, VIP batch lists, both histories and the improve detail page. Inputs are PNGs drawn by
 * photo: doc with a light page, desk without one, and tiny at 10×10, which the services refuse.
 * seed creates server records by calling a service's function directly, so the history tests start
 * with data. cards counts history rows by their delete buttons, and resultUrl collects result
 * image URLs under a path prefix. Each test reopens the app through open, which resets the phone
 * and the server.
 */
package uni.UNI72E1D43

import com.google.gson.JsonObject
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer
import server.Call
import server.Files
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/** Image quality and document crop-enhance: the editors, the batch lists, the histories and the improve detail. */
class ImageQualityTest {
    /** A photo of a light page with two dark lines on a dark desk; [page] false: the desk alone. */
    private fun photo(w: Int = 120, h: Int = 90, page: Boolean = true): BufferedImage = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB).apply {
        // The desk fills the whole image; the page is an 80×60 rectangle at (20, 15) with two grey
        // lines on it. The crop test expects exactly that 80×60.
        createGraphics().apply {
            color = Color(60, 60, 70); fillRect(0, 0, w, h)
            if (page) { color = Color(220, 220, 210); fillRect(20, 15, 80, 60); color = Color(120, 120, 120); fillRect(30, 25, 50, 4); fillRect(30, 40, 60, 4) }
            dispose()
        }
    }
    /**
     * Written to a temp file that is deleted when the JVM exits; the path is what the host's pick
     * command takes.
     */
    private fun file(img: BufferedImage): String = File.createTempFile("iq-", ".png").apply { deleteOnExit(); ImageIO.write(img, "png", this) }.path
    /**
     * Lazy, so each input file is written once per test instance and only if that test uses it.
     */
    private val doc by lazy { file(photo()) }
    private val desk by lazy { file(photo(page = false)) }
    private val tiny by lazy { file(photo(10, 10)) }
    /**
     * Reads a result back from the server's file store by URL and gives its width and height.
     */
    private fun size(url: String) = ImageIO.read(Files.get(url)!!.inputStream()).let { it.width to it.height }

    /**
     * A fresh start resets the phone and server; login then stores a session, and the second start
     * picks it up before the home item is tapped.
     */
    private fun open(item: String, vip: Boolean = false): String {
        App.start(); App.login(vip = vip); App.start(fresh = false)
        return App.tap(item)
    }
    /** Answers the ad gate's modal when it is shown (a non-VIP's first two uses of the day). */
    private fun passAdGate(): String = if (App.screen.contains("modal: 提示 | 为防恶意刷屏")) App.run("ok") else App.screen
    /**
     * Matches only result PNGs named by 36 hex digits and dashes under /file/<prefix>/, so the
     * uploaded input's URL is not counted.
     */
    private fun resultUrl(prefix: String) = Regex("src=\"([^\"]*/file/$prefix/[0-9a-f-]{36}\\.png)\"").findAll(App.screen).map { it.groupValues[1] }.toList()
    /** Test set-up: [n] records made on the server for the logged-in user, through the service's own function. */
    private fun seed(fn: String, field: String, n: Int) {
        // One stored copy of photo() serves as the source of every seeded record.
        val src = Files.put("test", "png", ByteArrayOutputStream().also { ImageIO.write(photo(), "png", it) }.toByteArray())
        // Each call makes one record for the test user; [field] is the request key that the
        // service reads the image URL from.
        repeat(n) { AppServer.functions[fn]!!(Call(JsonObject().apply { addProperty(field, src) }, "t-13800000000")) }
    }
    /**
     * Each history card has one delete button, so their count is the number of rows shown.
     */
    private fun cards() = Regex("view \\.delete-btn").findAll(App.screen).count()

    @Test
    fun `improve one image in each mode, after the ad gate, and save the result`() {
        open("画质提升")
        App.run("pick $doc"); App.tap("点击上传图片")
        val made = ArrayList<Pair<Int, Int>>()
        for (mode in listOf("默认通道", "AI通道", "第三通道", "传统通道")) {
            App.tap(mode)
            App.tap("开始提升")
            // Only the first use shows the ad gate; later modes skip it, so only the first is
            // checked.
            if (made.isEmpty()) assertTrue(App.screen.contains("modal: 提示 | 为防恶意刷屏"), App.screen)
            passAdGate()
            assertTrue(App.screen.contains("toast: 提升成功"), App.screen)
            made.add(size(resultUrl("imgImprove").single()))
        }
        // The three AI channels double 120×90 to 240×180, while the traditional channel keeps
        // 120×90.
        assertEquals(listOf(240 to 180, 240 to 180, 240 to 180, 120 to 90), made)
        // The quotes match a node whose text is exactly 保存, not longer labels that contain it.
        assertTrue(App.tap("\"保存\"").contains("album: saved") && App.screen.contains("toast: 保存成功"), App.screen)
        val history = App.tap("历史记录")
        assertTrue(listOf("默认通道", "AI通道", "第三通道", "传统通道").all { history.contains("\"$it\"") }, history)
    }

    @Test
    fun `improving several images is for VIPs, and the list shows the results, saves them and marks the failure`() {
        open("画质提升")
        App.run("pick $doc $doc"); App.tap("点击上传图片")
        assertTrue(App.screen.contains("modal: 提示 | 普通用户单次只能选择一张图片"), App.screen)
        // After the refusal the upload card is still shown, so nothing was taken.
        assertTrue(App.screen.contains("view .upload-card"), App.screen)

        open("画质提升", vip = true)
        // doc, tiny, doc: the tiny image fails, so the list has two results and one error image.
        App.run("pick $doc $tiny $doc"); App.tap("点击上传图片")
        App.tap("AI通道")
        val list = App.tap("开始提升")
        assertTrue(list.startsWith("== pages/img/imgImproveList ==") && list.contains("toast: 提升成功"), list)
        assertEquals(2, resultUrl("imgImprove").size, list)
        assertTrue(list.contains(DOERR_IMG), list)
        val saved = App.tap("保存选中图片")
        // Saving the selection saves two and counts the error image as one failure.
        assertTrue(saved.contains("toast: 成功保存2张图片，1张失败"), saved)
        assertEquals(2, Regex("\"已保存\"").findAll(saved).count(), saved)
        assertTrue(saved.contains("\"下载失败\""), saved)
    }

    @Test
    fun `the improve history lists, loads more, opens the detail, saves, deletes and clears on the server`() {
        open("画质提升")
        // 21 records is one more than a page; the first page shows 20, and scrolling loads the
        // 21st.
        seed("imgImproveBd", "image", 21)
        App.tap("历史记录")
        assertEquals(20, cards(), App.screen)
        App.run("scroll 1")
        assertEquals(21, cards(), App.screen)
        // Records made through imgImproveBd show as the traditional channel, with the success
        // status.
        assertTrue(App.screen.contains("\"传统通道\"") && App.screen.contains("\"提升成功\""), App.screen)

        val detail = App.tap("提升成功")
        assertTrue(detail.startsWith("== pages/img/imgImpDetail ==") && resultUrl("imgImprove").size == 1, detail)
        assertTrue(App.tap("\"保存\"").contains("album: saved"), App.screen)
        App.run("back")

        App.tap("\"删除\"")
        assertTrue(App.run("ok").contains("toast: 删除成功"), App.screen)
        assertEquals(20, cards(), App.screen)
        // Reopening the history still shows 20, so the delete reached the server and not just the
        // list.
        App.run("back"); App.tap("历史记录")
        assertEquals(20, cards(), "the server deleted it too: ${App.screen}")

        App.tap("全部删除")
        assertTrue(App.run("ok").contains("toast: 已清除全部") && App.screen.contains("暂无历史记录"), App.screen)
        App.run("back"); App.tap("历史记录")
        assertEquals(0, cards(), App.screen)
    }

    @Test
    fun `a delete the server refuses keeps the row and says why`() {
        open("画质提升")
        seed("aiImprove", "url", 1)
        App.tap("历史记录")
        // The server clears everything behind the open list, so the row shown is stale.
        AppServer.functions["clearImgImproveHistory"]!!(Call(JsonObject().apply { addProperty("deleteAll", true) }, "t-13800000000"))
        App.tap("\"删除\"")
        assertTrue(App.run("ok").contains("toast: 记录不存在"), App.screen)
        // The refused delete leaves the row on screen and shows the server's reason.
        assertEquals(1, cards(), App.screen)
    }

    @Test
    fun `crop-enhance one photo, which is uploaded, cropped to the page, shown on the preview page and saved`() {
        open("文档扫描增强")
        App.run("pick $doc"); App.tap("点击选择照片")
        // The pick is uploaded at once, under the imgImprove path.
        assertTrue(App.screen.contains("/file/imgImprove/"), "the pick is uploaded: ${App.screen}")
        App.tap("开始处理"); App.run("ok")
        val preview = App.screen
        assertTrue(preview.startsWith("== pages/img/preview ==") && preview.contains("toast: 处理成功"), preview)
        // The result is cropped to the page's 80×60.
        assertEquals(80 to 60, size(resultUrl("cropEnhance").single()))
        App.tap("\"保存\""); passAdGate()
        assertTrue(App.screen.contains("album: saved"), App.screen)
    }

    @Test
    fun `a photo with no page in it fails with the service's message and stays on the page`() {
        open("文档扫描增强")
        App.run("pick $desk"); App.tap("点击选择照片")
        App.tap("开始处理"); passAdGate()
        // The desk photo has no page; the service's message is shown and the app stays on the
        // editor.
        assertTrue(App.screen.startsWith("== pages/img/imgCropEnhance ==") && App.screen.contains("toast: 未识别到文档边缘"), App.screen)
        open("画质提升")
        App.run("pick $tiny"); App.tap("点击上传图片")
        App.tap("开始提升"); passAdGate()
        // The tiny image is refused by size, and no save button appears.
        assertTrue(App.screen.contains("toast: 图片尺寸过小，无法提升") && !App.screen.contains("\"保存\""), App.screen)
    }

    @Test
    fun `crop-enhancing several photos is for VIPs, and the list shows the results, saves them and marks the failure`() {
        open("文档扫描增强")
        App.run("pick $doc $doc"); App.tap("点击选择照片")
        assertTrue(App.screen.contains("modal: 提示 | 普通用户单次只能选择一张图片"), App.screen)

        open("文档扫描增强", vip = true)
        // doc, desk, doc: the desk fails, leaving two results and one error image.
        App.run("pick $doc $desk $doc"); App.tap("点击选择照片")
        val list = App.tap("开始处理")
        assertTrue(list.startsWith("== pages/img/imgCropEnhanceList ==") && list.contains("toast: 处理成功"), list)
        assertEquals(2, resultUrl("cropEnhance").size, list)
        assertTrue(list.contains(DOERR_IMG), list)
        val saved = App.tap("保存选中图片")
        assertTrue(saved.contains("toast: 成功保存2张图片，1张失败"), saved)
        assertEquals(2, Regex("\"已保存\"").findAll(saved).count(), saved)
    }

    @Test
    fun `the crop-enhance history lists, loads more, previews, saves, deletes and clears`() {
        open("文档扫描增强")
        seed("cropEnhance", "image", 21)
        App.tap("历史记录")
        assertEquals(20, cards(), App.screen)
        // The load-more hint stays until every record is loaded.
        assertTrue(App.screen.contains("上拉加载更多"), App.screen)
        App.run("scroll 1")
        assertEquals(21, cards(), App.screen)
        assertFalse(App.screen.contains("上拉加载更多"), App.screen)

        val first = resultUrl("cropEnhance").first()
        // Node 3 is tapped by number; the preview that opens must show the first card's result.
        App.run("tap 3")
        assertTrue(App.screen.contains("preview: *$first"), App.screen)
        assertTrue(App.tap("\"保存\"").contains("album: saved"), App.screen)

        App.tap("\"删除\"")
        assertTrue(App.run("ok").contains("toast: 删除成功"), App.screen)
        assertEquals(20, cards(), App.screen)
        // The deleted card's image URL no longer appears on screen.
        assertFalse(App.screen.contains(first), App.screen)

        App.tap("全部删除")
        assertTrue(App.run("ok").contains("toast: 已清除全部") && App.screen.contains("暂无历史记录"), App.screen)
        App.run("back"); App.tap("历史记录")
        assertEquals(0, cards(), App.screen)
    }
}
