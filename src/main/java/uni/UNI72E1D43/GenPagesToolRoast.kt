package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesToolRoast : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
    }
    override fun `$render`(): Any? = with(this) {
        val _cache = `$`.renderCache
        _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "card"), _uA(
                _cE("view", _uM("class" to "label"), _uA(
                    _cE("text", _uM("class" to "label-text"), "您的意见或需求"),
                    _cE("text", _uM("class" to "required"), "*")
                )),
                _cE("textarea", _uM("class" to "textarea", "modelValue" to content, "onInput" to fun(`$event`: UniInputEvent) {
                    content = `$event`.detail.value
                }, "placeholder" to "描述您想要的功能 我们会优先考虑开发,或者对产品的意见", "placeholder-class" to "textarea-ph", "maxlength" to 500, "auto-height" to true), null, 40, _uA(
                    "modelValue",
                    "onInput"
                )),
                _cE("view", _uM("class" to "count"), _uA(
                    _cE("text", _uM("class" to "count-text"), _tD(content.length) + "/500", 1)
                ))
            )),
            _cE("view", _uM("class" to "card"), _uA(
                _cE("view", _uM("class" to "label"), _uA(
                    _cE("text", _uM("class" to "label-text"), "微信号"),
                    _cE("text", _uM("class" to "optional"), "（选填，方便我们联系您）")
                )),
                _cE("input", _uM("class" to "input", "modelValue" to wxId, "onInput" to fun(`$event`: UniInputEvent) {
                    wxId = `$event`.detail.value
                }, "placeholder" to "请输入您的微信号", "placeholder-class" to "input-ph", "maxlength" to 50), null, 40, _uA(
                    "modelValue",
                    "onInput"
                ))
            )),
            _cE("view", _uM("class" to _nC(_uA(
                "submit-btn",
                if (hasContent) {
                    ""
                } else {
                    "disabled"
                }
            )), "onClick" to fun() {
                onSubmit()
            }), _uA(
                _cE("text", _uM("class" to "submit-btn-text"), "提交反馈")
            ), 10, _uA(
                "onClick"
            ))
        ))
    }
    open var content: String by `$data`
    open var wxId: String by `$data`
    open var submitting: Boolean by `$data`
    open var hasContent: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("content" to "", "wxId" to "", "submitting" to false, "hasContent" to computed<Boolean>(fun(): Boolean {
            return this.content.trim().length > 0
        }
        ))
    }
    open var onSubmit = ::gen_onSubmit_fn
    open fun gen_onSubmit_fn() {
        if (!hasContent) {
            toast.info("请填写您的意见或需求")
            return
        }
        if (submitting) {
            return
        }
        submitting = true
        showLoading(ShowLoadingOptions(title = "提交中..."))
        submitRoast(_uO("content" to content.trim(), "contact" to wxId.trim(), "images" to UTSArray<Any?>())).then(fun(res: UTSJSONObject) {
            val body = readObjectValue__3(res)
            val result = if (body != null) {
                readObjectValue__3(body.get("result"))
            } else {
                null
            }
            val status = result?.get("status")
            if (UTSAndroid.`typeof`(status) == "number" && numberEquals(status as Number, 200)) {
                content = ""
                wxId = ""
                toast.info("感谢您的反馈")
                return
            }
            toast.info(if (result != null) {
                toText__9(result.get("msg"), "提交失败")
            } else {
                "提交失败"
            })
        }).`catch`(fun(error: Any?) {
            reportException("pages/tool/roast", "fail_132", error)
            toast.info("提交失败，请稍后再试")
        }
        ).`finally`(fun() {
            submitting = false
            hideLoading(null)
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#f5f6fa", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "60rpx", "paddingLeft" to "32rpx", "boxSizing" to "border-box")), "card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "24rpx", "boxSizing" to "border-box")), "label" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "20rpx")), "label-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "fontWeight" to 600)), "required" to _pS(_uM("color" to "#f5222d", "marginLeft" to "4rpx", "fontSize" to "28rpx")), "optional" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "fontWeight" to 400)), "textarea" to _pS(_uM("width" to "100%", "minHeight" to "240rpx", "fontSize" to "28rpx", "color" to "#333333", "lineHeight" to "48rpx", "boxSizing" to "border-box")), "textarea-ph" to _pS(_uM("color" to "#c8c8c8")), "count" to _pS(_uM("marginTop" to "12rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "flex-end")), "count-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#cccccc")), "input" to _pS(_uM("width" to "100%", "height" to "80rpx", "fontSize" to "28rpx", "color" to "#333333", "boxSizing" to "border-box")), "input-ph" to _pS(_uM("color" to "#c8c8c8")), "submit-btn" to _pS(_uM("marginTop" to "16rpx", "height" to "96rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#266041", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "submit-btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx", "fontWeight" to 600)), "disabled" to _pS(_uM("opacity" to 0.4)))
    }
}
