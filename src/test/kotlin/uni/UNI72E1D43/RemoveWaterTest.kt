/*
 * Tests the image watermark editor, its preview, the batch list and the history against the
 * server's RemoveWater handler. Each image is a solid background PNG with an optional white
 * rectangle, so a removal counts as a success when the mark's pixels come back as bg. openEditor
 * logs in, restarts, opens the editor and picks files; touch sends strokes to the canvas node, and
 * result loads the first image URL on screen from Files.
 */
package uni.UNI72E1D43

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer
import server.Files
import server.coinLogs
import server.RemoveWater
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

class RemoveWaterTest {
    private val bg = Color(30, 60, 200).rgb

    /** A w x h PNG of one colour with a white mark at x, y (mw x mh). */
    private fun image(w: Int, h: Int, x: Int = 0, y: Int = 0, mw: Int = 0, mh: Int = 0): String {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        // -1 is opaque white in ARGB. Every other pixel gets bg, and with mw or mh 0 the range is
        // empty, so the image has no mark.
        for (i in 0 until w) for (j in 0 until h) img.setRGB(i, j, if (i in x until x + mw && j in y until y + mh) -1 else bg)
        return File.createTempFile("rw-", ".png").also { ImageIO.write(img, "png", it) }.path
    }

    /**
     * Several paths go into one pick command, which the multi-image tests rely on.
     */
    private fun openEditor(vip: Boolean = false, vararg picks: String): String {
        App.start()
        App.login(vip = vip)
        App.start(fresh = false)
        App.tap("图片去水印")
        if (picks.isNotEmpty()) App.run("pick " + picks.joinToString(" "))
        return App.tap("点击上传图片")
    }

    private fun result(screen: String): BufferedImage {
        // Takes the first image src on the screen, which is the processed result on the preview
        // and list pages.
        val url = Regex("image src=\"([^\"]+)\"").find(screen)!!.groupValues[1]
        return ImageIO.read(Files.get(url)!!.inputStream())
    }

    private fun touch(vararg points: Pair<String, String>) {
        val canvas = App.nodeOf("imageCanvas")
        for ((kind, xy) in points) App.run("touch $canvas $kind $xy")
    }

    /**
     * Three horizontal strokes, with vertical moves between them, that the tests use to cover the
     * mark on the canvas.
     */
    private fun brushOverMark() = touch("start" to "250 125", "move" to "318 125", "move" to "318 140", "move" to "250 140", "move" to "250 152", "move" to "318 152", "end" to "318 152")

    @Test
    fun `one image - a box over the mark, the result on the preview, saved after the ad`() {
        // A 200x100 image with a 30x20 mark at 150,70.
        openEditor(false, image(200, 100, 150, 70, 30, 20))
        App.tap("框选")
        touch("start" to "250 112", "move" to "290 140", "move" to "318 162", "end" to "318 162")
        val preview = App.tap("开始去除")
        assertTrue(preview.startsWith("== pages/img/preview ==") && preview.contains("toast: 去除成功"), preview)
        val out = result(preview)
        // 165,80 lies inside the mark and now matches bg, while 10,10 outside it is unchanged.
        assertEquals(bg, out.getRGB(165, 80))
        assertEquals(bg, out.getRGB(10, 10))
        // The single stored history record holds the same result URL as the preview.
        assertEquals(Regex("image src=\"([^\"]+)\"").find(preview)!!.groupValues[1], RemoveWater.history.values.single().single().get("impRes").asString)

        assertTrue(App.tap("保存").contains("modal: 提示 | 为防恶意刷屏"), App.screen)
        val saved = App.run("ok")
        assertTrue(saved.contains("played to its end") && saved.contains("album: saved") && saved.contains("toast: 保存成功"), saved)
    }

    @Test
    fun `one image - a user with coins picks the kind that pays, is charged one and sees it logged`() {
        App.start()
        App.login()
        // Sets one coin on the session before the restart, so the payment sheet is offered.
        AppServer.sessions["t-13800000000"]!!.addProperty("coins", 1)
        App.start(fresh = false)
        App.tap("图片去水印")
        App.run("pick " + image(200, 100, 150, 70, 30, 20))
        App.tap("点击上传图片")
        App.tap("框选")
        touch("start" to "250 112", "move" to "318 162", "end" to "318 162")
        val choice = App.tap("开始去除")
        assertTrue(choice.contains("\"选择消耗方式\"") && choice.contains("\"金币（余额 1）\"") && choice.contains("\"充值金币（余额 0）\""), choice)
        // The other currency has a balance of 0 and is refused.
        assertTrue(App.tap("充值金币").contains("toast: 该币种余额不足，请选择其他方式"), App.screen)
        val preview = App.tap("金币（余额 1）")
        assertTrue(preview.startsWith("== pages/img/preview ==") && preview.contains("toast: 去除成功"), preview)
        assertEquals(0, AppServer.sessions["t-13800000000"]!!.get("coins").asInt)
        // The coin log for the user gets one entry of 1 coin with this title.
        assertEquals(listOf("图片去水印|1"), coinLogs["u-13800000000"]!!.map { it.get("title").asString + "|" + it.get("consumeCoins").asInt })
    }

