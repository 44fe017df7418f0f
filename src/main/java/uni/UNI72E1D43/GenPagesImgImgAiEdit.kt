package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgImgAiEdit : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions){
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }
        , __ins)
        onLoad(fun(_: OnLoadOptions){
            this.initRewardAd()
        }, __ins)
        onUnload(fun(){
            destroyRewardAd(this.rewardAdHost)
        }, __ins)
    }
    override fun `$render`(): Any? {
    val _cache = this.`$`.renderCache
    return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
        _cE("view", _uM("class" to "content"), _uA(
            if (this.imgUrl.length > 0) {
                _cE(Fragment, _uM("key" to 0), _uA(
                    _cE("view", _uM("class" to "image-wrap"), _uA(
                        _cE("image", _uM("src" to this.imgUrl, "mode" to "widthFix", "class" to "main-image", "onClick" to this.chooseImg), null, 8, _uA(
                            "src",
                            "onClick"
                        ))
                    )),
                    if (this.resultImg.length == 0) {
                        _cE("view", _uM("key" to 0, "class" to "prompt-wrap"), _uA(
                            _cE("text", _uM("class" to "prompt-label"), "提示词："),
                            _cE("input", _uM("class" to "prompt-input", "value" to this.prompt, "placeholder" to "请输入提示词", "onInput" to this.handlePromptInput), null, 40, _uA(
                                "value",
                                "onInput"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (this.resultImg.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "result-card"), _uA(
                            _cE("view", _uM("class" to "result-title-wrap"), _uA(
                                _cE("text", _uM("class" to "result-title-text"), "修图结果")
                            )),
                            _cE("view", _uM("class" to "result-image-wrap"), _uA(
                                _cE("image", _uM("src" to this.resultImg, "mode" to "widthFix", "class" to "result-image"), null, 8, _uA(
                                    "src"
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                    ), 64)
                } else {
                    _cE("view", _uM("key" to 1, "class" to "upload-card", "onClick" to this.chooseImg), _uA(
                        _cE("text", _uM("class" to "upload-plus"), "+"),
                        _cE("text", _uM("class" to "upload-text"), "点击上传")
                    ), 8, _uA(
                        "onClick"
                    ))
                }
            ,
            if (this.imgUrl.length == 0) {
                _cE("view", _uM("key" to 2, "class" to "tip-con"), _uA(
                    _cE("view", _uM("class" to "tip-item-highlight"), _uA(
                        _cE("text", _uM("class" to "tip-item-highlight-text"), "提示词什么用？")
                    )),
                    _cE("view", _uM("class" to "tip-item"), _uA(
                        _cE("text", _uM("class" to "tip-item-text"), "通过语言修改图片，例如：")
                    )),
                    _cE("view", _uM("class" to "tip-item"), _uA(
                        _cE("text", _uM("class" to "tip-item-text"), "1、输入“把图片变清晰”")
                    )),
                    _cE("view", _uM("class" to "tip-item"), _uA(
                        _cE("text", _uM("class" to "tip-item-text"), "2、输入“把图片中的人去掉”")
                    )),
                    _cE("view", _uM("class" to "tip-item"), _uA(
                        _cE("text", _uM("class" to "tip-item-text"), "3、输入“把图片中的人的衣服换成T恤”")
                    )),
                    _cE("view", _uM("class" to "tip-item"), _uA(
                        _cE("text", _uM("class" to "tip-item-text"), "4、输入“去除背景，保留人和桌子上的东西”")
                    )),
                    _cE("view", _uM("class" to "tip-item"), _uA(
                        _cE("text", _uM("class" to "tip-item-text"), "5、替换文字暂不支持")
                    )),
                    _cE("view", _uM("class" to "tip-item"), _uA(
                        _cE("text", _uM("class" to "tip-item-text"), "内容由 AI 生成，仅供参考")
                    ))
                ))
            } else {
                _cC("v-if", true)
            }
            ,
            _cE("view", _uM("class" to "button-bottom"), _uA(
                if (this.resultImg.length == 0) {
                    _cE(Fragment, _uM("key" to 0), _uA(
                        _cE("view", _uM("class" to _nC(_uA("list-item btn-submit", if (this.imgUrl.length != 0 && this.prompt.length != 0) "" else "btn-disabled")), "onClick" to this.handleStart), _uA(
                            _cE("text", _uM("class" to "list-item-text btn-submit-text"), "开始修图")
                        ), 10, _uA(
                            "onClick"
                        )),
                        if (this.imgUrl.length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "list-item btn-clear btn-clear-spacing", "onClick" to this.onClear), _uA(
                                _cE("text", _uM("class" to "list-item-text btn-clear-text"), "清空重选")
                            ), 8, _uA(
                                "onClick"
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ), 64)
                } else {
                    _cE(Fragment, _uM("key" to 1), _uA(
                        _cE("view", _uM("class" to "list-item btn-submit", "onClick" to this.handleReset), _uA(
                            _cE("text", _uM("class" to "list-item-text btn-submit-text"), "继续修图")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "list-item btn-save btn-save-spacing", "onClick" to this.handleSave), _uA(
                            _cE("text", _uM("class" to "list-item-text btn-save-text"), "保存结果")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ), 64)
                }
            ))
        ))
    ))
}
    open var prompt: String by `$data`
    open var imgUrl: String by `$data`
    open var resultImg: String by `$data`
    open var rewardAdHost: RewardAdHost by `$data`
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("prompt" to "", "imgUrl" to "", "resultImg" to "", "rewardAdHost" to RewardAdHost(null, false, null as (() -> Unit)?), "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // a confirmation is already in progress
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                val confirmed: Boolean = await(confirmUserInfo(fun(msg: String){
                    this.showToast(msg)
                }
                ))
                return@w confirmed
            }
             finally {
                this.confirmingUserInfo = false
            }
        }
        )
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        uni.UNI72E1D43.initRewardAd(this.rewardAdHost, fun(msg: String){
            this.showToast(msg)
        }
        , "img.imgAiEdit")
    }
    open var runWithAdGate = ::gen_runWithAdGate_fn
    open fun gen_runWithAdGate_fn(action: () -> Unit) {
        val isVip: Boolean = safeBoolean__1(toUTSObj__3(this.userInfo)["isVip"])
        uni.UNI72E1D43.runWithAdGate(this.rewardAdHost, isVip, action, "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒", "img.imgAiEdit")
    }
    open var handlePromptInput = ::gen_handlePromptInput_fn
    open fun gen_handlePromptInput_fn(event: Any) {
        this.prompt = safeString__1(toUTSObj__3(toUTSObj__3(event)["detail"])["value"])
    }
    open var onClear = ::gen_onClear_fn
    open fun gen_onClear_fn() {
        this.prompt = ""
        this.imgUrl = ""
        this.resultImg = ""
    }
    open var handleReset = ::gen_handleReset_fn
    open fun gen_handleReset_fn() {
        this.prompt = ""
        this.resultImg = ""
    }
    open var chooseImg = ::gen_chooseImg_fn
    open fun gen_chooseImg_fn() {
        chooseImage(ChooseImageOptions(count = 1, sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess){
            wrapUTSPromise(suspend {
                uploadChosenImage(this, res)
            }
            )
        }, fail = fun(err: IMediaError){
            reportException("pages/img/imgAiEdit", "fail_172", err)
            hideLoading(null)
        }))
    }
    open var handleStart = ::gen_handleStart_fn
    open fun gen_handleStart_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.imgUrl.length == 0) {
                this.showToast("请先上传图片")
                return@w
            }
            if (this.prompt.length == 0) {
                this.showToast("请输入提示词")
                return@w
            }
            val canProceed: Boolean = await(this.ensureUserInfo())
            if (!canProceed) {
                return@w
            }
            this.runWithAdGate(fun(){
                this.onAdAccess()
            }
            )
        }
        )
    }
    open var onAdAccess = ::gen_onAdAccess_fn
    open fun gen_onAdAccess_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "修图中..."))
            try {
                val res = await(cFlow(_uO("prompt" to this.prompt, "url" to this.imgUrl)))
                val resultObj = getResultObj__1(res)
                val res_data = toUTSObj__3(resultObj["data"])
                if (!numberEquals(safeNumber__1(resultObj["status"], 0), 200) || safeString__1(res_data["url"]).length == 0) {
                    throw UTSError(safeString__1(resultObj["msg"], "修图失败"))
                }
                this.resultImg = safeString__1(res_data["url"])
                this.showToast("修图成功")
            }
             catch (e: Throwable) {
                reportException("pages/img/imgAiEdit", "catch_209", e)
                this.showToast(formatError__1(e, "修图失败"))
            }
             finally {
                hideLoading(null)
            }
        }
        )
    }
    open var handleSave = ::gen_handleSave_fn
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.resultImg.length == 0) {
                this.showToast("暂无图片可保存")
                return@w
            }
            uni_showLoading(ShowLoadingOptions(title = "下载中", mask = true))
            try {
                await(saveImgSet(_uA(this.resultImg)))
            }
             catch (e: Throwable) {
                reportException("pages/img/imgAiEdit", "catch_226", e)
                hideLoading(null)
                this.showToast(formatError__1(e, "保存失败"))
            }
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff")), "content" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "60rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "upload-card" to _pS(_uM("width" to "100%", "marginTop" to "40rpx", "height" to "220rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")), "upload-plus" to _pS(_uM("fontSize" to "72rpx", "color" to "#e0e0e0")), "upload-text" to _pS(_uM("marginTop" to "10rpx", "color" to "#999999", "fontSize" to "28rpx")), "image-wrap" to _pS(_uM("width" to "100%", "marginTop" to "24rpx")), "main-image" to _pS(_uM("width" to "100%")), "prompt-wrap" to _pS(_uM("marginTop" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "prompt-label" to _pS(_uM("marginRight" to "10rpx", "color" to "#606266", "fontSize" to "26rpx")), "prompt-input" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "72rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "boxSizing" to "border-box", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ebeef5", "borderRightColor" to "#ebeef5", "borderBottomColor" to "#ebeef5", "borderLeftColor" to "#ebeef5", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "color" to "#333333", "fontSize" to "26rpx")), "result-card" to _pS(_uM("marginTop" to "20rpx")), "result-title-wrap" to _pS(_uM("borderLeftWidth" to "6rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#409eff", "paddingLeft" to "10rpx", "boxSizing" to "border-box")), "result-title-text" to _pS(_uM("color" to "#303133", "fontSize" to "30rpx", "fontWeight" to 600)), "result-image-wrap" to _pS(_uM("marginTop" to "16rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "boxSizing" to "border-box", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f8f9fb")), "result-image" to _pS(_uM("width" to "100%")), "tip-con" to _pS(_uM("paddingTop" to "20rpx")), "tip-item-highlight-text" to _pS(_uM("color" to "#ff4d4f", "fontSize" to "28rpx", "fontWeight" to 600, "lineHeight" to "50rpx")), "tip-item-text" to _pS(_uM("color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "50rpx")), "button-bottom" to _pS(_uM("marginTop" to "30rpx", "display" to "flex", "flexDirection" to "row", "paddingBottom" to "20rpx")), "list-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "70rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid")), "list-item-text" to _pS(_uM("fontSize" to "26rpx", "fontWeight" to 500)), "btn-submit" to _pS(_uM("borderTopColor" to "#19be6b", "borderRightColor" to "#19be6b", "borderBottomColor" to "#19be6b", "borderLeftColor" to "#19be6b", "backgroundColor" to "#19be6b")), "btn-submit-text" to _pS(_uM("color" to "#ffffff")), "btn-disabled" to _pS(_uM("opacity" to 0.5)), "btn-clear" to _pS(_uM("borderTopColor" to "#ff4d4f", "borderRightColor" to "#ff4d4f", "borderBottomColor" to "#ff4d4f", "borderLeftColor" to "#ff4d4f", "backgroundColor" to "#ffffff")), "btn-clear-spacing" to _pS(_uM("marginLeft" to "12rpx")), "btn-save-spacing" to _pS(_uM("marginLeft" to "12rpx")), "btn-clear-text" to _pS(_uM("color" to "#ff4d4f")), "btn-save" to _pS(_uM("borderTopColor" to "#67c23a", "borderRightColor" to "#67c23a", "borderBottomColor" to "#67c23a", "borderLeftColor" to "#67c23a", "backgroundColor" to "#ffffff")), "btn-save-text" to _pS(_uM("color" to "#67c23a")))
            }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
