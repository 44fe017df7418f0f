/*
 * Drives the link-parsing pages end to end through the App harness and asserts on the screen text
 * each call returns, including toasts, album saves and clipboard output. The test media are built
 * in memory and stored with Files.put, and the returned string is used as the link the app
 * fetches. box and ints assemble an MP4 header whose mvhd and tkhd carry duration and size, image
 * encodes a PNG, and page wraps markup in html tags. Most tests start the app, log in, then start
 * again with fresh = false so the session survives, and only then tap labels.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.framework.UniRouter
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer
import server.Files
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import javax.imageio.ImageIO

class LinkParseTest {
    /**
     * Writes one MP4 box: a 4-byte big-endian size that counts the 8 header bytes plus the
     * concatenated parts, then the type through writeBytes (one byte per char), then the body. For
     * example, box("ftyp", 8 bytes) is 16 bytes and starts 00 00 00 10.
     */
    private fun box(type: String, vararg parts: ByteArray): ByteArray {
        val body = parts.fold(ByteArray(0)) { a, b -> a + b }
        return ByteArrayOutputStream().also { o -> DataOutputStream(o).apply { writeInt(8 + body.size); writeBytes(type); write(body) } }.toByteArray()
    }
    /**
     * Each value becomes 4 big-endian bytes, so ints(0, 0, 0, 1000, 3000) is 20 bytes, and 320 shl
     * 16 writes 320 as a 16.16 fixed-point number.
     */
    private fun ints(vararg v: Int) = ByteArrayOutputStream().also { o -> DataOutputStream(o).apply { v.forEach { writeInt(it) } } }.toByteArray()

    /** A video the album takes: an MP4 header with its duration (mvhd) and size (tkhd). */
    private fun video(): String = Files.put("t", "mp4", box("ftyp", "isomisom".toByteArray()) +
        box("moov", box("mvhd", ints(0, 0, 0, 1000, 3000), ByteArray(80)), box("trak", box("tkhd", ByteArray(76), ints(320 shl 16, 240 shl 16)))))
    /**
     * An 8x8 RGB image that is never drawn on, so it is all black, encoded to PNG in memory and
     * stored.
     */
    private fun image(): String = Files.put("t", "png", ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
    /**
     * The stored HTML file's address serves as the share link, so each test controls exactly what
     * the parser finds.
     */
    private fun page(body: String): String = Files.put("t", "html", "<html>$body</html>".toByteArray())

    /**
     * Returns the screen after the short-video entry is tapped, which is the parse page. StartTest
     * shows that a guest does not get this entry, so the login must come before the second start.
     */
    private fun openParse(vip: Boolean = true): String {
        App.start()
        App.login(vip = vip)
        App.start(fresh = false)
        return App.tap("短视频去水印")
    }
    /**
     * The escaped quotes match a label whose whole text is the button name, rather than any text
     * that contains it.
     */
    private fun parse(link: String): String { App.input("请粘贴分享链接", link); return App.tap("\"解析\"") }
    /**
     * With no argument, clip prints the clipboard. The following show leaves the returned string
     * as the clipboard line only.
     */
    private fun clip(): String = App.run("clip").also { App.run("show") }

    @Test
    fun `a pasted share link shows its video, images and text, and one video and one image are saved, the link and text copied`() {
        // A non-VIP user, so the save below goes through a confirm step.
        openParse(vip = false)
        val v = video(); val i1 = image(); val i2 = image()
        // Puts share text on the clipboard with the page link between other words, so
        // paste-and-parse has to pick the link out of them.
        App.run("clip 复制打开看看 " + page("<head><title>海边日落</title></head><video src=\"$v\"></video><img src=\"$i1\"><img src=\"$i2\"><p>今天的海边很美。</p><p>晚风&amp;日落</p>") + " 复制此链接")
        val shown = App.tap("粘贴并解析")
        // The title comes from the page's title tag, and the image tab label counts both img tags.
        assertTrue(shown.contains("\"海边日落\"") && shown.contains("video src=\"$v\"") && shown.contains("\"图片(2)\""), shown)

        App.tap("保存视频")
        // Confirms the dialog that the save opens before anything reaches the album.
        val saved = App.run("ok")
        assertTrue(saved.contains("album: saved") && saved.contains("toast: 已保存到相册"), saved)
        App.tap("复制链接")
        assertEquals("clipboard: $v", clip().trim())

        App.tap("图片(2)")
        App.tap("下载图片")
        val image = App.run("ok")
        // The one saved mark on screen falls between the first and second image addresses, so only
        // the first image was saved.
        assertTrue(image.contains("album: saved") && image.indexOf("\"已保存\"") in image.indexOf(i1)..image.indexOf(i2), image)

        App.tap("\"文案\"")
        assertTrue(App.tap("复制文案").contains("toast: 文案已复制"))
        // The copied text is the title followed by each paragraph on its own line, with &amp;
        // unescaped to &.
        assertEquals("clipboard: 海边日落\n今天的海边很美。\n晚风&日落", clip().trim())
    }

    @Test
    fun `the selected videos are saved one after another with the batch progress shown`() {
        openParse()
        val v1 = video(); val v2 = video()
        parse(page("<video src=\"$v1\"></video><video src=\"$v2\"></video>"))
        // The top page's proxy is cast to its generated class so the test can watch the reactive
        // progress text directly.
        val index = UniRouter.top!!.instance.proxy as GenPagesPublicnoIndex
        val progress = ArrayList<String>()
        index.`$watch`<String>({ index.downloadProgressText }, { progress.add(it) })
        val done = App.tap("保存选中视频(2个)")
        assertTrue(done.contains("toast: 已保存2个视频到相册") && Regex("\"已保存\"").findAll(done).count() == 2, done)
        // Progress passes through each count of the two-video batch and ends reset to an empty
        // string.
        assertTrue(progress.containsAll(listOf("下载中 1/2", "下载中 2/2")) && progress.last() == "", progress.toString())
        assertFalse(done.contains("%\""), "the bar is gone once the batch ends: $done")
    }

    @Test
    fun `with auto-download on, a parsed image set is saved at once, each image marked`() {
        openParse()
        // The toggle's label shows the off state, and tapping it turns auto-download on.
        assertTrue(App.tap("自动下载：关").contains("toast: 已开启解析后自动下载"))
        val shown = parse(page("<img src=\"${image()}\"><img src=\"${image()}\">"))
        // Both images reach the album without any save tap.
        assertEquals(2, Regex("album: saved").findAll(shown).count(), shown)
        assertEquals(2, Regex("\"已保存\"").findAll(shown).count(), shown)
        assertTrue(shown.contains("toast: 已保存2张图片到相册"), shown)
    }

    @Test
    fun `a page only its share card describes fails on channel one but parses on channel three, chosen or by the retry hint`() {
        openParse()
        // The video and title appear only in og meta tags, and the body holds an empty app div.
        val card = page("<head><meta property=\"og:title\" content=\"卡片\"><meta property=\"og:video\" content=\"${video()}\"></head><div id=\"app\"></div>")
        assertTrue(parse(card).contains("toast: 解析失败，请检查链接是否正确"))
        App.tap("切换通道")
        // Picks the sheet entry that the asserted label shows as channel three, which reads the
        // share-card tags.
        val three = App.run("sheet 2")
        assertTrue(three.contains("\"解析通道：通道三\"") && three.contains("\"卡片\"") && three.contains("保存视频"), three)

        // The retry hint moves back to channel one, which fails again on this page.
        val back = App.tap("不满意？试试备用通道")
        assertTrue(back.contains("\"解析通道：通道一\"") && back.contains("toast: 解析失败，请检查链接是否正确"), back)
    }

    @Test
    fun `an empty, link-less or unreadable input gets the code's message`() {
        openParse()
        val empty = App.tap("粘贴并解析")
        // An empty clipboard raises two toasts, one from the paste and one from the empty input.
        assertTrue(empty.contains("toast: 剪切板没有任何东西，可以尝试重新复制下哦") && empty.contains("toast: 请输入或粘贴链接"), empty)
        assertTrue(parse("看看这个视频").contains("toast: 未识别到有效链接，请确认链接是否正确"))
        // A /file/ address with nothing stored behind it fails to load and gets the same toast as
        // a page with nothing to parse.
        assertTrue(parse(AppServer.baseUrl + "/file/t/gone.html").contains("toast: 解析失败，请检查链接是否正确"))
        assertTrue(parse(page("<div>nothing here</div>")).contains("toast: 解析失败，请检查链接是否正确"))
    }

    @Test
    fun `a creator's homepage lists its videos page by page, the selected ones are saved and one opens on the detail page`() {
        App.start()
        App.login()
        App.start(fresh = false)
        val cover = image()
        val page2 = page("<video src=\"${video()}\" poster=\"$cover\" title=\"作品4\"></video>")
        // The first page holds videos 1 to 3 and a rel="next" link to the page holding the fourth.
        val page1 = page((1..3).joinToString("") { "<video src=\"${video()}\" poster=\"$cover\" title=\"作品$it\"></video>" } + "<a rel=\"next\" href=\"$page2\">下一页</a>")
        App.tap("主页批量解析")
        App.input("请粘贴博主主页链接", "博主主页 $page1")
        val first = App.tap("解析主页")
        assertTrue(first.contains("共3个视频") && first.contains("image src=\"$cover\"") && first.contains("上拉加载更多"), first)
        // Scrolling the list loads the next page, which has no further link, so the list ends.
        App.run("scroll " + App.nodeOf("scroll-view .list"))
        assertTrue(App.screen.contains("\"作品4\"") && App.screen.contains("没有更多了"), App.screen)

        // Select-all counts all four videos once the second page is loaded.
        assertTrue(App.tap("\"全选\"").contains("共4个视频，已选4个"))
        App.tap("取消全选")
        App.tap("☐")
        // The second tap takes the node at index 1 among the remaining unchecked boxes, so two
        // different videos end up selected.
        App.tap("☐", 1)
        val saved = App.tap("下载选中")
        assertTrue(saved.contains("toast: 已保存2个视频到相册") && Regex("\"已保存\"").findAll(saved).count() == 2, saved)

        val detail = App.tap("作品3")
        // The detail page header carries the tapped video's title.
        assertTrue(detail.startsWith("== pages/publicno/homeParseDetail (作品3) =="), detail)
        assertTrue(App.tap("下载视频").contains("toast: 已保存到相册"))
        App.tap("复制视频链接")
        assertTrue(clip().startsWith("clipboard: " + AppServer.baseUrl))
        assertTrue(App.run("tap 1").contains("preview: *$cover"))
    }

    @Test
    fun `a homepage with no videos, an unreadable one and a video the album refuses each get the code's answer`() {
        App.start()
        App.login()
        App.start(fresh = false)
        App.tap("主页批量解析")
        App.input("请粘贴博主主页链接", page("<p>空空如也</p>"))
        assertTrue(App.tap("解析主页").contains("toast: 未解析到视频，请确认链接是否为主页链接"))
        App.input("请粘贴博主主页链接", AppServer.baseUrl + "/file/t/gone.html")
        assertTrue(App.tap("解析主页").contains("toast: 解析失败，请检查链接是否正确"))

        // The video src points at a PNG, so the album save of that item fails.
        App.input("请粘贴博主主页链接", page("<video src=\"${image()}\" title=\"坏视频\"></video>"))
        App.tap("解析主页")
        App.tap("☐")
        val failed = App.tap("下载选中")
        // The failed item is marked on its row, and the summary toast counts one failure.
        assertTrue(failed.contains("\"下载失败\"") && failed.contains("toast: 保存完成，1个失败"), failed)
    }

    @Test
    fun `a direct video URL is saved from the download page, and an address not starting with http leads to its guide`() {
        App.start()
        App.login()
        App.start(fresh = false)
        App.tap("视频下载器")
        App.input("请粘贴视频下载地址", video())
        // Taps the node numbered 3 on this page, which the asserted output shows is the save for
        // the typed address.
        val saved = App.run("tap 3")
        assertTrue(saved.contains("album: saved") && saved.contains("toast: 已保存到相册"), saved)

        // An address without an http scheme gets the format modal, and confirming it opens the
        // download course.
        App.run("clip v.example/a.mp4")
        assertTrue(App.tap("一键粘贴并下载视频").contains("modal: 提示 | 地址格式错误，请复制解析后的下载地址"))
        val guide = App.run("ok")
        assertTrue(guide.startsWith("== pages/course/index ==") && guide.contains("视频下载器使用教程"), guide)
    }

    @Test
    fun `the guides open each platform's course with the link and contact to copy, and the FAQ opens from a parse`() {
        openParse()
        val guide = App.tap("使用教程")
        assertTrue(guide.startsWith("== pages/course/guide ==") && guide.contains("\"小红薯\""), guide)
        val course = App.tap("小红薯")
        assertTrue(course.startsWith("== pages/course/index ==") && course.contains("1. 打开小红薯APP"), course)
        App.tap("\"复制\"")
        assertEquals("clipboard: https://www.videotool.example", clip().trim())
        // The index picks the second copy button, which copies the contact instead of the site.
        App.tap("\"复制\"", 1)
        assertEquals("clipboard: example_wechat", clip().trim())
        assertTrue(App.tap("去解析").startsWith("== pages/publicno/index =="))

        parse(page("<video src=\"${video()}\"></video>"))
        val faq = App.tap("下载失败？点我查看教程")
        assertTrue(faq.startsWith("== pages/problem/index ==") && faq.contains("为什么会保存失败"), faq)
    }
}
