package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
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
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesImgPreview : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            getStat_instance().onLoad(this)
        }
        , __ins)
        onPageShow(fun(){
            getStat_instance().onShow(this)
        }
        , __ins)
        onPageHide(fun(){
            getStat_instance().onHide(this)
        }
        , __ins)
        onUnload(fun(){
            getStat_instance().onUnload(this)
        }
        , __ins)
        onLoad(fun(_) {
            this.initRewardAd()
            this.imgBase64 = getSessionStorage("previewWaterImg") as String? ?: ""
        }
        , __ins)
        onUnload(fun(){
            destroyRewardAd(this.rewardAdHost)
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return _cE("view", _uM("class" to "page"), _uA(
            _cE("view", _uM("class" to "image-wrap"), _uA(
                _cE("image", _uM("class" to "preview-image", "mode" to "widthFix", "src" to this.imgBase64), null, 8, _uA(
                    "src"
                ))
            )),
            _cE("view", _uM("class" to "btn-wrap"), _uA(
                _cE("view", _uM("class" to "btn btn-primary", "onClick" to this.handleSave), _uA(
                    _cE("text", _uM("class" to "btn-text btn-text-primary"), "保存")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "btn btn-secondary", "onClick" to this.back), _uA(
                    _cE("text", _uM("class" to "btn-text btn-text-secondary"), "返回")
                ), 8, _uA(
                    "onClick"
                ))
            ))
        ))
    }
    open var imgBase64: String by `$data`
    open var rewardAdHost: RewardAdHost by `$data`
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    override fun data(): Map<String, Any> {
        return _uM("imgBase64" to "", "rewardAdHost" to RewardAdHost(null, false, null), "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
    }
    open var showToast = fun(title: String) {
        io.dcloud.uniapp.extapi.showToast(ShowToastOptions(title = title, icon = "none"))
    }
    ;
    open var ensureUserInfo = fun(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                return@w await(confirmUserInfo(fun(title: String){
                    this.showToast(title)
                }
                ))
            }
             finally {
                this.confirmingUserInfo = false
            }
        }
        )
    }
    ;
    open var initRewardAd = fun() {
        uni.UNI72E1D43.initRewardAd(this.rewardAdHost, fun(title: String){
            this.showToast(title)
        }
        , "img.preview")
    }
    ;
    open var runWithAdGate = fun(action: () -> Unit) {
        uni.UNI72E1D43.runWithAdGate(this.rewardAdHost, this.userInfo.isVip, action, "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒", "img.preview")
    }
    ;
    open var saveImage = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.imgBase64.length === 0) {
                this.showToast("暂无图片")
                return@w
            }
            showLoading(ShowLoadingOptions(title = "下载中"))
            try {
                await(saveImgSet(_uA(
                    this.imgBase64
                ), false))
            }
             catch (e: Throwable) {
                reportException("pages/img/preview", "catch_74", e)
                hideLoading(null)
                this.showToast(formatError__1(e, "保存失败"))
            }
        }
        )
    }
    ;
    open var handleSave = fun(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val ok = await(this.ensureUserInfo())
            if (!ok) {
                return@w
            }
            this.runWithAdGate(fun(){
                this.saveImage()
            }
            )
        }
        )
    }
    ;
    open var back = fun() {
        navigateBack(null)
    }
    ;
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff", "paddingTop" to "20rpx", "flexDirection" to "column")), "image-wrap" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "preview-image" to _pS(_uM("width" to "70%")), "btn-wrap" to _pS(_uM("width" to "80%", "height" to "100rpx", "marginTop" to "30rpx", "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "btn" to _pS(_uM("width" to "45%", "height" to "100rpx", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "btn-text" to _pS(_uM("fontSize" to "30rpx")), "btn-text-primary" to _pS(_uM("color" to "#ffffff")), "btn-text-secondary" to _pS(_uM("color" to "#ffffff")), "btn-primary" to _pS(_uM("backgroundColor" to "#3d8c5c")), "btn-secondary" to _pS(_uM("backgroundColor" to "#999999")))
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