    @Test
    fun `several images - the VIP batch list saves one and the selected and marks a failure, a non-VIP gets the VIP prompt`() {
        // good has a 30x10 mark at 160,2 in the top-right corner, and tiny is a plain 10x10 image.
        val good = image(200, 100, 160, 2, 30, 10)
        val tiny = image(10, 10)
        // A non-VIP user picking two images gets the one-image modal.
        assertTrue(openEditor(false, good, tiny).contains("modal: 提示 | 普通用户单次只能选择一张图片"), App.screen)

        openEditor(true, good, tiny)
        App.tap("右上角标")
        val list = App.tap("开始去除")
        // The tiny image's row shows the error image in place of a result.
        assertTrue(list.startsWith("== pages/img/removeWaterList ==") && list.contains("toast: 去除成功") && list.contains("doerror.jpg"), list)
        // 175,5 lies in good's top-right mark.
        assertEquals(bg, result(list).getRGB(175, 5))

        val one = App.tap("下载图片")
        assertTrue(one.contains("\"已保存\"") && one.contains("toast: 成功保存1张图片"), one)
        val both = App.tap("保存选中图片(2张)")
        // The saved good image counts again and the failed one is marked, giving 1 saved and 1
        // failed.
        assertTrue(both.contains("\"下载失败\"") && both.contains("toast: 成功保存1张图片，1张失败"), both)
    }

    @Test
    fun `history - paged, previewed, an item saved, one deleted and all cleared after their confirms`() {
        App.start()
        App.login()
        val done = Files.put("test", "png", File(image(40, 30)).readBytes())
        // 21 records with a result and one with an empty result, 22 in all.
        repeat(21) { RemoveWater.record("u-13800000000", done, done, "bd") }
        RemoveWater.record("u-13800000000", done, "", "mask")
        App.start(fresh = false)
        App.tap("图片去水印")
        val first = App.tap("历史记录")
        // The first page lists 20 save buttons, and scrolling loads the other 2.
        assertTrue(first.contains("\"已使用22次，共22条记录\"") && Regex("\"保存\"").findAll(first).count() == 20, first)
        val all = App.run("scroll " + App.nodeOf("已使用"))
        assertTrue(Regex("\"保存\"").findAll(all).count() == 22 && all.contains("没有更多了"), all)

        assertTrue(App.run("tap " + App.nodeOf("image src", 1)).contains("preview: "), App.screen)
        // The item at index 0 has no result yet, so saving it gives the processing toast.
        assertTrue(App.tap("保存", 0).contains("toast: 处理中，请稍后"), App.screen)
        assertTrue(App.tap("保存", 1).contains("album: saved"), App.screen)

        App.tap("删除", 1)
        val deleted = App.run("ok")
        assertTrue(deleted.contains("toast: 删除成功") && deleted.contains("共21条记录"), deleted)
        App.tap("清除全部")
        val cleared = App.run("ok")
        assertTrue(cleared.contains("toast: 已清除全部") && cleared.contains("暂无历史记录"), cleared)
    }

    @Test
    fun `the editor - help sheet, mode choice and the links`() {
        openEditor()
        assertTrue(App.tap("使用帮助").contains("sheet: 1 使用说明 | 2 常见问题 | 3 联系客服"), App.screen)
        assertTrue(App.run("sheet 1").contains("modal: 使用说明"), App.screen)
        App.run("ok")
        val mode = App.tap("底部文字")
        // The tapped mode gets the active class and shows its description.
        assertTrue(mode.contains("view .mode-item mode-active\n  \"底部文字\"") && mode.contains("自动去除图片底部的文字水印"), mode)

        assertTrue(App.tap("历史记录").startsWith("== pages/img/removeWaterHistory =="), App.screen)
        App.run("back")
        // Each link must open the page whose route, without the leading slash, heads the screen.
        for ((label, url) in listOf("会员无广告" to "/pages/vip/vipAndroid", "联系客服" to "/pages/user/contact", "视频去水印" to "/pages/video/removeVideo")) {
            assertTrue(App.tap(label).startsWith("== " + url.removePrefix("/") + " =="), App.screen)
            App.run("back")
        }
    }

    @Test
    fun `a marking mode needs a mark, a mode change drops it, and a brush mark is removed`() {
        openEditor(false, image(200, 100, 150, 70, 30, 20))
        // The default mode needs a mark, and a brush mark made there is dropped when the mode
        // changes to box.
        assertTrue(App.tap("开始去除").contains("toast: 请先在图片上标记水印区域"), App.screen)
        brushOverMark()
        App.tap("框选")
        assertTrue(App.tap("开始去除").contains("toast: 请先在图片上标记水印区域"), App.screen)

        App.tap("涂抹")
        brushOverMark()
        val preview = App.tap("开始去除")
        assertTrue(preview.startsWith("== pages/img/preview =="), preview)
        assertEquals(bg, result(preview).getRGB(165, 80))
    }

    @Test
    fun `an unmarked mode removes the area it names, and a refused channel keeps the editor with a toast`() {
        // A 40x10 mark at 150,88, which a bottom-right mode covers.
        openEditor(false, image(200, 100, 150, 88, 40, 10))
        App.tap("右下角标")
        val preview = App.tap("开始去除")
        // 170,92 lies in the mark and comes back as bg.
        assertEquals(bg, result(preview).getRGB(170, 92))

        App.run("back")
        App.run("pick " + image(10, 10))
        App.tap("更换图片")
        App.tap("右上角标")
        val refused = App.tap("开始去除")
        // The tiny image fails on this channel, and the editor stays open with a toast.
        assertTrue(refused.startsWith("== pages/img/removeWater ==") && refused.contains("toast: 去除失败"), refused)
    }
}
