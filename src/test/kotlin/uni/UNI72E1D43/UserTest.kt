/*
 * Tests of the user tab and its pages, driven as text: each test starts the app, optionally signs
 * in and starts again with fresh = false, opens tab 3, taps labels or types commands, and checks
 * the printed screen. Server state is checked as well, through the users map and
 * AppServer.sessions, so each step relies on the earlier ones in the same test. The has helper is
 * the common check: every expected fragment must appear in App.screen.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.env
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer
import server.addCoinLog
import server.users
import java.io.File

class UserTest {
    /**
     * Signing in comes between two starts, and tab 3 is opened only after both; the returned text
     * is that tab as printed, which callers search for the guest label.
     */
    private fun userTab(login: Boolean = false): String {
        App.start()
        if (login) {
            App.login()
            App.start(fresh = false)
        }
        return App.run("tab 3")
    }

    /**
     * The failure message holds the whole screen, so a missing fragment can be read against what
     * was actually shown.
     */
    private fun has(vararg texts: String) = texts.forEach { assertTrue(App.screen.contains(it), "no '$it' in:\n${App.screen}") }

    @Test
    fun `phone login through the one-tap dialog shows the user, a refused token shows the server's message`() {
        // Without login the tab must show the guest label before anything is tapped.
        assertTrue(userTab().contains("\"未登录\""), App.screen)
        App.tap("手机号一键登录")
        // The test number 13800000000 is expected masked as its first three and last four digits
        // with four stars between.
        has("== pages/user/univerifyDialog [dialog] ==", "138****0000")
        App.tap("本机号码一键登录")
        // The name is expected to end in the number's last four digits, and the ID to be "u-"
        // followed by the full number.
        has("== pages/user/index ==", "toast: 登录成功", "\"用户0000\"", "ID: u-13800000000", "退出登录")
        assertEquals("u-13800000000", users["13800000000"]?.get("openId")?.asString)

        // With app.phone set to 12345, the one-tap login is expected to be refused. The finally
        // block clears the property so later tests sign in with the default number.
        System.setProperty("app.phone", "12345")
        try {
            userTab()
            App.tap("手机号一键登录")
            App.tap("本机号码一键登录")
            has("[dialog]", "toast: 手机号验证失败，请重试")
            App.tap("暂不登录")
            // The login button must be numbered [1], which means no other node with a handler is
            // printed above it once the dialog has closed.
            has("\"未登录\"", "[1] button \"手机号一键登录\"\n")
        } finally {
            System.clearProperty("app.phone")
        }
    }

    @Test
    fun `logout and account deletion each ask first and end as the guest, deletion makes the server forget the user`() {
        userTab(login = true)
        App.tap("退出登录")
        // Cancelling the confirm modal must leave the user signed in, so the ID is still shown.
        App.run("cancel")
        has("ID: u-13800000000")
        App.tap("退出登录")
        has("modal: 提示 | 确定退出登录吗？")
        App.run("ok")
        has("\"未登录\"", "toast: 已退出登录")
        // Confirming must end every session on the server, not only on the page.
        assertTrue(AppServer.sessions.isEmpty())

        userTab(login = true)
        App.tap("注销账号")
        has("modal: 注销账号")
        App.run("ok")
        has("\"未登录\"", "toast: 账号已注销")
        // Deletion must empty both the sessions and the users map, while logout leaves users
        // alone.
        assertTrue(AppServer.sessions.isEmpty() && users.isEmpty())
        // The same number signs in again as a new user.
        App.tap("手机号一键登录")
        App.tap("本机号码一键登录")
        // The quoted "0" is expected on the re-created account.
        has("ID: u-13800000000", "\"0\"")
    }

    @Test
    fun `the tab copies the id, measures and clears the cache, and opens the histories, VIP and contact`() {
        userTab(login = true)
        App.tap("ID:")
        has("toast: ID已复制")
        assertEquals("clipboard: u-13800000000", App.run("clip").trim())

        // 4096 zero bytes are written into the cache folder so that the measured size cannot print
        // as 0B.
        val file = File(env.CACHE_PATH, "user-test.bin").apply { parentFile.mkdirs(); writeBytes(ByteArray(4096)) }
        // Leaving the tab and coming back makes the tab show a size that includes the new file.
        App.run("tab 1")
        App.run("tab 3")
        assertFalse(App.screen.contains("\"0B\""), App.screen)
        App.tap("清除缓存")
        App.run("ok")
        has("toast: 清除成功", "\"0B\"")
        assertFalse(file.exists())

        // Each pair is a row label and the route its tap must open.
        for ((label, route) in listOf("去水印记录" to "pages/video/removeVideoHistory", "文案提取记录" to "pages/tool/videoTextHistory",
                "字幕记录" to "pages/video/extractVideoHistory", "开通会员" to "pages/vip/vipAndroid", "联系客服" to "pages/user/contact")) {
            // Tab 3 is reopened on each pass because the previous tap left the user tab.
            App.run("tab 3")
            App.tap(label)
            // The printed screen begins with the top page's route header, so startsWith checks
            // which page is on top.
            assertTrue(App.screen.startsWith("== $route =="), App.screen)
        }
    }

    /**
     * This counts lines that are only a quoted signed integer, such as "+50" or "-2", which gives
     * one line per coin-log row on screen.
     */
    private fun rows() = Regex("^\"[+-]\\d+\"$", RegexOption.MULTILINE).findAll(App.screen).count()

    @Test
    fun `the coin log pages on reaching the bottom and starts again on pull-down`() {
        userTab(login = true)
        // The only session is the one created by userTab(login = true).
        val user = AppServer.sessions.values.first()
        addCoinLog(user, "充值", 50, recharge = true)
        // Together with the recharge this gives 25 entries: one +50 and 24 at -2.
        repeat(24) { addCoinLog(user, "图片去水印 $it", 2) }
        App.tap("积分明细")
        // The newest entry, number 23, must be on the first page, which holds 20 rows.
        has("== pages/user/coins ==", "图片去水印 23", "\"上拉加载更多\"")
        assertEquals(20, rows())
        App.run("bottom")
        has("\"没有更多了\"", "\"+50\"", "\"-2\"")
        // Reaching the bottom loads the remaining 5 rows (20 + 5 = 25), and the end marker
        // replaces the load-more hint.
        assertEquals(25, rows())
        addCoinLog(user, "视频去字幕", 5)
        App.run("refresh")
        has("视频去字幕", "\"上拉加载更多\"")
        // After a 26th entry, pull-down must show the first 20 rows again with the new entry among
        // them, not append to the 25 already shown.
        assertEquals(20, rows())
    }

    @Test
    fun `the contact page copies the support contacts`() {
        userTab()
        App.tap("联系客服")
        App.tap("example_wechat")
        has("toast: 复制成功")
        // The clip command answers with the clipboard line only, so show prints the page again
        // before the next label is tapped.
        assertEquals("clipboard: example_wechat", App.run("clip").trim())
        App.run("show")
        App.tap("support@mail.example")
        assertEquals("clipboard: support@mail.example", App.run("clip").trim())
    }

    @Test
    fun `an agreement opens in its dialog page and closes`() {
        userTab()
        App.tap("手机号一键登录")
        App.tap("《用户协议》")
        // The agreement opens as a dialog on top of the login dialog and shows its document in a
        // web-view.
        has("== pages/user/agreementDialog [dialog] ==", "\"用户协议\"", "web-view src=\"https://docs.example/doc/user-agreement\"")
        App.tap("‹")
        // The back arrow must close only the agreement and leave the one-tap dialog on top.
        has("== pages/user/univerifyDialog [dialog] ==")
    }
}
