// Stand-in for the statistics module (an analytics service): it only logs the page events it is sent.
package uts.sdk.modules.uniStat

import io.dcloud.uniapp.framework.Page
import io.dcloud.uts.console

open class Stat {
    private fun report(event: String, page: Page) { console.log("[stat] $event " + (page.`$`.page?.route ?: "")) }
    fun onLoad(page: Page) = report("load", page)
    fun onShow(page: Page) = report("show", page)
    fun onHide(page: Page) = report("hide", page)
    fun onUnload(page: Page) = report("unload", page)

    companion object {
        private val instance = Stat()
        fun getInstance(): Stat = instance
    }
}
