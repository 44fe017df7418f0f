package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarTitle as uni_setNavigationBarTitle
import io.dcloud.uniapp.extapi.getClipboardData as uni_getClipboardData
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uM
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.substring
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesToolWrite : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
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
        onLoad(fun(option: OnLoadOptions){
            this.type = toText__5(toUTSObj__1(option)["arg"])
            val title = readObjectString__7(writeTitle, this.type, "AI写作")
            uni_setNavigationBarTitle(SetNavigationBarTitleOptions(title = title))
            this.warmupUserInfo()
        }, __ins)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open var handleInput = ::gen_handleInput_fn
    open fun gen_handleInput_fn(event: Any) {
        this.value = (event as UniInputEvent).detail.value
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Unit> = wrapUTSPromise {
        val userStore = useUserStore()
        userStore.loadUser().await()
        this.userInfo = normalizeUserInfo__1(userStore.userInfo)
    }
    open var warmupUserInfo = ::gen_warmupUserInfo_fn
    open fun gen_warmupUserInfo_fn(): UTSPromise<Unit> = wrapUTSPromise {
        try {
            this.ensureUserInfo().await()
        }
        catch (e: Throwable) {
            console.log("write loadUser failed", e)
        }
    }
    open var fillTest = ::gen_fillTest_fn
    open fun gen_fillTest_fn() {
        this.value = readObjectString__7(writeTestText, this.type, "")
    }
    open var pasteText = ::gen_pasteText_fn
    open fun gen_pasteText_fn() {
        uni_getClipboardData(GetClipboardDataOptions(
            success = fun(res){
                val text = toText__5(toUTSObj__1(res)["data"]).trim()
                if (text.length == 0) {
                    this.showToast("剪切板没有任何东西，可以尝试重新复制下哦")
                    return
                }
                this.value = text.substring(0, this.maxCount)
                this.showToast("粘贴成功")
            }
            ,
            fail = fun(_){
                this.showToast("粘贴失败")
            }
            ,
        ))
    }
    open var clearInput = ::gen_clearInput_fn
    open fun gen_clearInput_fn() {
        this.value = ""
    }
    open var submitWrite = ::gen_submitWrite_fn
    open fun gen_submitWrite_fn(): UTSPromise<Unit> = wrapUTSPromise {
        if (this.loading) {
            return@wrapUTSPromise
        }
        this.loading = true
        uni_showLoading(ShowLoadingOptions(title = "内容检测中..."))
        try {
            val logRes = writeLog(_uO(
                "type" to this.type,
                "content" to this.value,
            )).await()
            val apiResult = toUTSObj__1(toUTSObj__1(logRes)["result"])
            val status = apiResult["status"]
            val msg = toText__5(apiResult["msg"], "请求失败，请稍后再试")
            // Only a numeric status of 200 lets the content through to the result page
            if (UTSAndroid.`typeof`(status) == "number" && numberEquals(status as Number, 200)) {
                setGlobalData("writeArg", _uO(
                    "type" to this.type,
                    "content" to this.value,
                ))
                uni_navigateTo(NavigateToOptions(
                    url = "/pages/tool/writeResult",
                ))
            }
            else {
                this.showToast(msg)
            }
        }
        catch (e: Throwable) {
            this.showToast("请求失败，请稍后再试")
        }
        finally {
            this.loading = false
            uni_hideLoading(null)
        }
    }
    open var handleBtnClick = ::gen_handleBtnClick_fn
    open fun gen_handleBtnClick_fn(): UTSPromise<Unit> = wrapUTSPromise {
        if (this.loading) {
            return@wrapUTSPromise
        }
        if (this.value.length == 0) {
            this.showToast("请输入内容")
            return@wrapUTSPromise
        }
        if (this.value.length > this.maxCount) {
            this.showToast("输入内容过长")
            return@wrapUTSPromise
        }
        this.warmupUserInfo().await()
        this.submitWrite().await()
    }
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM(
            "value" to "",
            "type" to "",
            "loading" to false,
            "userInfo" to createDefaultUserInfo__3() as WritePageUserInfo,
            "indexPlaceholder" to computed(fun(): String {
                return readObjectString__7(writePlaceHolder, this.type, "请输入内容")
            }
            ),
            "maxCount" to computed(fun(): Number {
                return if (this.userInfo.isVip) {
                    1500
                }
                else {
                    500
                }
            }
            ),
        )
    }
    open var value: String by `$data`
    open var type: String by `$data`
    open var loading: Boolean by `$data`
    open var userInfo: WritePageUserInfo by `$data`
    open var indexPlaceholder: String by `$data`
    open var maxCount: Number by `$data`
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff", "flexDirection" to "column")), "index" to _pS(_uM("width" to "100%", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "flexDirection" to "column")), "input-con" to _pS(_uM("width" to "100%", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "flexDirection" to "column")), "input-sec" to _pS(_uM("position" to "relative", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "backgroundColor" to "rgba(0,0,0,0)", "flexDirection" to "column")), "input-text" to _pS(_uM("width" to "100%", "height" to "600rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "84rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "fontSize" to "28rpx", "lineHeight" to "44rpx", "backgroundColor" to "rgba(0,0,0,0)")), "input-btns" to _pS(_uM("position" to "absolute", "left" to "30rpx", "right" to "30rpx", "bottom" to "16rpx", "flexDirection" to "row", "zIndex" to 100)), "input-btn" to _pS(_uM("width" to "120rpx", "height" to "46rpx", "marginRight" to "30rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "backgroundColor" to "#f5e5e8", "flexShrink" to 0)), "input-btn-text" to _pS(_uM("width" to "100%", "color" to "#d26a7a", "fontSize" to "24rpx", "lineHeight" to "34rpx", "textAlign" to "center")), "btn-wrap" to _pS(_uM("width" to "100%", "marginTop" to "30rpx", "marginBottom" to "30rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "btn-item" to _pS(_uM("width" to "100%", "height" to "80rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "btn-play" to _pS(_uM("backgroundColor" to "#266041")), "set-text" to _pS(_uM("width" to "100%", "color" to "#ffffff", "fontSize" to "32rpx", "lineHeight" to "44rpx", "textAlign" to "center")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "index"), _uA(
                _cE("view", _uM("class" to "input-con"), _uA(
                    _cE("view", _uM("class" to "input-sec"), _uA(
                        _cE("textarea", _uM("class" to "input-text", "value" to _ctx.value, "maxlength" to _ctx.maxCount, "placeholder" to _ctx.indexPlaceholder, "onInput" to fun(`$event`: Any){
                            _ctx.handleInput(`$event`)
                        }
                        ), null, 40, _uA(
                            "value",
                            "maxlength",
                            "placeholder",
                            "onInput"
                        )),
                        _cE("view", _uM("class" to "input-btns"), _uA(
                            _cE("view", _uM("class" to "input-btn", "onClick" to _ctx.pasteText), _uA(
                                _cE("text", _uM("class" to "input-btn-text"), "粘贴文本")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "input-btn", "onClick" to _ctx.clearInput), _uA(
                                _cE("text", _uM("class" to "input-btn-text"), "清除文本")
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "input-btn", "onClick" to _ctx.fillTest), _uA(
                                _cE("text", _uM("class" to "input-btn-text"), "测试一下")
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    ))
                )),
                _cE("view", _uM("class" to "btn-wrap"), _uA(
                    _cE("view", _uM("class" to "btn-item btn-play", "onClick" to _ctx.handleBtnClick), _uA(
                        _cE("text", _uM("class" to "set-text"), "开始创作")
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            ))
        ))
    }
}
