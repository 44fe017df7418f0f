package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserContact : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad({ options ->
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
        }, __ins)
    }
    open override fun `$render`(): Any {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "contact"), _uA(
            _cE("view", _uM("class" to "contact-item"), _uA(
                _cE("text", _uM("class" to "contact-label"), "微信："),
                _cE("text", _uM("class" to "contact-value", "onClick" to fun(){
                    copyText(_ctx.wechat)
                }), _tD(_ctx.wechat), 9, _uA(
                    "onClick"
                ))
            )),
            _cE("view", _uM("class" to "contact-item"), _uA(
                _cE("text", _uM("class" to "contact-label"), "邮箱："),
                _cE("text", _uM("class" to "contact-value", "onClick" to fun(){
                    copyText(_ctx.email)
                }), _tD(_ctx.email), 9, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    open var wechat: String by `$data`
    open var email: String by `$data`
    open override fun data(): Map<String, Any> {
        return _uM("wechat" to "example_wechat", "email" to "support@mail.example")
    }
    open var copyText = ::gen_copyText_fn
    open fun gen_copyText_fn(text: String) {
        setClipboardData(SetClipboardDataOptions(data = text, success = fun(res){
            showToast(ShowToastOptions(title = "复制成功", icon = "none"))
        }, fail = fun(e){
            reportException("pages/user/contact", "fail_32", e)
            showToast(ShowToastOptions(title = "复制失败", icon = "none"))
        }))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("contact" to _pS(_uM("height" to "100%", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "contact-item" to _pS(_uM("marginBottom" to "28rpx")), "contact-label" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx", "fontWeight" to 600)), "contact-value" to _pS(_uM("marginLeft" to "12rpx", "color" to "#1677ff", "fontSize" to "30rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
