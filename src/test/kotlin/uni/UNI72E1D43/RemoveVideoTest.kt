/*
 * Exercises the local-video watermark editor, its task history and its result page. Videos come
 * from ExtractVideoTest's mp4 builder, and the logged-in session's JSON in AppServer.sessions can
 * be edited before the app restarts. Box positions are read back from screen text, drags go
 * through touch start, move and end, and history calls the server's videoHistory function directly
 * to count stored records. Submitting opens the history page, which polls until the task is done,
 * and the detail page downloads and saves the result.
 */
package uni.UNI72E1D43

import com.google.gson.JsonObject
import io.dcloud.uniapp.framework.UniRouter
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSRuntime
import io.dcloud.uts._uA
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer
import server.Call
import server.Files
import java.io.File
import javax.imageio.ImageIO

class RemoveVideoTest {
    /**
     * Hands the draw string through unchanged, and the last test uses it to paint white marks into
     * the frames.
     */
    private fun mp4(seconds: Int, width: Int, height: Int, draw: String = "null"): File = ExtractVideoTest().mp4(seconds, width, height, draw)

    /**
     * setup edits the session of the fixed test token before the second start, so values such as
     * coins are in place when the editor loads.
     */
    private fun openEditor(vip: Boolean = false, setup: (JsonObject) -> Unit = {}) {
        App.start()
        App.login(vip = vip)
        setup(AppServer.sessions["t-13800000000"]!!)
        App.start(fresh = false)
        assertTrue(App.tap("框选去除本地视频中的水印").startsWith("== pages/video/removeVideo =="), App.screen)
    }

    /**
     * Queues the file for the picker, and the tap then receives it.
     */
    private fun pick(file: File): String {
        App.run("pick " + file.path)
        return App.tap("选择视频")
    }

    /** The boxes on screen: x, y, width, height each. */
    private fun boxes(): List<List<Int>> = Regex("水印区域\\d (\\d+),(\\d+) (\\d+)x(\\d+)").findAll(App.screen).map { m -> m.groupValues.drop(1).map { it.toInt() } }.toList()

    /**
     * The end point repeats the move point, so the drag moves the box (or its size) by x1 - x0 and
     * y1 - y0.
     */
    private fun touch(label: String, x0: Int, y0: Int, x1: Int, y1: Int) {
        val n = App.nodeOf(label)
        App.run("touch $n start $x0 $y0"); App.run("touch $n move $x1 $y1"); App.run("touch $n end $x1 $y1")
    }

    /**
     * Reads the removeVideo records straight from the server function under the test token,
     * independent of what the page shows.
     */
    private fun history() = AppServer.functions["videoHistory"]!!(Call(JsonObject().apply { addProperty("type", "removeVideo") }, "t-13800000000")).getAsJsonObject("result").getAsJsonArray("data")

