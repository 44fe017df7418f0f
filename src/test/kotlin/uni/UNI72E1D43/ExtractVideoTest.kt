/*
 * Drives the video-subtitle removal feature end to end through the text host. Each test calls
 * openEditor, which cold-starts the app against an empty server with a logged-in user. Files go in
 * through the host's pick command, and controls are tapped by label. Checks run against the
 * rendered screen text and against what the in-process server stored in Files: the mask sent with
 * a task, or the frame of the video saved to the album. The server helper calls server functions
 * directly as the test user, so record counts can be checked without the UI.
 */
package uni.UNI72E1D43

import com.google.gson.JsonObject
import io.dcloud.uniapp.framework.UniRouter
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer
import server.Call
import server.Files
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.math.abs

class ExtractVideoTest {
    /** An H.264 MP4 made by ffmpeg, one frame a second of a blue screen, with the drawing filters [draw]. */
    internal fun mp4(seconds: Int, width: Int, height: Int, draw: String = "null"): File =
        App.ffmpeg("mp4", "-f", "lavfi", "-i", "color=c=0x2050a0:s=${width}x$height:r=1:d=$seconds", "-vf", draw, "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p")

    /** Red left half, blue right half, a white subtitle in the middle of rows 240-270. */
    private fun png(): File {
        val img = BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB)
        // The white block spans x 40-160, so it crosses both halves. The image test later reads
        // (100, 250) inside it and (150, 100) outside it in the blue half.
        for (y in 0 until 300) for (x in 0 until 200) img.setRGB(x, y, if (y in 240..270 && x in 40..160) 0xffffff else if (x < 100) 0xc80000 else 0x0000c8)
        return File.createTempFile("img-", ".png").also { ImageIO.write(img, "png", it) }
    }

    /**
     * Order matters. The first start clears the phone and resets the server, and login comes after
     * it because the reset would otherwise drop the session. setup can change the user before the
     * second, non-fresh start reads the stored token. The last check proves the home item opened
     * the editor's route.
     */
    private fun openEditor(vip: Boolean = false, setup: (JsonObject) -> Unit = {}) {
        App.start()
        App.login(vip = vip)
        // setup gets the session's user JSON, keyed by the token App.login builds from the default
        // phone, so edits such as coins or groupCode are what the server reports.
        setup(AppServer.sessions["t-13800000000"]!!)
        App.start(fresh = false)
        assertTrue(App.tap("视频去字幕").startsWith("== pages/video/extractVideo =="), App.screen)
    }

    /**
     * The files are queued first; tapping the label then opens the picker, which takes them. The
     * screen after the tap is returned.
     */
    private fun pick(label: String, vararg files: File): String {
        App.run("pick " + files.joinToString(" ") { it.path })
        return App.tap(label)
    }

    /**
     * Parses the box caption "x,y wxh" into [x, y, w, h]; the !! throws when no box is shown, for
     * example in smart mode.
     */
    private fun box(): List<Int> = Regex("字幕区域 (\\d+),(\\d+) (\\d+)x(\\d+)").find(App.screen)!!.groupValues.drop(1).map { it.toInt() }

    /**
     * Bypasses the app: calls the named server function with the test user's token and returns its
     * "result" object, so a test can count history records directly.
     */
    private fun server(name: String, data: JsonObject = JsonObject()) = AppServer.functions[name]!!(Call(data, "t-13800000000")).getAsJsonObject("result")

    @Test
    fun `a picked video is checked, its subtitle area marked with the box, and its task followed to done`() {
        openEditor()
        // A 600 s video is over the 3-minute limit the modal names for non-VIP users; cancel
        // closes the modal before the next pick.
        assertTrue(pick("选择视频", mp4(600, 720, 1280)).contains("modal: 提示 | 普通用户视频时长不能超过3分钟"), App.screen)
        App.run("cancel")
        // 3840×2160 is over 1920 in width, so it is refused with a toast rather than a modal.
        assertTrue(pick("选择视频", mp4(10, 3840, 2160)).contains("toast: 视频宽高超过1920x1920，暂无法处理"), App.screen)
        assertTrue(pick("选择视频", mp4(12, 720, 1280)).contains("toast: 视频加载成功，请使用选框标记字幕区域"), App.screen)
        // The box a 720×1280 video starts with in the preview, as [x, y, w, h].
        assertEquals(listOf(21, 270, 164, 44), box())

        val drag = App.nodeOf("字幕区域")
        // Dragging the body from (100, 300) to (110, 250) moves it by (+10, −50). It goes from
        // [21, 270] to [31, 220], and its size stays the same.
        App.run("touch $drag start 100 300"); App.run("touch $drag move 110 250"); App.run("touch $drag end 110 250")
        assertEquals(listOf(31, 220, 164, 44), box())
        val corner = App.nodeOf("调整tl")
        // Pulling the top-left corner up 200 makes the box too tall, and starting is then refused
        // with the half-height toast.
        App.run("touch $corner start 0 0"); App.run("touch $corner move -5 -200"); App.run("touch $corner end 0 0")
        assertTrue(App.tap("开始处理").contains("toast: 选框高度不能超过画面的一半"), App.screen)
        App.run("touch $corner start 0 0"); App.run("touch $corner move 0 180"); App.run("touch $corner end 0 0")
        // Over both corner drags the corner moved (−5, −20) in all: x 31→26 and y 220→200, while
        // width and height grow by the same amounts, 164→169 and 44→64.
        assertEquals(listOf(26, 200, 169, 64), box())

        // A non-VIP with no coins is offered an ad; ok accepts it and opens the history with the
        // new task.
        assertTrue(App.tap("开始处理").contains("观看一次广告"), App.screen)
        val history = App.run("ok")
        assertTrue(history.startsWith("== pages/video/extractVideoHistory ==") && history.contains("\"提取中\"") && history.contains("720x1280"), history)
        // The mask sent with the task is the box at the video's own size (720 / 205 px of preview).
        val mask = ImageIO.read(Files.stored.entries.single { it.key.startsWith("mask/") }.value.inputStream())
        // Mask pixels count as marked when their low byte (blue) is over 128.
        val white = (0 until mask.height).flatMap { y -> (0 until mask.width).filter { x -> mask.getRGB(x, y) and 0xff > 128 }.map { x -> x to y } }
        assertEquals(720, mask.width)
        // Each edge of the marked region must be within 4 px of the box edge scaled by 720/205.
        // For example, the left edge 26 gives about 91.3, and the bottom 200 + 64 = 264 gives
        // about 927.2.
        for ((got, want) in listOf(white.minOf { it.first } to 26, white.minOf { it.second } to 200, white.maxOf { it.first } to 26 + 169, white.maxOf { it.second } to 200 + 64))
            assertTrue(abs(got - want * 720.0 / 205) < 4, "$got vs $want")

        // Twenty seconds of host time lets the server finish the task, and the history shows it as
        // done.
        val done = App.run("wait 20000")
        assertTrue(done.contains("\"已完成\"") && done.contains("toast: 提取完成，点击查看结果"), done)
    }

    @Test
    fun `a pasted link is resolved to its video and submitted the same way`() {
        openEditor(vip = true)
        // The clipboard holds a link to an HTML page, so paste-and-parse finds no video in it.
        App.run("clip " + Files.put("test", "html", "<html>分享页</html>".toByteArray()))
        assertTrue(App.tap("粘贴并解析").contains("toast: 未解析到视频，请检查链接"), App.screen)

        val link = Files.put("test", "mp4", mp4(30, 1080, 1920).readBytes())
        // The link sits inside share text, so parsing has to pick the URL out of the words around
        // it.
        App.input("粘贴视频分享链接", "看看这个视频 $link 复制打开")
        val loaded = App.tap("解析")
        // The resolved video is served from the server's extractZm/link path.
        assertTrue(loaded.contains("video src=\"${AppServer.baseUrl}/file/extractZm/link/") && loaded.contains("视频加载成功"), loaded)
        // In smart mode no subtitle box is drawn.
        assertFalse(App.tap("智能去除").contains("字幕区域"), App.screen)

        val history = App.tap("开始处理")
        assertTrue(history.contains("\"提取中\"") && history.contains("1080x1920") && history.contains("00:30"), history)
        // No extractVideo/ upload is stored: the task uses the resolved link as it is.
        assertFalse(Files.stored.keys.any { it.startsWith("extractVideo/") }, "a resolved link is not uploaded again")
        assertTrue(App.run("wait 20000").contains("\"已完成\""), App.screen)
    }

    @Test
    fun `images are submitted, one with its box to a preview of the result, several only for a VIP`() {
        openEditor()
        assertTrue(pick("选择图片", png(), png()).contains("modal: 提示 | 普通用户单次只能选择一张图片"), App.screen)
        App.run("cancel")
        // A single image is shown on the image canvas, with the channel and mode choices.
        assertTrue(pick("选择图片", png()).contains("canvas id=\"imageCanvas\""), App.screen)
        assertTrue(App.screen.contains("高清通道") && App.screen.contains("文字擦除"), App.screen)
        App.tap("开始处理")
        // After the ad gate is accepted, the image job runs under a loading overlay.
        assertTrue(App.run("ok").contains("loading: 处理中..."), App.screen)
        val preview = App.run("wait 3000")
        assertTrue(preview.startsWith("== pages/img/preview ==") && preview.contains("toast: 去除成功"), preview)
        val url = Regex("image src=\"([^\"]+)\"").find(preview)!!.groupValues[1]
        val result = ImageIO.read(Files.get(url)!!.inputStream())
        // (100, 250) lies in the white subtitle block, so after filling it must no longer be
        // white.
        assertTrue(result.getRGB(100, 250) and 0xffffff != 0xffffff, "the subtitle under the box is filled")
        // (150, 100) is in the blue half, far from the block, and must keep its exact colour.
        assertEquals(0x0000c8, result.getRGB(150, 100) and 0xffffff, "outside the box nothing changes")

        // As a VIP, two images in erase mode are submitted as two separate tasks, each shown as
        // processing.
        openEditor(vip = true)
        assertTrue(pick("选择图片", png(), png()).contains("image src="), App.screen)
        App.tap("文字擦除")
        val history = App.tap("开始处理")
        assertTrue(history.contains("toast: 已提交2个任务") && Regex("\"提取中\"").findAll(history).count() == 2, history)
    }

    @Test
    fun `the history polls while tasks process, opens a done one to save it without its subtitle, deletes one and clears all`() {
        openEditor(vip = true)
        // a burned-in white subtitle bar under the box (74-650, 948-1103 of the video)
        pick("选择视频", mp4(12, 720, 1280, "drawbox=x=150:y=980:w=420:h=60:color=white:t=fill"))
        // Submitting, going back and submitting again makes two tasks; the delete checks below
        // count on both.
        App.tap("开始处理")
        App.run("back")
        App.tap("开始处理")
        // While tasks run, the history shows its auto-refresh note, and tapping a running task
        // only gives a toast.
        assertTrue(App.screen.contains("自动刷新中...") && App.tap("提取中").contains("toast: 任务进行中，请稍后"), App.screen)
        // Once the tasks are done, the refresh note disappears, showing that polling stopped.
        assertTrue(App.run("wait 20000").contains("toast: 提取完成，点击查看结果") && !App.screen.contains("自动刷新中..."), App.screen)

        val detail = App.tap("已完成")
        assertTrue(detail.startsWith("== pages/video/extractVideoDetail ==") && detail.contains("video src=\"${AppServer.baseUrl}/file/extractZm/"), detail)
        val saved = App.tap("保存到相册")
        assertTrue(saved.contains("album: saved") && saved.contains("toast: 已保存到相册"), saved)
        val frame = App.frame(App.saved())
        // Points inside the drawn bar (x 150-570, y 980-1040) must be back to the background blue,
        // within the default tolerance of 24.
        assertTrue(App.near(frame.getRGB(360, 1010), 0x2050a0) && App.near(frame.getRGB(160, 990), 0x2050a0), "the subtitle is painted over")
        // Points far from the box must match within 6, a tighter bound than for the painted area.
        assertTrue(App.near(frame.getRGB(360, 400), 0x2050a0, 6) && App.near(frame.getRGB(700, 1250), 0x2050a0, 6), "far from the box nothing changes")
        App.run("back")

        App.tap("删除")
        // Cancelling the confirmation keeps both records on the server.
        App.run("cancel")
        assertEquals(2, server("extractZmHistory").getAsJsonArray("data").size())
        App.tap("删除")
        assertTrue(App.run("ok").contains("toast: 删除成功"), App.screen)
        assertEquals(1, server("extractZmHistory").getAsJsonArray("data").size())
        App.tap("清除全部")
        assertTrue(App.run("ok").contains("暂无提取记录") && App.screen.contains("toast: 已清除全部"), App.screen)
        assertEquals(0, server("extractZmHistory").getAsJsonArray("data").size())

        // left while a load is pending, with a task still processing: no poll follows
        val page = UniRouter.top!!.instance.proxy as GenPagesVideoExtractVideoHistory
        // The page instance is taken before leaving it. One call means only the pending load
        // reached the server, and no poll followed in the 60 s after leaving.
        assertEquals(1, App.loadsAfterLeaving("extractZmHistory") { page.getHistory() }, "loads after the page was left")
    }

    @Test
    fun `the editor's help sheet, mode, coin choice and links`() {
        // The user has 1 coin and a group code, so the coin choice and the join-group copy can be
        // checked.
        openEditor { it.addProperty("coins", 1); it.addProperty("groupCode", "88886666") }
        assertTrue(App.tap("开始处理").contains("toast: 请先上传视频或图片"), App.screen)
        App.tap("使用帮助")
        // Option 1 of the help sheet opens the instructions modal; option 2 opens the problem
        // page.
        assertTrue(App.run("sheet 1").contains("modal: 使用说明"), App.screen)
        App.run("ok")
        App.tap("使用帮助")
        assertTrue(App.run("sheet 2").startsWith("== pages/problem/index =="), App.screen)
        App.run("back")

        pick("选择视频", mp4(12, 720, 1280))
        assertTrue(App.tap("智能去除").contains("● 智能去除") && !App.screen.contains("字幕区域"), App.screen)
        assertTrue(App.tap("框选去除").contains("字幕区域"), App.screen)
        val coins = App.tap("开始处理")
        // With a coin balance, the start button opens a payment choice instead of the ad offer;
        // the recharge-coin row shows balance 0.
        assertTrue(coins.contains("选择消耗方式（金币余额：1）") && coins.contains("充值金币（余额 0）") && !coins.contains("广告"), coins)
        assertTrue(App.tap("充值金币").contains("toast: 该币种余额不足"), App.screen)
        assertFalse(App.tap("取消").contains("选择消耗方式"), App.screen)
        App.tap("开始处理")
        // Paying with the one coin submits the task, and the server balance drops to 0.
        assertTrue(App.tap("金币（余额 1）").startsWith("== pages/video/extractVideoHistory =="), App.screen)
        assertEquals(0, AppServer.sessions["t-13800000000"]!!.get("coins").asInt)
        App.run("back"); App.run("back")
        App.run("tab 3")
        // Tab 3's points detail lists the spend as "视频去字幕" with −1.
        assertTrue(App.tap("积分明细").contains("\"视频去字幕\"") && App.screen.contains("\"-1\""), App.screen)
        App.run("back"); App.run("tab 1")
        App.tap("视频去字幕")

        // The group code is copied to the clipboard; clip without an argument shows what it holds.
        assertTrue(App.tap("加入群聊").contains("toast: 群号已复制") && App.run("clip").contains("88886666"), App.screen)
        App.run("show")
        assertTrue(App.tap("联系客服").startsWith("== pages/user/contact =="), App.screen)
        App.run("back")
        assertTrue(App.tap("获取视频链接").startsWith("== pages/publicno/index =="), App.screen)
        App.run("back")
        assertTrue(App.tap("历史记录").startsWith("== pages/video/extractVideoHistory =="), App.screen)
    }
}
