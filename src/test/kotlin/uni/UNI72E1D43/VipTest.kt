/*
 * Tests of the VIP pages: the purchase page, the exchange page it redirects to, redeeming codes,
 * restoring purchases, pending orders, and the agreement and contact links. openVip opens VIP from
 * the user tab; stay removes the exchange route so that the purchase page stays, and order stores
 * a pending order in storage before the tab is opened. definePageRoutes() puts the routes back
 * when a test needs the redirect again.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.UniRouter
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import server.AppServer

class VipTest {
    private fun has(vararg texts: String) = texts.forEach { assertTrue(App.screen.contains(it), "no '$it' in:\n${App.screen}") }

    /** Opens VIP from the user tab; [stay]: its redirect finds no exchange page, so the purchase page itself stays;
     *  [order]: a pending order kept on the phone. */
    private fun openVip(login: Boolean = false, stay: Boolean = false, order: String? = null) {
        App.start()
        // The order is stored after the first start and before login, so the page opened later
        // finds it.
        order?.let { setStorageSync("vipPendingOrder", it) }
        if (login) {
            App.login()
            App.start(fresh = false)
        }
        // Without this route the redirect from the purchase page has nowhere to go.
        if (stay) UniRouter.routes.remove("pages/vip/vipAndroid")
        App.run("tab 3")
        App.tap("开通会员")
    }

    @Test
    fun `VIP from the user tab redirects to the exchange page with the levels and benefits, buying leads there too`() {
        openVip()
        has("== pages/vip/vipAndroid ==", "\"一：会员兑换\"", "\"超级会员\"", "\"短视频去水印\"", "\"400次/天\"", "\"一对一客服\"")
        // The purchase page must not stay in the stack; only the user tab and the exchange page
        // remain.
        assertEquals("pages/user/index\npages/vip/vipAndroid", App.run("pages").trim())

        openVip(stay = true)
        has("== pages/vip/index ==", "\"终身会员\"", "\"99\"", "\"视频转文字(语音)\"")
        App.tap("\"超级会员\"")
        App.tap("3个月超级会员")
        // The chosen plan's card is printed as numbered node 4 with the active class, and the
        // price changes to 59.
        has("[4] view .card card-active", "\"59\"")
        // The routes are restored before buying, so 立即开通 can reach the exchange page.
        definePageRoutes()
        App.tap("立即开通")
        has("== pages/vip/vipAndroid ==")
    }

    @Test
    fun `a code is refused by the page when empty and by the server otherwise, the user stays non-VIP`() {
        openVip(login = true)
        App.tap("\"兑换\"")
        has("toast: 请输入或粘贴兑换码")
        App.input("请输入或粘贴兑换码", "VIP-2024-ABCD")
        App.tap("\"兑换\"")
        // The code is sent to the server and refused there; the page stays where it is.
        has("== pages/vip/vipAndroid ==", "toast: 兑换码无效或已被使用")
        App.run("wait 2000")
        has("== pages/vip/vipAndroid ==")
        // The server's session must still hold isVip false after the refused code.
        assertFalse(AppServer.sessions.values.first().get("isVip").asBoolean)
        App.run("tab 3")
        has("\"普通用户\"")

        openVip()
        App.input("请输入或粘贴兑换码", "VIP-2024-ABCD")
        App.tap("\"兑换\"")
        // Without login the code is not redeemed and the user is asked to sign in.
        has("toast: 请先登录")

        // Only the test set-up makes a VIP: the tab shows it as such.
        App.start()
        App.login(vip = true)
        App.start(fresh = false)
        App.run("tab 3")
        has("\"已开通\"", "VIP会员")
    }

    @Test
    fun `restoring as a guest opens login and replays after it, a pending order is queried and stays unpaid`() {
        openVip(stay = true)
        App.tap("\"恢复购买\"")
        has("== pages/user/appLogin ==")
        App.tap("手机号一键登录")
        App.tap("本机号码一键登录")
        // After signing in, the user returns to the purchase page and the restore runs again by
        // itself, shown by the status toast.
        has("== pages/vip/index ==", "toast: 登录成功", "toast: 会员状态已更新")

        openVip(login = true, stay = true, order = "order-1")
        App.tap("重试补发")
        // The stored order is queried, and the page shows it still pending.
        has("toast: 会员状态已更新", "\"权益处理中 · 查询订单 / 重试补发\"")
        // An unpaid order stays in storage, so it can be queried again later.
        assertEquals("order-1", getStorageSync("vipPendingOrder"))
    }

    @Test
    fun `a closed login and a failed query leave the page usable`() {
        openVip(stay = true)
        App.tap("\"恢复购买\"")
        // Closing the login page must not leave the restore stuck; the second tap opens login
        // again.
        App.run("back")
        has("== pages/vip/index ==")
        App.tap("\"恢复购买\"")
        has("== pages/user/appLogin ==")

        openVip(login = true, stay = true, order = "order-2")
        // Clearing the server's sessions makes the order query fail as not signed in.
        AppServer.sessions.clear()
        App.tap("重试补发")
        // The page must still offer purchase, and the order must be kept.
        has("toast: 请先登录", "button \"立即开通\"\n")
        assertEquals("order-2", getStorageSync("vipPendingOrder"))
    }

    @Test
    fun `the terms, privacy and EULA pages open, the contact and download links are copied`() {
        openVip(stay = true)
        App.tap("\"会员协议\"")
        has("== pages/vip/agreement ==", "\"会员服务协议\"")
        App.run("back")
        App.tap("\"隐私政策\"")
        has("== pages/user/agreementDialog [dialog] ==", "\"隐私政策\"", "web-view src=\"https://docs.example/privacy-policy\"")
        App.run("back")
        App.tap("使用条款（EULA）")
        // The EULA link opens the standard Apple EULA in a web-view.
        has("web-view src=\"https://www.apple.com/legal/internet-services/itunes/dev/stdeula/\"")
        App.run("back")
        App.tap("\"复制\"")
        assertEquals("clipboard: https://www.app-download.example", App.run("clip").trim())

        openVip()
        App.tap("复制客服微信号")
        has("toast: 复制成功")
        assertEquals("clipboard: demo_wechat_id", App.run("clip").trim())
        // show prints the page again after the clip reply before the next copy.
        App.run("show")
        App.tap("\"复制\"")
        assertEquals("clipboard: https://www.app.example", App.run("clip").trim())
    }
}
