/*
 * Registers the app's lifecycle callbacks on the given component instance when it is constructed.
 * Launch records diagnostics including the launch path, preloads a reward ad for "app" and then
 * bootstraps the user store. Show and hide only record diagnostics and log, and uncaught errors
 * are forwarded to reportException with their message.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.framework.onAppHide
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onError
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts._uO

open class GenApp : BaseApp {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onLaunch(fun(options: OnLaunchOptions){
            diagnosticLifecycle("uni-app-launch", _uO("path" to options.path))
            diagnosticEvent("app", "launch")
            console.log("App Launch");
            preloadRewardAd("app")
            bootstrapUserStore()
        }
        , __ins)
        onAppShow(fun(options: OnShowOptions){
            diagnosticLifecycle("uni-app-show")
            console.log("App Show");
        }
        , __ins)
        onAppHide(fun(){
            diagnosticLifecycle("uni-app-hide")
            console.log("App Hide");
        }
        , __ins)
        onError(fun(errMsg: String){
            reportException("app", "uncaught_error", errMsg)
        }
        , __ins)
    }
    companion object {
        /**
         * Built once, on first access, from an empty style array.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(UTSArray())
        }
    }
}
