/*
 * Tests of the AI writing tools and related forms: writing copy on the write page and its result
 * page, checking prohibited words, the feedback form, and a model stream that ends without its
 * done marker. The input limits differ by user: a guest is refused at 501 characters and a VIP
 * user at 1501. Server records are read back from Writing.writeLogs and Writing.roasts. The last
 * test points the bailian provider at a local HTTP server and restores it in a finally block.
 */
package uni.UNI72E1D43

import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.Writing
import java.net.InetSocketAddress

class WritingTest {
    /**
     * The header carries the tool's title in parentheses, so it shows which write type opened.
     */
    private fun openWrite(title: String = "小红书爆款文案"): String {
        val page = App.tap(title)
        assertTrue(page.startsWith("== pages/tool/write ($title) =="), page)
        return page
    }

    @Test
    fun `copy is written for a write type, streamed as Markdown, then copied, checked and regenerated`() {
        App.start()
        openWrite()
        // 501 characters is one more than a guest may send.
        App.input("textarea", "好".repeat(501))
        assertTrue(App.tap("开始创作").contains("toast: 输入内容过长"), App.screen)

        // The sample contains an endorsement phrase and a superlative, which the later check must
        // flag.
        App.input("textarea", "这是国家机关推荐的世界上最好的洗发水。适合干性发质，香味持久")
        val result = App.tap("开始创作")
        assertTrue(result.startsWith("== pages/tool/writeResult (小红书爆款文案) =="), result)
        assertTrue(result.contains("\"这是国家机关推荐的世界上最好的洗发水\"") && result.contains("\"要点\""), result)
        // The server must have logged the request under this tool's type code.
        assertEquals("xhsbk", Writing.writeLogs.last().get("type").asString)

        assertTrue(App.tap("复制全文").contains("modal: 提示 | 每天首次使用需观看一次视频广告"), App.screen)
        assertTrue(App.run("ok").contains("toast: 复制成功"), App.screen)
        // The full copy is Markdown with the title as a level-one heading.
        assertTrue(App.run("clip").startsWith("clipboard: # 这是国家机关推荐的世界上最好的洗发水\n\n这是国家机关推荐"), App.screen)
        App.run("show")
        App.tap("复制标题")
        App.run("ok")
        // Compared without trim: the clipboard holds only the title, and the newline comes from
        // the clip reply.
        assertEquals("clipboard: 这是国家机关推荐的世界上最好的洗发水\n", App.run("clip"))
        App.run("show")

        val checked = App.tap("违禁词检测")
        // Both rule categories and both flagged words must appear in one result line.
        assertTrue(checked.contains("\"检测结果：广告法_国家机关背书,广告法_极限词  错误词：国家机关推荐,最好\""), checked)
        val again = App.tap("重新生成")
        // Regenerating must clear the old check result.
        assertFalse(again.contains("检测结果"), again)
        assertTrue(again.contains("\"这是国家机关推荐的世界上最好的洗发水\""), again)
    }

    @Test
    fun `a VIP user writes up to 1500 characters, checks each 500 of the answer and meets no ad`() {
        App.start()
        App.login(vip = true)
        App.start(fresh = false)
        openWrite("朋友圈文案")
        App.input("textarea", "好".repeat(1501))
        assertTrue(App.tap("开始创作").contains("toast: 输入内容过长"), App.screen)
        // 70 eight-character sentences and a 10-character ending make 570 characters, under the
        // VIP limit of 1500.
        App.input("textarea", "周末去公园散步。".repeat(70) + "这里的风景是世界级的")
        assertTrue(App.tap("开始创作").startsWith("== pages/tool/writeResult (朋友圈文案) =="), App.screen)

        val checked = App.tap("违禁词检测")
        assertFalse(checked.contains("modal:"), checked)
        val cards = checked.lines().filter { it.contains("检测结果") }
        // Checked in 500-character pieces, a 570-character answer gives two cards: the first
        // passes, and the second holds the superlative at the end.
        assertTrue(cards.size == 2 && cards.first() == "\"检测结果：通过\"" && cards.any { it.contains("错误词：世界级") }, checked)
        assertTrue(App.tap("复制全文").contains("toast: 复制成功"), App.screen)
    }

