package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.createRewardedVideoAd
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showModal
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
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.split
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgImgFormat : Page {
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
        onLoad({ options ->
            this.initRewardAd()
        }, __ins)
        onUnload({
            this.rewardAd?.destroy()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with(this) {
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
                            if (this.resultImg.length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "image-wrap"), _uA(
                                    _cE("image", _uM("src" to this.resultImg, "mode" to "widthFix", "class" to "main-image"), null, 8, _uA(
                                        "src"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "tip-text"), _uA(
                                _cE("text", _uM("class" to "text-inherit"), "支持将常见图片格式转换为更通用的输出格式。")
                            )),
                            _cE("view", _uM("class" to "btn-wrap"), _uA(
                                _cE("view", _uM("class" to "btn btn-reset", "onClick" to this.chooseImg), _uA(
                                    _cE("text", _uM("class" to "text-inherit"), "重新上传")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                if (this.resultImg.length > 0) {
                                    _cE("view", _uM("key" to 0, "class" to "btn btn-confirm", "onClick" to this.handleSave), _uA(
                                        _cE("text", _uM("class" to "text-inherit"), "保存")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cE("view", _uM("key" to 1, "class" to "btn btn-confirm", "onClick" to this.handleStart), _uA(
                                        _cE("text", _uM("class" to "text-inherit"), "开始转换")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                }
                            ))
                        ), 64)
                    } else {
                        _cE("view", _uM("key" to 1, "class" to "upload-card", "onClick" to this.chooseImg), _uA(
                            _cE("text", _uM("class" to "upload-plus"), "+"),
                            _cE("text", _uM("class" to "upload-text"), "点击上传")
                        ), 8, _uA(
                            "onClick"
                        ))
                    }
                ))
            ))
        }
    }
    open var imgUrl: String by `$data`
    open var resultImg: String by `$data`
    open var rewardAd: RewardedVideoAd? by `$data`
    open var rewardAdLoaded: Boolean by `$data`
    open var pendingRewardAction: (() -> Unit)? by `$data`
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("imgUrl" to "", "resultImg" to "", "rewardAd" to null, "rewardAdLoaded" to false, "pendingRewardAction" to null as (() -> Unit)?, "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // Ignore repeat calls while a confirmation is still in progress
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                val ok = await(confirmUserInfo(fun(msg: String){
                    this.showToast(msg)
                }))
                this.confirmingUserInfo = false
                return@w ok
            }
            catch (e: Throwable) {
                this.confirmingUserInfo = false
                throw e
            }
        })
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        if (createRewardedVideoAd == null) {
            return
        }
        try {
            this.rewardAd = createRewardedVideoAd!!(CreateRewardedVideoAdOptions(adpid = rewardAdpid))
            this.rewardAd!!.onLoad(fun(res){
                this.rewardAdLoaded = true
            }
            )
            this.rewardAd!!.onError(fun(err){
                reportException("pages/img/imgFormat", "fail_84", err)
                this.rewardAdLoaded = false
            }
            )
            this.rewardAd!!.onClose(fun(res){
                // Only a fully watched ad runs the pending action
                val rewardedEnded = safeBoolean__1(toUTSObj__3(res).get("isEnded"))
                if (rewardedEnded) {
                    addJiexiCount()
                    val action = this.pendingRewardAction
                    this.pendingRewardAction = null
                    action?.invoke()
                    return
                }
                this.pendingRewardAction = null
                this.showToast("需要看完广告后才能继续")
            }
            )
        }
        catch (e: Throwable) {
            reportException("pages/img/imgFormat", "catch_101", e)
            console.log("reward ad init failed", e)
        }
    }
    open var runWithAdGate = ::gen_runWithAdGate_fn
    open fun gen_runWithAdGate_fn(action: () -> Unit) {
        val rewardAd = this.rewardAd
        // VIPs, counts above 1 and a missing or unloaded ad skip the ad
        if (safeBoolean__1(toUTSObj__3(this.userInfo).get("isVip")) || jieXiCount > 1 || rewardAd == null || !this.rewardAdLoaded) {
            addJiexiCount()
            action()
            return
        }
        showModal(ShowModalOptions(title = "提示", content = "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒", confirmText = "好的", success = fun(res){
            val confirm = safeBoolean__1(toUTSObj__3(res).get("confirm"))
            if (!confirm) {
                return
            }
            this.pendingRewardAction = action
            rewardAd.show().`catch`(fun(err){
                reportException("pages/img/imgFormat", "fail_123", err)
                this.pendingRewardAction = null
                addJiexiCount()
                action()
            }
            )
        }
        ))
    }
    open var chooseImg = ::gen_chooseImg_fn
    open fun gen_chooseImg_fn() {
        chooseImage(ChooseImageOptions(count = 1, sourceType = _uA("album", "camera"), success = fun(chooseImageSuccess: ChooseImageSuccess){
            wrapUTSPromise(suspend w@{
                try {
                    this.resultImg = ""
                    showLoading(ShowLoadingOptions(title = "图片上传中..."))
                    val file = getFirstImageChoice(chooseImageSuccess)
                    val filePath = file.tempFilePath
                    if (filePath != "") {
                        val fileName = filePath.split("/").pop()
                        val uploadedUrl = await(uploadQiniu(filePath, "imgFormat/" + generateImgName(fileName ?: filePath)))
                        this.imgUrl = uploadedUrl
                    }
                }
                catch (err: Throwable) {
                    reportException("pages/img/imgFormat", "catch_150", err)
                    this.showToast(formatError__1(err, "上传失败"))
                }
                finally {
                    hideLoading(null)
                }
            })
        }
        ))
    }
    open var handleStart = ::gen_handleStart_fn
    open fun gen_handleStart_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.imgUrl.length == 0) {
                this.showToast("请先上传图片")
                return@w
            }
            val ready = await(this.ensureUserInfo())
            if (!ready) {
                return@w
            }
            this.runWithAdGate(fun(){
                this.onAdAccess()
            }
            )
        })
    }
    open var onAdAccess = ::gen_onAdAccess_fn
    open fun gen_onAdAccess_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            showLoading(ShowLoadingOptions(title = "处理中..."))
            try {
                val res = await(imgFormat(_uO("link" to this.imgUrl)))
                val resObj = getResultObj__1(res)
                val status = safeNumber__1(resObj.get("status"), 0)
                if (!numberEquals(status, 200)) {
                    throw UTSError(safeString__1(resObj.get("msg"), "处理失败"))
                }
                this.resultImg = safeString__1(resObj.get("data"))
                this.showToast("转换成功")
            }
            catch (e: Throwable) {
                reportException("pages/img/imgFormat", "catch_185", e)
                this.showToast(formatError__1(e, "处理失败"))
            }
            finally {
                hideLoading(null)
            }
        })
    }
    open var handleSave = ::gen_handleSave_fn
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.resultImg.length == 0) {
                this.showToast("暂无图片可保存")
                return@w
            }
            showLoading(ShowLoadingOptions(title = "下载中", mask = true))
            try {
                await(saveImgSet(_uA(
                    this.resultImg
                )))
            }
            catch (e: Throwable) {
                reportException("pages/img/imgFormat", "catch_202", e)
                hideLoading(null)
                this.showToast(formatError__1(e, "保存失败"))
            }
        })
    }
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
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
