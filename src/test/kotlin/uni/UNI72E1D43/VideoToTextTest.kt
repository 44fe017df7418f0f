/*
 * Tests of the video-to-text tool: link and picked-video submission, the history and detail pages,
 * AI correction and summaries, image text recognition, the daily free quota and the end of
 * polling. The inputs are made at run time: silent MP4s from ExtractVideoTest, a speech video
 * built from espeak-ng audio with ffmpeg, and HTML pages stored through Files.put that embed a
 * stored video URL. Tasks are created either through the page or by calling the server function
 * videoToTextZy directly with the test user's token. Progress is then followed with wait commands,
 * which advance the app's clock.
 */
package uni.UNI72E1D43

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uts.UTSRuntime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer
import server.Call
import server.Files
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.util.zip.ZipInputStream
import javax.imageio.ImageIO

class VideoToTextTest {
    /**
     * This is the token of the test number's session; submit sends it, so tasks created directly
     * appear in the logged-in user's history.
     */
    private val token = "t-13800000000"
    /**
     * Borrows ExtractVideoTest's generator to make a 720x1280 clip of the given length.
     */
    private fun video(seconds: Int): File = ExtractVideoTest().mp4(seconds, 720, 1280)
    /** A video whose sound is English speech that espeak-ng makes: "one two three four five". */
    private fun speech(): File {
        val wav = File.createTempFile("speech-", ".wav")
        // The test fails at once if espeak-ng is missing or exits with an error; the arguments
        // choose the en-us voice, 120 words a minute, an 8-unit gap between words, and write a WAV
        // file.
        check(ProcessBuilder("espeak-ng", "-v", "en-us", "-s", "120", "-g", "8", "-w", wav.path, "one two three four five").start().waitFor() == 0)
        // The colour source has no end, so -shortest cuts the video to the length of the speech.
        return App.ffmpeg("mp4", "-f", "lavfi", "-i", "color=c=black:s=320x240:r=1", "-i", wav.path, "-shortest", "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p")
    }
    /**
     * The stored page's URL stands in for a share link that the page must resolve to a video.
     */
    private fun page(body: String): String = Files.put("t", "html", "<html>$body</html>".toByteArray())

    /**
     * VIP is the default so that only the quota test meets the limit for ordinary users.
     */
    private fun open(vip: Boolean = true) {
        App.start()
        App.login(vip = vip)
        App.start(fresh = false)
        assertTrue(App.tap("视频转文字").startsWith("== pages/tool/videoToText =="), App.screen)
    }
    private fun extract(text: String): String { App.input("粘贴视频分享链接", text); return App.tap("\"提取文案\"") }
    /**
     * The clipboard is read without its prefix and trailing newline, and show prints the page
     * again for the next tap.
     */
    private fun clip(): String = App.run("clip").removePrefix("clipboard: ").trimEnd('\n').also { App.run("show") }

    /**
     * Bypasses the page: the video bytes are stored and the server function is called directly, so
     * no quota prompt or page step is involved.
     */
    private fun submit(video: File) =
        AppServer.functions["videoToTextZy"]!!(Call(JsonObject().apply { addProperty("url", Files.put("videoToText", "mp4", video.readBytes())) }, token))

    /** A task of the speech video submitted straight to the server, then its detail opened from the user tab's history row (done at that look). */
    private fun openDoneTask(): String {
        open()
        submit(speech())
        App.run("tab 3")
        // The row still reads processing when the history opens; the detail opened from it is
        // expected to hold the finished text.
        assertTrue(App.tap("文案提取记录").contains("\"处理中\""), App.screen)
        return App.tap("处理中")
    }