    @Test
    fun `a picked video is checked, boxes are added, moved and removed, and the task is followed to done`() {
        openEditor()
        // 600 seconds is over the 3-minute limit for a non-VIP user, and cancel dismisses the
        // modal.
        assertTrue(pick(mp4(600, 720, 1280)).contains("modal: 提示 | 普通用户视频时长不能超过3分钟"), App.screen)
        App.run("cancel")
        val big = mp4(10, 3840, 2160)
        assertTrue(pick(big).contains("toast: 视频宽高超过1920x1920，暂无法处理"), App.screen)
        // a picker that reports no size: the size read from the file is checked the same way
        val page = UniRouter.top!!.instance.proxy as GenPagesVideoRemoveVideo
        // A picker result with width and height 0 makes the page read the size from the file. It
        // is posted to the UTS runtime, and wait lets it run.
        UTSRuntime.post { page.handleVideoFiles(_uA(ChosenMediaFile__1(big.path, "video", big.length(), 10, 0, 0, "", UTSJSONObject()))) }
        assertTrue(App.run("wait").contains("toast: 视频宽高超过1920x1920，暂无法处理"), App.screen)
        assertTrue(pick(mp4(12, 720, 1280)).contains("toast: 视频加载成功，请使用选框标记水印或字幕区域"), App.screen)
        // A loaded video starts with one box at 10,18, 62x29 in preview pixels.
        assertEquals(listOf(listOf(10, 18, 62, 29)), boxes())

        repeat(4) { App.tap("添加选框") }
        assertEquals(5, boxes().size)
        // The sixth add is refused and the count stays at 5.
        assertTrue(App.tap("添加选框").contains("toast: 最多添加5个选框") && boxes().size == 5, App.screen)
        // Deleting from 5 down keeps the labels of the boxes still to be deleted unchanged.
        for (n in 5 downTo 3) App.tap("删除选框$n")
        // A second box is placed 39 px below the first.
        assertEquals(listOf(listOf(10, 18, 62, 29), listOf(10, 57, 62, 29)), boxes())
        touch("水印区域2", 100, 100, 150, 230)
        touch("调整选框1", 0, 0, 40, 11)
        // Box 2 moved by (50, 130): 10+50=60 and 57+130=187. Box 1 resized by (40, 11): 62+40=102
        // and 29+11=40.
        assertEquals(listOf(listOf(10, 18, 102, 40), listOf(60, 187, 62, 29)), boxes())

        // A non-VIP user with no coins is offered the ad, and ok accepts it and opens the history.
        assertTrue(App.tap("开始处理").contains("观看一次广告"), App.screen)
        val history = App.run("ok")
        assertTrue(history.startsWith("== pages/video/removeVideoHistory ==") && history.contains("\"处理中\"") && history.contains("720x1280"), history)
        // The mask sent with the task holds both boxes, white, at the video's own size (720 / 206 px of preview).
        val mask = ImageIO.read(Files.stored.entries.single { it.key.startsWith("mask/") }.value.inputStream())
        // Scales a preview point to video pixels by 720/206 and counts a blue byte over 128 as
        // white. White(12,20) reads pixel 41,69.
        fun white(x: Int, y: Int) = mask.getRGB((x * 720.0 / 206).toInt(), (y * 720.0 / 206).toInt()) and 0xff > 128
        // Box 1 spans preview 10..112 by 18..58 and box 2 spans 60..122 by 187..216, so the first
        // four points lie in boxes and 115,100 and 5,5 lie outside them.
        assertEquals(listOf(720, true, true, true, true, false, false), listOf(mask.width, white(12, 20), white(110, 56), white(62, 189), white(120, 214), white(115, 100), white(5, 5)))

        // Waits while the history page polls until the task completes.
        val done = App.run("wait 20000")
        assertTrue(done.contains("\"已完成\"") && done.contains("toast: 去水印完成，点击查看结果"), done)
    }

    @Test
    fun `the single-box mode keeps one box, and a submit needs a video, a box and a box under half the frame`() {
        // One coin, so the submit later offers a choice of payment.
        openEditor { it.addProperty("coins", 1) }
        assertTrue(App.tap("添加选框").contains("toast: 请先上传视频"), App.screen)
        assertTrue(App.tap("开始处理").contains("toast: 请先上传视频"), App.screen)
        pick(mp4(12, 720, 1280))
        App.tap("添加选框")
        App.tap("水印区域1")
        // Switching to single mode keeps only box 1.
        App.tap("单框模式")
        assertEquals(listOf(listOf(10, 18, 62, 29)), boxes())
        assertTrue(App.tap("添加选框").contains("toast: 单框模式只能使用一个选框"), App.screen)
        App.tap("删除选框1")
        assertTrue(boxes().isEmpty() && App.tap("开始处理").contains("toast: 请先用选框标记水印区域"), App.screen)
        App.tap("添加选框")
        // Growing the height by 200 gives 229, over half of a preview about 366 px tall (206 ×
        // 1280 / 720). The later -100 brings it back to 129.
        touch("调整选框1", 0, 0, 0, 200)
        assertTrue(App.tap("开始处理").contains("toast: 选框高度不能超过画面的一半"), App.screen)
        touch("调整选框1", 0, 0, 0, -100)
        App.tap("多框模式")
        App.tap("添加选框")
        assertEquals(2, boxes().size)

        assertTrue(App.tap("开始处理").contains("选择消耗方式（金币余额：1）"), App.screen)
        assertTrue(App.tap("金币（余额 1）").startsWith("== pages/video/removeVideoHistory =="), App.screen)
        // The coin choice deducts 1 from the session's coins.
        assertEquals(0, AppServer.sessions["t-13800000000"]!!.get("coins").asInt)
        App.run("back"); App.run("back")
        App.run("tab 3")
        assertTrue(App.tap("积分明细").contains("\"视频去水印\"") && App.screen.contains("\"-1\""), App.screen)
    }

