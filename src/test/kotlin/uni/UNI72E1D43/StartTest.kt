/*
 * Checks the home page for a guest and for a logged-in user, opening every listed item and
 * matching each opened page's header against resolveNavUrl of that item's key. Screen headers read
 * "== route ==", so the expected text is the route without its leading slash followed by a space.
 */
package uni.UNI72E1D43

import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StartTest {
    @Test
    fun `the app opens on the home page and a home item opens its page`() {
        val home = App.start()
        assertTrue(home.startsWith("== pages/index/index =="), home)
        assertTrue(home.contains("\"图片工具\"") && home.contains("\"AI修图\"") && home.contains("\"违禁词检测\""), home)
        assertTrue(home.contains("\"图片去水印\""), home)
        // For a guest, the short-video entry is not on the home page.
        assertFalse(home.contains("\"短视频去水印\""), "a guest has no showMenu: $home")

        for (item in hotSecondaryItems + imageItems + writingItems) {
            val opened = App.tap(item.title)
            // The trailing space stops a shorter route from matching a longer one that starts with
            // it.
            assertTrue(opened.startsWith("== " + resolveNavUrl(item.key).removePrefix("/") + " "), item.title + ":\n" + opened)
            App.run("back")
        }
    }

    @Test
    fun `the hot list shows for a user whose showMenu is set, and the tool tab opens`() {
        App.start()
        App.login()
        val home = App.start(fresh = false)
        for (item in hotPrimaryItems) {
            assertTrue(App.tap(item.title).startsWith("== " + resolveNavUrl(item.key).removePrefix("/") + " "), App.screen)
            App.run("back")
        }

        val tools = App.run("tab 2")
        assertTrue(tools.startsWith("== pages/tool/index =="), tools)
        assertTrue(App.tap("视频文案提取").startsWith("== pages/tool/videoToText =="), App.screen)
        App.run("back")
        // An entry with no page to open gets a toast instead of a navigation.
        val unknown = App.tap("修改MD5")
        assertTrue(unknown.contains("toast: 页面待迁移"), unknown)
    }
}