    @Test
    fun `a pasted link and a picked video are submitted and followed in the history to done, an empty or non-link input refused`() {
        open(vip = false)
        assertTrue(App.tap("\"提取文案\"").contains("toast: 请输入或粘贴视频链接"), App.screen)
        assertTrue(extract("你好").contains("toast: 未识别到有效链接"), App.screen)
        val link = page("<video src=\"${Files.put("t", "mp4", video(30).readBytes())}\"></video>")
        // The link is found inside surrounding text. A user without VIP is first shown the
        // anti-spam notice.
        assertTrue(extract("看看这个 $link 复制打开").contains("modal: 提示 | 为防恶意刷屏"), App.screen)
        val history = App.run("ok")
        assertTrue(history.startsWith("== pages/tool/videoTextHistory ==") && history.contains("\"处理中\"") && history.contains("时长 30秒"), history)
        // The 30-second task must be done once the clock has moved on by 5000 ms.
        assertTrue(App.run("wait 5000").contains("\"已完成\""), App.screen)

        App.run("back")
        // The queued file is taken by the next media chooser, which the album option of the sheet
        // opens.
        App.run("pick " + video(12).path)
        assertTrue(App.tap("上传本地视频").contains("sheet: 1 从相册选择视频 | 2 粘贴视频链接"), App.screen)
        App.run("sheet 1")
        val both = App.run("ok")
        // The new 12-second task must come first and still be processing, with the earlier
        // finished task listed below it.
        assertTrue(both.indexOf("\"处理中\"") in 0 until both.indexOf("时长 12秒") && both.indexOf("\"已完成\"") > both.indexOf("时长 12秒"), both)
        // After another 5 seconds both tasks must be done.
        assertEquals(2, Regex("\"已完成\"").findAll(App.run("wait 5000")).count(), App.screen)
    }

    @Test
    fun `a done task shows the recognised speech and its word count, copies it and its TXT link, and opens its Word export`() {
        val detail = openDoneTask()
        // The transcript is read from the modelValue attribute that the host prints for the text
        // box.
        val text = Regex("modelValue=\"([^\"]*)\"").find(detail)!!.groupValues[1]
        // The spoken word three must be present, and no subtitle timing arrow may remain in the
        // text.
        assertTrue(text.split(" ").contains("three") && !text.contains("-->"), text)
        // The count shown equals the transcript's length in characters, spaces included.
        assertTrue(detail.contains("\"共 ${text.length} 字\""), detail)
        assertTrue(App.tap("复制文案").contains("toast: 文案已复制"), App.screen)
        assertEquals(text, clip())
        assertTrue(App.tap("复制TXT链接").contains("toast: TXT链接已复制"), App.screen)
        // The TXT link is itself a stored file whose bytes must equal the transcript.
        assertEquals(text, String(Files.get(clip())!!))
        val opened = App.tap("导出Word")
        assertTrue(opened.contains("toast: 文档已打开"), opened)
        val doc = File(Regex("open: (\\S+\\.docx)").find(opened)!!.groupValues[1])
        val xml = ZipInputStream(doc.inputStream()).use { z -> generateSequence { z.nextEntry }.first { it.name == "word/document.xml" }.let { String(z.readBytes()) } }
        // Each transcript line must appear as its own run that keeps its spaces.
        assertTrue(text.lines().all { xml.contains("<w:t xml:space=\"preserve\">$it</w:t>") }, xml)
    }

    @Test
    fun `the transcript is corrected and summarised by kind, each answer streamed and copied`() {
        val text = Regex("modelValue=\"([^\"]*)\"").find(openDoneTask())!!.groupValues[1]
        val corrected = App.tap("AI纠错")
        // The corrected text is expected to be the transcript with a full stop added.
        assertTrue(corrected.startsWith("== pages/tool/aiCorrect ==") && corrected.contains("$text。"), corrected)
        assertTrue(App.tap("复制结果").contains("toast: 复制成功"), App.screen)
        assertEquals("$text。", clip())
        App.run("back")
        val summary = App.tap("AI总结")
        // Full summary is the default kind, and its answer starts with the main-content prefix.
        assertTrue(summary.startsWith("== pages/tool/aiSummary ==") && summary.contains("\"● 全文总结\"") && summary.contains("主要内容：$text"), summary)
        val points = App.tap("要点提炼")
        // Choosing key points replaces the answer with a numbered point, and copying takes that
        // newer answer.
        assertTrue(points.contains("\"● 要点提炼\"") && points.contains("1. $text"), points)
        App.tap("复制结果")
        assertEquals("1. $text", clip())
    }

    @Test
    fun `the text of a picked image is recognised line by line, copied one and all, and reset`() {
        // A white 900x300 image with two lines of large black text, so the recognised lines can be
        // checked word for word.
        val img = BufferedImage(900, 300, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply {
            color = Color.WHITE; fillRect(0, 0, 900, 300)
            color = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 64)
            drawString("HELLO WORLD", 40, 110); drawString("VIDEO TO TEXT", 40, 230)
            dispose()
        }
        val png = File.createTempFile("ocr-", ".png").apply { ImageIO.write(img, "png", this) }
        open()
        App.run("pick " + png.path)
        val shown = App.tap("选择图片识别")
        assertTrue(shown.contains("\"HELLO WORLD\"") && shown.contains("\"VIDEO TO TEXT\""), shown)
        // Tapping one recognised line copies only that line.
        assertTrue(App.tap("VIDEO TO TEXT").contains("toast: 已复制"), App.screen)
        assertEquals("VIDEO TO TEXT", clip())
        App.tap("复制全部")
        // Copy all joins the lines with a newline in screen order.
        assertEquals("HELLO WORLD\nVIDEO TO TEXT", clip())
        val reset = App.tap("重新识别")
        // Resetting removes both the recognised text and the image preview.
        assertFalse(reset.contains("HELLO") || reset.contains("image src"), reset)
    }