    @Test
    fun `the writing page refuses empty input and content the moderation bans`() {
        App.start()
        openWrite("原创改写")
        assertTrue(App.tap("开始创作").contains("toast: 请输入内容"), App.screen)
        // A banned phrase is refused before anything is generated, and the write page stays on
        // top.
        App.input("textarea", "哪里可以代开发票")
        val refused = App.tap("开始创作")
        assertTrue(refused.startsWith("== pages/tool/write (原创改写) ==") && refused.contains("toast: 内容包含违规词「代开发票」，请修改后再试"), refused)
    }

    @Test
    fun `a text is checked for prohibited words, and paste, clear and the sample fill the box`() {
        App.start()
        App.tap("违禁词检测")
        assertTrue(App.tap("开始检测").contains("toast: 请输入内容"), App.screen)
        // The sample button fills the box with the same text used in the first test, so the same
        // words are flagged.
        assertTrue(App.tap("测试一下").contains("value=\"这是国家机关推荐的世界上最好的洗发水\""), App.screen)
        assertTrue(App.tap("开始检测").contains("modal: 提示 | 每天首次检测需观看一次视频广告"), App.screen)
        val found = App.run("ok")
        assertTrue(found.contains("\"检测结果：广告法_国家机关背书,广告法_极限词\"") && found.contains("\"错误词：国家机关推荐,最好\""), found)

        App.input("textarea", "今天天气很好，适合出门散步")
        App.tap("开始检测")
        val passed = App.run("ok")
        assertTrue(passed.contains("\"检测结果：通过\"") && !passed.contains("错误词"), passed)

        // The clip command with text sets the clipboard, and the paste button must copy it into
        // the box.
        App.run("clip 这款面霜可以根治痘痘")
        App.run("show")
        assertTrue(App.tap("粘贴文本").contains("value=\"这款面霜可以根治痘痘\""), App.screen)
        val cleared = App.tap("清除文本")
        // Clearing must remove both the text and the last result.
        assertFalse(cleared.contains("value=") || cleared.contains("检测结果"), cleared)
    }

    @Test
    fun `feedback is sent with or without a contact and the form clears`() {
        App.start()
        App.tap("点击留言您想要的功能或意见")
        assertTrue(App.tap("提交反馈").contains("toast: 请填写您的意见或需求"), App.screen)
        App.input("textarea", "希望增加视频配音功能")
        App.input("input", "wx123")
        val sent = App.tap("提交反馈")
        // After sending, the form must be empty, so no modelValue is printed.
        assertTrue(sent.contains("toast: 感谢您的反馈") && !sent.contains("modelValue="), sent)
        App.input("textarea", "界面很好用")
        assertTrue(App.tap("提交反馈").contains("toast: 感谢您的反馈"), App.screen)
        // A missing contact is stored as an empty string, and entries keep the order they were
        // sent in.
        assertEquals(listOf("希望增加视频配音功能|wx123", "界面很好用|"), Writing.roasts.map { it.get("content").asString + "|" + it.get("contact").asString })
    }

    @Test
    fun `an answer whose stream ends without the done marker is finished all the same`() {
        // a model endpoint that sends one chunk and closes the stream without "data: [DONE]"
        val model = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A length of 0 makes the response chunked, so closing the body ends the stream after this
        // one event.
        model.createContext("/") { ex ->
            ex.sendResponseHeaders(200, 0)
            ex.responseBody.use { it.write("data: {\"choices\":[{\"index\":0,\"delta\":{\"content\":\"# 洗发水\\n\\n香味持久\"}}]}\n\n".toByteArray()) }
        }
        model.start()
        val provider = llmModelMap.get("bailian")!!
        val url = provider.baseURL
        // Only the bailian provider is redirected; its URL is put back in finally even if an
        // assertion fails.
        provider.baseURL = "http://127.0.0.1:${model.address.port}/chat/completions"
        try {
            App.start()
            openWrite()
            App.input("textarea", "洗发水")
            assertTrue(App.tap("开始创作").contains("\"香味持久\""), App.screen)
            // Regenerating must not be refused as busy, which shows that the page ended the first
            // answer when the stream closed.
            assertFalse(App.tap("重新生成").contains("toast: 正在创作中，请稍候"), App.screen)
        } finally {
            provider.baseURL = url
            model.stop(0)
        }
    }
}
