package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgImgSimilar : Page {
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
        }
        , __ins)
        onUnload(fun(){
            destroyRewardAd(this.rewardAdHost)
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_compare_image = resolveComponent("compare-image")
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "content"), _uA(
                if (_ctx.imgUrl.length > 0) {
                    _cE(Fragment, _uM("key" to 0), _uA(
                        _cE("view", _uM("class" to "image-wrap"), _uA(
                            _cE("image", _uM("src" to _ctx.imgUrl, "mode" to "widthFix", "class" to "main-image", "onClick" to _ctx.chooseImg), null, 8, _uA(
                                "src",
                                "onClick"
                            ))
                        )),
                        if (_ctx.resultImg.length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "image-wrap"), _uA(
                                _cV(_component_compare_image, _uM("before-image" to _ctx.imgUrl, "after-image" to _ctx.resultImg), null, 8, _uA(
                                    "before-image",
                                    "after-image"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "tip-text"), _uA(
                            _cE("text", _uM("class" to "text-inherit"), "根据原图生成相似图，更适合商品图和场景图。")
                        )),
                        _cE("view", _uM("class" to "btn-wrap"), _uA(
                            _cE("view", _uM("class" to "btn btn-reset", "onClick" to _ctx.chooseImg), _uA(
                                _cE("text", _uM("class" to "text-inherit"), "重新上传")
                            ), 8, _uA(
                                "onClick"
                            )),
                            if (_ctx.resultImg.length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "btn btn-confirm", "onClick" to _ctx.handleSave), _uA(
                                    _cE("text", _uM("class" to "text-inherit"), "保存")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "btn btn-confirm", "onClick" to _ctx.handleStart), _uA(
                                    _cE("text", _uM("class" to "text-inherit"), "开始处理")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            }
                        ))
                    ), 64)
                } else {
                    _cE("view", _uM("key" to 1, "class" to "upload-card", "onClick" to _ctx.chooseImg), _uA(
                        _cE("text", _uM("class" to "upload-plus"), "+"),
                        _cE("text", _uM("class" to "upload-text"), "点击上传")
                    ), 8, _uA(
                        "onClick"
                    ))
                }
            ))
        ))
    }
    open var imgUrl: String by `$data`
    open var resultImg: String by `$data`
    open var rewardAdHost: RewardAdHost by `$data`
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("imgUrl" to "", "resultImg" to "", "rewardAdHost" to RewardAdHost(null, false, null), "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
    }
    open fun gen_showToast_fn(msg: String): Unit {
        toast.info(msg)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                return@w await(confirmUserInfo(fun(msg: String){
                    this.showToast(msg)
                }
                ))
            }
             finally {
                this.confirmingUserInfo = false
            }
        }
        )
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_initRewardAd_fn(): Unit {
        uni.UNI72E1D43.initRewardAd(this.rewardAdHost, fun(msg: String){
            this.showToast(msg)
        }
        , "img.imgSimilar")
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_runWithAdGate_fn(action: (() -> Unit)): Unit {
        val isVip = safeBoolean__1(toUTSObj__3(this.userInfo)["isVip"])
        uni.UNI72E1D43.runWithAdGate(this.rewardAdHost, isVip, action, "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒", "img.imgSimilar")
    }
    open var runWithAdGate = ::gen_runWithAdGate_fn
    open fun gen_chooseImg_fn(): Unit {
        uni_chooseImage(ChooseImageOptions(count = 1, sourceType = _uA(
            "album",
            "camera"
        ), success = fun(res: ChooseImageSuccess){
            wrapUTSPromise(suspend w@{
                try {
                    this.resultImg = ""
                    uni_showLoading(ShowLoadingOptions(title = "图片上传中..."))
                    val firstImg = getFirstImageChoice(res)
                    val tempFilePath = firstImg.tempFilePath
                    if (tempFilePath.length == 0) {
                        return@w
                    }
                    val outFilePath = await(compressImage2(tempFilePath, firstImg.raw))
                    val fileName = outFilePath.split("/").pop()
                    val fileRes = await(uploadQiniu(outFilePath, "imgImprove/" + generateImgName(fileName ?: outFilePath)))
                    this.imgUrl = fileRes
                }
                 catch (e: Throwable) {
                    reportException("pages/img/imgSimilar", "catch_109", e)
                    this.showToast(formatError__1(e, "上传失败"))
                }
                 finally {
                    uni_hideLoading(null)
                }
            }
            )
        }
        ))
    }
    open var chooseImg = ::gen_chooseImg_fn
    open fun gen_handleStart_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.imgUrl.length == 0) {
                this.showToast("请先上传图片")
                return@w
            }
            val isOk = await(this.ensureUserInfo())
            if (!isOk) {
                return@w
            }
            this.runWithAdGate(fun(){
                this.onAdAccess()
            }
            )
        }
        )
    }
    open var handleStart = ::gen_handleStart_fn
    open fun gen_onAdAccess_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            uni_showLoading(ShowLoadingOptions(title = "处理中..."))
            try {
                val res = await(imgSimilarBd(_uO("image" to this.imgUrl)))
                val resObj = getResultObj__1(res)
                if (!numberEquals(safeNumber__1(resObj["status"], 0), 200)) {
                    throw UTSError(safeString__1(resObj["msg"], "处理失败"))
                }
                this.resultImg = safeString__1(resObj["data"])
                this.showToast("处理成功")
            }
             catch (e: Throwable) {
                reportException("pages/img/imgSimilar", "catch_144", e)
                this.showToast(formatError__1(e, "处理失败"))
            }
             finally {
                uni_hideLoading(null)
            }
        }
        )
    }
    open var onAdAccess = ::gen_onAdAccess_fn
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
                reportException("pages/img/imgSimilar", "catch_161", e)
                uni_hideLoading(null)
                this.showToast(formatError__1(e, "保存失败"))
            }
        }
        )
    }
    open var handleSave = ::gen_handleSave_fn
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff")), "content" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "upload-card" to _pS(_uM("width" to "100%", "marginTop" to "40rpx", "height" to "200rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")), "upload-text" to _pS(_uM("marginTop" to "10rpx", "color" to "#999999", "fontSize" to "28rpx")), "upload-plus" to _pS(_uM("fontSize" to "72rpx", "color" to "#e0e0e0")), "image-wrap" to _pS(_uM("width" to "100%", "marginTop" to "24rpx")), "main-image" to _pS(_uM("width" to "100%")), "tip-text" to _pS(_uM("marginTop" to "24rpx", "fontSize" to "26rpx", "lineHeight" to "40rpx", "color" to "#666666")), "btn-wrap" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "btn" to _pS(_uM("width" to "48%", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "28rpx")), "btn-reset" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff6b6b", "borderRightColor" to "#ff6b6b", "borderBottomColor" to "#ff6b6b", "borderLeftColor" to "#ff6b6b", "color" to "#ff6b6b")), "btn-confirm" to _pS(_uM("backgroundColor" to "#ff7a45", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("CompareImage" to GenComponentsCommonCompareImageClass)
    }
}