    @Test
    fun `a guest is sent to log in, a user who is not VIP has fifteen free extractions a day, and the sixteenth offers VIP`() {
        // Each call stores a new 5-second clip and a page for it.
        fun link() = page("<video src=\"${Files.put("t", "mp4", video(5).readBytes())}\"></video>")
        App.start()
        App.tap("视频转文字")
        // As a guest, the extract tap must send the user to the login page.
        assertTrue(extract(link()).startsWith("== pages/user/appLogin") && App.screen.contains("toast: 请先登录"), App.screen)
        open(vip = false)
        repeat(2) { extract(link()); App.run("ok"); App.run("back") }
        // Two extractions through the page and thirteen direct ones use up the 15 free ones, so
        // the next one through the page is the sixteenth.
        repeat(13) { submit(video(1)) }
        val sixteenth = extract(link())
        assertTrue(sixteenth.startsWith("== pages/tool/videoToText") && sixteenth.contains("modal: 提示 | 普通用户每天可免费提取15次，今日额度已用完"), sixteenth)
        // Confirming the quota modal must open a VIP page.
        assertTrue(App.run("ok").startsWith("== pages/vip/"), App.screen)
    }

    @Test
    fun `a link without a video is refused, a silent video has an empty transcript, and a file that holds no video ends as a failed task`() {
        open()
        // A page without a video element is refused before any task is created.
        assertTrue(extract(page("<p>只有文字</p>")).contains("toast: 视频地址不存在"), App.screen)
        extract(page("<video src=\"${Files.put("t", "mp4", video(3).readBytes())}\"></video>"))
        App.run("wait 5000")
        val silent = App.tap("已完成")
        // An empty transcript shows the placeholder, and there is neither text to copy nor a copy
        // button.
        assertTrue(silent.startsWith("== pages/tool/videoTextDetail ==") && silent.contains("placeholder=\"暂无文案内容\"") && !silent.contains("modelValue=") && !silent.contains("复制文案"), silent)
        App.run("back"); App.run("back")
        // The stored bytes are not a video, so the task must end as failed and its detail must say
        // so.
        extract(page("<video src=\"${Files.put("t", "mp4", "not a video".toByteArray())}\"></video>"))
        App.run("wait 5000")
        val failed = App.tap("失败")
        assertTrue(failed.contains("toast: 未识别到视频中的语音") && !failed.contains("复制文案"), failed)
    }

    @Test
    fun `a history or a detail left while its request is pending asks the server no more`() {
        open()
        // A fixed task that stays processing keeps both pages polling.
        val task = JsonObject().apply { addProperty("taskId", "t1"); addProperty("status", "processing"); addProperty("time", "2026-12-16 10:00:00"); addProperty("duration", 3) }
        // Both server functions return the fixed replies while the blocks run. histories() and
        // looks() are read before and after the wait and must be equal.
        App.answering("videoToTextHistory", JsonArray().apply { add(task) }) { histories ->
            App.answering("videoToText2", JsonObject().apply { addProperty("Status", 1) }) { looks ->
                App.run("tab 3")
                App.tap("文案提取记录")
                val history = UniRouter.top!!.instance.proxy as GenPagesToolVideoTextHistory
                App.tap("处理中")
                val detail = UniRouter.top!!.instance.proxy as GenPagesToolVideoTextDetail
                // One more load is posted on each page just before it is left, so a request is
                // pending at the moment the page closes.
                UTSRuntime.post { detail.loadResult() }
                App.run("back")
                UTSRuntime.post { history.loadHistory() }
                App.run("back")
                val asked = histories() to looks()
                // Advancing 30 seconds gives any remaining timer time to fire; the counts must be
                // unchanged.
                App.run("wait 30000")
                assertEquals(asked, histories() to looks(), "polls after both pages were left")
            }
        }
    }
}
