package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesVipVipAndroid : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }, __ins)
        // Prefill the exchange code passed in the page options
        onLoad(fun(options: OnLoadOptions){
            options.readObjectValue()?.let { optionsNonNull ->
                val c = optionsNonNull.readStringField("code", "")
                if (c.length > 0) {
                    this.code = c
                }
            }
        }, __ins)
    }
    open var code: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("code" to "")
    }
    open var showToast = this::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        uni_showToast(ShowToastOptions(
            title = message,
            icon = "none"
        ))
    }
    open var onExchange = this::gen_onExchange_fn
    open fun gen_onExchange_fn() {
        var key = this.code.trim()
        if (key.length == 0) {
            this.showToast("\u8BF7\u8F93\u5165\u6216\u7C98\u8D34\u5151\u6362\u7801")
            return
        }
        val userStore = useUserStore()
        val sessionToken = userStore.userInfo.sessionToken
        showLoading(ShowLoadingOptions(
            title = "\u5151\u6362\u4E2D..."
        ))
        useCdKeyApp(_uO("key" to key, "sessionToken" to sessionToken)).then(fun(res: UTSJSONObject){
            hideLoading(null)
            val result = res.readObjectValue()?.let { it.get("result").readObjectValue() }
            val status = if (result != null) {
                result.readNumberField("status", 0)
            } else {
                0
            }
            val msg = if (result != null) {
                result.readStringField("msg", "")
            } else {
                ""
            }
            if (numberEquals(status, 200)) {
                this.showToast("\u5151\u6362\u6210\u529F")
                userStore.refreshUser(true).catch(fun(err: Any?){
                    reportException("pages/vip/vipAndroid", "fail_223", err)
                    this.showToast(userInfoErrorMessage(err))
                })
                setTimeout(fun(){
                    switchTab(SwitchTabOptions(
                        url = "/pages/user/index"
                    ))
                }, 1500)
            } else {
                this.showToast(if (msg.length > 0) {
                    msg
                } else {
                    "\u5151\u6362\u5931\u8D25"
                })
            }
        }).`catch`(fun(err: Any?){
            reportException("pages/vip/vipAndroid", "fail_234", err)
            hideLoading(null)
            this.showToast("\u5151\u6362\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5")
        })
    }
    open var copyWx = this::gen_copyWx_fn
    open fun gen_copyWx_fn() {
        setClipboardData(SetClipboardDataOptions(
            data = "demo_wechat_id",
            success = fun(success: SetClipboardDataSuccess){
                uni_showToast(ShowToastOptions(
                    title = "\u590D\u5236\u6210\u529F",
                    icon = "none"
                ))
            },
            fail = fun(e: IClipBoardError){
                reportException("pages/vip/vipAndroid", "fail_248", e)
                uni_showToast(ShowToastOptions(
                    title = "\u590D\u5236\u5931\u8D25",
                    icon = "none"
                ))
            }
        ))
    }
    open var copyLink = this::gen_copyLink_fn
    open fun gen_copyLink_fn() {
        setClipboardData(SetClipboardDataOptions(
            data = "https://www.app.example",
            success = fun(success: SetClipboardDataSuccess){
                uni_showToast(ShowToastOptions(
                    title = "\u590D\u5236\u6210\u529F",
                    icon = "none"
                ))
            },
            fail = fun(e: IClipBoardError){
                reportException("pages/vip/vipAndroid", "fail_265", e)
                uni_showToast(ShowToastOptions(
                    title = "\u590D\u5236\u5931\u8D25",
                    icon = "none"
                ))
            }
        ))
    }
    open var goContact = this::gen_goContact_fn
    open fun gen_goContact_fn() {
        navigateTo(NavigateToOptions(
            url = "/pages/user/contact"
        ))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                GenPagesVipVipAndroid.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff")), "container" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "title" to _pS(_uM("marginTop" to "30rpx", "fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#1a1a1a")), "des" to _pS(_uM("marginTop" to "24rpx", "marginBottom" to "16rpx", "fontSize" to "28rpx", "color" to "#333333", "lineHeight" to 1.6)), "input-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "height" to "88rpx", "marginTop" to "24rpx")), "code-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "backgroundColor" to "#f3f5f6", "borderTopLeftRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "paddingLeft" to "30rpx", "fontSize" to "28rpx", "color" to "#333333")), "exchange-btn" to _pS(_uM("width" to "140rpx", "height" to "88rpx", "backgroundColor" to "#266041", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "exchange-btn-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff", "fontWeight" to "bold")), "img-gzh" to _pS(_uM("width" to "360rpx", "marginTop" to "16rpx")), "img-jc" to _pS(_uM("width" to "500rpx", "marginTop" to "16rpx")), "btn-wrap" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "marginTop" to "30rpx", "marginBottom" to "30rpx")), "action-btn" to _pS(_uM("height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "paddingLeft" to "30rpx", "paddingRight" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "action-btn-outline" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff9900", "borderRightColor" to "#ff9900", "borderBottomColor" to "#ff9900", "borderLeftColor" to "#ff9900", "backgroundColor" to "#ffffff", "marginRight" to "20rpx")), "action-btn-primary" to _pS(_uM("backgroundColor" to "#266041")), "action-btn-text" to _pS(_uM("fontSize" to "26rpx")), "action-btn-text-outline" to _pS(_uM("color" to "#ff9900")), "action-btn-text-primary" to _pS(_uM("color" to "#ffffff")), "img-code" to _pS(_uM("marginTop" to "16rpx")), "add-des" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "textAlign" to "center", "marginTop" to "12rpx")), "table" to _pS(_uM("marginTop" to "20rpx", "display" to "flex", "flexDirection" to "column", "borderLeftWidth" to "1rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#e0e0e0", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#e0e0e0")), "table-row" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "table-header" to _pS(_uM("backgroundColor" to "#f5f5f5")), "table-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "16rpx", "paddingRight" to "8rpx", "paddingBottom" to "16rpx", "paddingLeft" to "8rpx", "borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "#e0e0e0", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#e0e0e0")), "table-cell-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#333333", "textAlign" to "center")), "table-cell-media" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "icon-has" to _pS(_uM("width" to "40rpx")), "qtitle" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "8rpx", "fontSize" to "28rpx", "fontWeight" to "bold", "color" to "#333333")), "qanswer" to _pS(_uM("marginBottom" to "16rpx", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to 1.6)), "qanswer-inline" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")), "highlight-link" to _pS(_uM("fontSize" to "28rpx", "color" to "#266041")), "inline-copy" to _pS(_uM("fontSize" to "22rpx", "color" to "#ffffff", "backgroundColor" to "#266041", "paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        with(this) {
            return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
                _cE("view", _uM("class" to "container"), _uA(
                    _cE("text", _uM("class" to "title"), "一：会员兑换"),
                    _cE("view", _uM("class" to "input-wrap"), _uA(
                        _cE("input", _uM("modelValue" to code, "onInput" to fun(`$event`: UniInputEvent){
                            code = `$event`.detail.value
                        }, "class" to "code-input", "placeholder" to "请输入或粘贴兑换码", "placeholder-style" to "color:#adaeaf;font-size:28rpx"), null, 40, _uA(
                            "modelValue",
                            "onInput"
                        )),
                        _cE("view", _uM("class" to "exchange-btn", "onClick" to fun(){
                            onExchange()
                        }), _uA(
                            _cE("text", _uM("class" to "exchange-btn-text"), "兑换")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("text", _uM("class" to "title"), "二：如何获取兑换码"),
                    _cE("text", _uM("class" to "des"), "1、关注公众号“示例工具”"),
                    _cE("image", _uM("mode" to "widthFix", "class" to "img-gzh", "src" to "https://cdn.app.example/qnw-gzh.jpg")),
                    _cE("text", _uM("class" to "des"), "2、点击底部按钮\"会员\"，购买卡密后在上方直接兑换就好了哦"),
                    _cE("image", _uM("mode" to "widthFix", "class" to "img-jc", "src" to "https://cdn.app.example/vip.jpg")),
                    _cE("text", _uM("class" to "des"), "3、有任何问题可以点击下方联系客服或添加客服好友咨询"),
                    _cE("view", _uM("class" to "btn-wrap"), _uA(
                        _cE("view", _uM("class" to "action-btn action-btn-outline", "onClick" to fun(){
                            copyWx()
                        }), _uA(
                            _cE("text", _uM("class" to "action-btn-text action-btn-text-outline"), "复制客服微信号")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("image", _uM("mode" to "widthFix", "class" to "img-code", "src" to "https://static.app.example/web/images/code.jpg")),
                    _cE("text", _uM("class" to "add-des"), "可直接长按图片，添加客服好友咨询"),
                    _cE("text", _uM("class" to "title"), "会员权益"),
                    _cE("view", _uM("class" to "table"), _uA(
                        _cE("view", _uM("class" to "table-row table-header"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "权益"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "非会员"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "会员"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "超级会员")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "无广告"),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/close.png"))
                            )),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                            )),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                            ))
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "电脑端"),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/close.png"))
                            )),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                            )),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                            ))
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "短视频去水印"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "30次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "150次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "400次/天")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "本地视频去水印"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "3次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "30次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "50次/天")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "照片去水印"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "15张/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "70张/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "200张/天")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "去字幕/字幕提取"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "15次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "70次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "200次/天")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "画质提升"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "15张/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "70张/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "200张/天")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "视频转文字(语音)"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "15次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "70次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "200次/天")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "AI创作"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "30次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "100次/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "300次/天")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "智能抠图"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "15张/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "70张/天"),
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "200张/天")
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "批量提升"),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/close.png"))
                            )),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                            )),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                            ))
                        )),
                        _cE("view", _uM("class" to "table-row"), _uA(
                            _cE("text", _uM("class" to "table-cell table-cell-text"), "一对一客服"),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/close.png"))
                            )),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                            )),
                            _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                            ))
                        ))
                    )),
                    _cE("text", _uM("class" to "title"), "常见问题"),
                    _cE("text", _uM("class" to "qtitle"), "问:为什么要付费使用?"),
                    _cE("text", _uM("class" to "qanswer"), "答:我们提供的服务基本能满足普通用户日常需求，对于重度用户也提供了会员服务，主要是API成本很高，我们收取性价比极高的会员费，用于产品持续的开发，维护和升级，为会员提供更好的服务和体验。"),
                    _cE("text", _uM("class" to "qtitle"), "问:买了会员，会不会用一段时间就用不了了?"),
                    _cE("text", _uM("class" to "qanswer"), "答:我们的软件已经稳定运行4年多，未来会持续运营下去，请放心使用。"),
                    _cE("text", _uM("class" to "qtitle"), "问:会员到期后是否会自动扣费"),
                    _cE("text", _uM("class" to "qanswer"), "答:不会"),
                    _cE("text", _uM("class" to "qtitle"), "问:普通会员如何升级超级会员"),
                    _cE("text", _uM("class" to "qanswer"), "答:直接购买就行，会员天数会折算，终身会员请联系客服(补差价就行)"),
                    _cE("text", _uM("class" to "qtitle"), "问:有APP吗，如何下载?"),
                    _cE("text", _uM("class" to "qanswer-inline"), "答:有的，我们支持安卓和苹果，下载地址: "),
                    _cE("text", _uM("class" to "highlight-link"), "https://www.app.example"),
                    _cE("text", _uM("class" to "inline-copy", "onClick" to fun(){
                        copyLink()
                    }), "复制", 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        }
    }
}