    @Test
    fun `the history polls while tasks process, opens a done one on the save page, deletes one and clears all`() {
        openEditor(vip = true)
        pick(mp4(12, 720, 1280))
        // Submits, returns to the editor and submits again with the same picked video.
        App.tap("开始处理")
        App.run("back")
        App.tap("开始处理")
        // Only one upload exists under removeVideo/, so the second task reuses the first uploaded
        // file.
        assertEquals(1, Files.stored.keys.count { it.startsWith("removeVideo/") && !it.contains("/result/") }, "the uploaded video is sent again as it is")
        assertTrue(App.screen.contains("自动刷新中...") && App.tap("处理中").contains("toast: 任务进行中，请稍后"), App.screen)
        assertTrue(App.run("wait 20000").contains("toast: 去水印完成，点击查看结果") && !App.screen.contains("自动刷新中..."), App.screen)

        val detail = App.tap("已完成")
        assertTrue(detail.startsWith("== pages/video/removeVideoDetail ==") && detail.contains("video src=\"${AppServer.baseUrl}/file/removeVideo/result/"), detail)
        assertTrue(App.tap("返回").startsWith("== pages/video/removeVideoHistory =="), App.screen)

        App.tap("删除")
        // Cancel keeps both records.
        App.run("cancel")
        assertEquals(2, history().size())
        App.tap("删除")
        assertTrue(App.run("ok").contains("toast: 删除成功") && App.screen.contains("\"刷新\""), App.screen)
        assertEquals(1, history().size())
        App.tap("清除全部")
        assertTrue(App.run("ok").contains("暂无去水印记录") && App.screen.contains("toast: 已清除全部"), App.screen)
        assertEquals(0, history().size())

        App.run("back"); App.run("back")
        App.run("tab 3")
        assertTrue(App.tap("去水印记录").startsWith("== pages/video/removeVideoHistory =="), App.screen)

        // left while a load is pending, with a task still processing: no poll follows
        val page = UniRouter.top!!.instance.proxy as GenPagesVideoRemoveVideoHistory
        // While a load is still pending, the history page is left with a task still processing,
        // and only that one load happens.
        assertEquals(1, App.loadsAfterLeaving("videoHistory") { page.getVideoHistory() }, "loads after the page was left")
    }

    @Test
    fun `a processed video is downloaded with progress and saved behind the ad gate, without the marked watermarks`() {
        openEditor()
        // two white marks, one under each box (35-252 by 63-164 and by 199-300 of the video)
        pick(mp4(12, 720, 1280, "drawbox=x=80:y=90:w=120:h=50:color=white:t=fill,drawbox=x=80:y=225:w=120:h=50:color=white:t=fill"))
        App.tap("添加选框")
        App.tap("开始处理")
        App.run("ok")
        App.run("wait 20000")
        App.tap("已完成")
        val page = UniRouter.top!!.instance.proxy as GenPagesVideoRemoveVideoDetail
        val progress = ArrayList<String>()
        // Watching the text and the percent together records every change of either one.
        page.`$watch`<Any?>({ page.downloadProgressText + page.downloadProgress }, { progress.add(it.toString()) })
        assertTrue(App.tap("\"保存\"").contains("modal: 提示 | 每天首次操作需观看一次视频广告"), App.screen)
        val saved = App.run("ok")
        assertTrue(saved.contains("album: saved") && saved.contains("toast: 已保存到相册"), saved)
        // which percents fall into one frame depends on timing: the first, the order and the end do not
        val percents = progress.dropLast(1).map { it.removePrefix("下载中").toInt() }
        assertTrue(progress.first() == "下载中0" && progress.takeLast(2) == listOf("下载中100", "0") && percents == percents.sorted(), "$progress")
        val frame = App.frame(App.saved())
        // Points inside the marks now match the 0x2050a0 background within the default tolerance.
        for ((x, y) in listOf(140 to 115, 140 to 250, 85 to 95)) assertTrue(App.near(frame.getRGB(x, y), 0x2050a0), "the mark at $x,$y is painted over")
        assertTrue(App.near(frame.getRGB(500, 600), 0x2050a0, 6) && App.near(frame.getRGB(140, 700), 0x2050a0, 6), "far from the boxes nothing changes")

        // The gate shows once a day, so a second save goes straight through.
        assertFalse(App.tap("\"保存\"").contains("modal:"), "the day's ad was watched")
    }
}
