/*
 * Passes calls to a page in a web view by messages. callMethod stores each callback under action +
 * "_callback_" + requestId and injects an onMessage(...) script; replies go from onWebMsg to
 * emitMsg, which finds, removes and runs the callback. Calls are only sent once emitMsg has seen
 * DOMContentLoaded_callback, and init must supply the context.
 */
package uni.UNI72E1D43

import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.substring
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniWebView.UniWebViewMessageEvent
import uts.sdk.modules.DCloudUniWebView.WebviewContext

open class ProxyWeb {
    var isInit: Boolean = false

    private var webviewContext: WebviewContext? = null

    var callbackMap: Map<String, (res: UTSJSONObject) -> Unit> = Map();

    open fun callMethod(param: UTSJSONObject, callback: (res: UTSJSONObject) -> Unit) {
        // Until that page-ready message arrives, the call is retried every second, with no limit
        // on tries.
        if (!this.isInit) {
            // 初始化未完毕则1秒后重试
            setTimeout({
                this.callMethod(param, callback)
            }, 1000)

            return
        }

        // param中有一个唯一字符串用于回调的时候区分callback
        var requestId = Date.now() + Math.random().toString(36).substring(2, 15);
        param["requestId"] = requestId;
        var action = param["action"] as String;
        var callbackId = action + "_callback_" + requestId;
        this.callbackMap.set(callbackId, callback);

        var script = "onMessage(\"" + encodeURIComponent(JSON.stringify(param)) + "\")";

        default.uniGetDispatcher("main", {
            this.webviewContext?.evalJS(script);
        });
    }

    open fun init(webviewContext: WebviewContext) {
        this.webviewContext = webviewContext;
    }

    open fun onWebMsg(e: UniWebViewMessageEvent) {
        var data = e.detail.data[0] as UTSJSONObject;

        var action = data["action"] as String;
        var param = data["param"] as UTSJSONObject;

        this.emitMsg(_uO("action" to action, "param" to param));
    }

    open fun emitMsg(res: UTSJSONObject) {
        if (res["action"] == "DOMContentLoaded_callback") {
            this.isInit = true
            return
        }

        var action = res["action"]!! as String;
        // 根据action找到对应的callback
        var myCallback = this.callbackMap.get(action);

        if (myCallback == null) {
            console.error("callback is null", action)
            return
        }
        this.callbackMap.remove(action);

        default.uniGetDispatcher("io", {
            myCallback(res["param"] as UTSJSONObject);
        });
    }
}
