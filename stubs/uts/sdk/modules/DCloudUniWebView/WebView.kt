// Stand-in for the uni-app x module DCloudUniWebView: the web-view context and its message event. There is no
// web-view in the text host, so a script run in one is printed.
package uts.sdk.modules.DCloudUniWebView

import host.Screen
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

interface WebviewContext { fun evalJS(js: String) }

open class UniWebViewMessageEventDetail(var data: UTSArray<UTSJSONObject>) : UTSObject()
open class UniWebViewMessageEvent(var detail: UniWebViewMessageEventDetail) : UniEvent("message")
