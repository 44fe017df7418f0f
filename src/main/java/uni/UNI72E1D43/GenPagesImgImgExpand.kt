package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.createRewardedVideoAd as uni_createRewardedVideoAd
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.split
import io.dcloud.uts.toString
import io.dcloud.uts.div
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgImgExpand : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this);
        }
        , __ins);
        onPageShow(fun(){
            stat_instance.onShow(this);
        }
        , __ins);
        onPageHide(fun(){
            stat_instance.onHide(this);
        }
        , __ins);
        onUnload(fun(){
            stat_instance.onUnload(this);
        }
        , __ins);
        onLoad(fun(_: OnLoadOptions){
            this.initRewardAd();
        }
        , __ins);
        onUnload(fun(){
            this.rewardAd?.destroy();
        }
        , __ins);
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "content"), _uA(
                if (_ctx.imgUrl.length > 0) {
                    _cE(Fragment, _uM("key" to 0), _uA(
                        _cE("view", _uM("class" to "image-wrap"), _uA(
                            _cE("image", _uM("src" to _ctx.imgUrl, "mode" to "widthFix", "class" to "main-image", "onClick" to _ctx.chooseImg), null, 8, _uA("src", "onClick"))
                        )),
                        if (_ctx.resultImg.length > 0) {
                            _cE("view", _uM("key" to 0, "class" to "image-wrap"), _uA(
                                _cE("image", _uM("src" to _ctx.resultImg, "mode" to "widthFix", "class" to "main-image"), null, 8, _uA("src"))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (_ctx.resultImg.length == 0) {
                            _cE("view", _uM("key" to 1, "class" to "radio-wrap"), _uA(
                                _cE("view", _uM("class" to "radio-title"), _uA(
                                    _cE("text", _uM("class" to "text-inherit"), "扩图比例")
                                )),
                                _cE("view", _uM("class" to "native-radio-group"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.typeList, fun(item, index, __index, _cached): Any {
                                        return _cE("view", _uM("key" to ("" + index.toString(10)), "class" to _nC(_uA("native-radio-item", if (_ctx.type == item.name) {
                                            "native-radio-item-active"
                                        } else {
                                            ""
                                        })), "onClick" to fun(){
                                            _ctx.selectType(item.name)
                                        }), _uA(
                                            _cE("text", _uM("class" to _nC(_uA("native-radio-label", if (_ctx.type == item.name) {
                                                "native-radio-label-active"
                                            } else {
                                                ""
                                            }))), _tD(item.label), 3)
                                        ), 10, _uA("onClick"))
                                    }), 128)
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "btn-wrap"), _uA(
                            _cE("view", _uM("class" to "btn btn-reset", "onClick" to _ctx.chooseImg), _uA(
                                _cE("text", _uM("class" to "text-inherit"), "重新上传")
                            ), 8, _uA("onClick")),
                            if (_ctx.resultImg.length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "btn btn-confirm", "onClick" to _ctx.handleSave), _uA(
                                    _cE("text", _uM("class" to "text-inherit"), "保存")
                                ), 8, _uA("onClick"))
                            } else {
                                _cE("view", _uM("key" to 1, "class" to "btn btn-confirm", "onClick" to _ctx.handleStart), _uA(
                                    _cE("text", _uM("class" to "text-inherit"), "开始扩图")
                                ), 8, _uA("onClick"))
                            }
                        ))
                    ), 64)
                } else {
                    _cE("view", _uM("key" to 1, "class" to "upload-card", "onClick" to _ctx.chooseImg), _uA(
                        _cE("text", _uM("class" to "upload-plus"), "+"),
                        _cE("text", _uM("class" to "upload-text"), "点击上传")
                    ), 8, _uA("onClick"))
                }
            ))
        ))
    }
    open var imgUrl: String by `$data`
    open var resultImg: String by `$data`
    open var type: String by `$data`
    open var typeList: UTSArray<RatioItem> by `$data`
    open var rewardAd: RewardedVideoAd? by `$data`
    open var rewardAdLoaded: Boolean by `$data`
    open var pendingRewardAction: (() -> Unit)? by `$data`
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("imgUrl" to "", "resultImg" to "", "type" to "1:1", "typeList" to _uA(
            RatioItem("1:1", "1:1"),
            RatioItem("3:4", "3:4"),
            RatioItem("4:3", "4:3")
        ), "rewardAd" to null, "rewardAdLoaded" to false, "pendingRewardAction" to (null as (() -> Unit)?), "confirmingUserInfo" to false, "userInfo" to (useUserStore().userInfo as AppUserInfo))
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open var selectType = ::gen_selectType_fn
    open fun gen_selectType_fn(kVal: String) {
        if (kVal == type) {
            return
        }
        type = kVal
        resultImg = ""
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (confirmingUserInfo) {
                return@w false
            }
            confirmingUserInfo = true
            try {
                return@w await(confirmUserInfo(fun(msg: String){
                    showToast(msg);
                }
                ))
            } finally {
                confirmingUserInfo = false
            }
        }
        )
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        if (uni_createRewardedVideoAd == null) {
            return
        }
        try {
            rewardAd = uni_createRewardedVideoAd!!(CreateRewardedVideoAdOptions(adpid = rewardAdpid)) as RewardedVideoAd
            rewardAd!!.onLoad(fun(_){
                rewardAdLoaded = true
            }
            )
            rewardAd!!.onError(fun(err: Any?){
                reportException("pages/img/imgExpand", "fail_114", err)
                rewardAdLoaded = false
            }
            )
            rewardAd!!.onClose(fun(res: Any) {
                var isEnded = safeBoolean__1(toUTSObj__3(res)["isEnded"])
                if (isEnded) {
                    addJiexiCount()
                    var nextAction = pendingRewardAction
                    pendingRewardAction = null
                    nextAction?.invoke()
                } else {
                    pendingRewardAction = null
                    showToast("需要看完广告后才能继续")
                }
            }
            )
        } catch (err: Throwable) {
            reportException("pages/img/imgExpand", "catch_131", err)
            console.log("reward ad init failed", err)
        }
    }
    open var runWithAdGate = ::gen_runWithAdGate_fn
    // Non-VIP users with a low usage count must watch a rewarded ad before the action runs.
    open fun gen_runWithAdGate_fn(action: () -> Unit) {
        val ad = rewardAd
        val isVip = safeBoolean__1(toUTSObj__3(userInfo)["isVip"])
        if (!isVip && jieXiCount <= 1 && ad != null && rewardAdLoaded) {
            uni_showModal(ShowModalOptions(title = "提示", content = "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒", confirmText = "好的", success = fun(res: Any) {
                var confirm = safeBoolean__1(toUTSObj__3(res)["confirm"])
                if (confirm) {
                    pendingRewardAction = action
                    ad.show().`catch`(fun(errRw: Any?){
                        reportException("pages/img/imgExpand", "fail_153", errRw)
                        pendingRewardAction = null
                        addJiexiCount()
                        action()
                    }
                    )
                }
            }
            ))
            return
        }
        addJiexiCount()
        action()
    }
    open var chooseImg = ::gen_chooseImg_fn
    open fun gen_chooseImg_fn() {
        uni_chooseImage(ChooseImageOptions(count = 1, sourceType = _uA(
            "album",
            "camera"
        ), success = fun(res: ChooseImageSuccess){
            wrapUTSPromise(suspend w@{
                try {
                    resultImg = ""
                    var file = getFirstImageChoice(res)
                    if (file.tempFilePath.length == 0) {
                        return@w
                    }
                    var sizeMb: Number = file.size / 1024 / 1024
                    if (sizeMb > 2) {
                        var hasInfo: Boolean = await(ensureUserInfo())
                        if (!hasInfo) {
                            return@w
                        }
                    }
                    var isVip: Boolean = userInfo.isVip
                    if (sizeMb > 2 && !isVip) {
                        toast.toastVip("普通用户图片不能超过2M，建议上传不要选原图")
                        return@w
                    }
                    uni_showLoading(ShowLoadingOptions(title = "图片上传中..."))
                    var filePath = file.tempFilePath
                    var fileName = filePath.split("/").pop()
                    var baseImgName = generateImgName(fileName ?: filePath)
                    var uploadRes = await(uploadQiniu(filePath, "imgLarge/${baseImgName}"))
                    imgUrl = uploadRes
                } catch (e: Throwable) {
                    reportException("pages/img/imgExpand", "catch_189", e)
                    showToast(formatError__1(e, "上传失败"))
                } finally{
                    uni_hideLoading();
                }
            }
            )
        }
        ))
    }
    open var handleStart = ::gen_handleStart_fn
    open fun gen_handleStart_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (imgUrl.length == 0) {
                showToast("请先上传图片")
                return@w
            }
            var canStart = await(ensureUserInfo())
            if (!canStart) {
                return@w
            }
            runWithAdGate(fun(){
                onAdAccess()
            }
            )
        }
        )
    }
    open var onAdAccess = ::gen_onAdAccess_fn
    open fun gen_onAdAccess_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "处理中..."))
            try {
                var ratioArr = type.split(":")
                var w = getStringArrayItem(ratioArr, 0)
                var h = getStringArrayItem(ratioArr, 1)
                var imgExpandRes = await(imgExpandBd(_uO("image" to "${imgUrl};${if (w.length > 0) {
                    w
                } else {
                    "1"
                }};${if (h.length > 0) {
                    h
                } else {
                    "1"
                }}")))
                var res = getResultObj__1(imgExpandRes)
                if (!numberEquals(safeNumber__1(res["status"], 0), 200)) {
                    throw UTSError(safeString__1(res["msg"], "处理失败"))
                }
                resultImg = safeString__1(res["data"])
                showToast("处理成功")
            } catch (e: Throwable) {
                reportException("pages/img/imgExpand", "catch_227", e)
                showToast(formatError__1(e, "处理失败"))
            } finally{
                uni_hideLoading();
            }
        }
        )
    }
    open var handleSave = ::gen_handleSave_fn
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (resultImg.length == 0) {
                showToast("暂无图片可保存")
                return@w
            }
            uni_showLoading(ShowLoadingOptions(title = "下载中", mask = true))
            try {
                await(saveImgSet(_uA(
                    resultImg
                )))
            } catch (err: Throwable) {
                reportException("pages/img/imgExpand", "catch_244", err)
                uni_hideLoading()
                showToast(formatError__1(err, "保存失败"))
            }
        }
        )
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff")), "content" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box")), "upload-card" to _pS(_uM("width" to "100%", "marginTop" to "40rpx", "height" to "200rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center", "alignItems" to "center")), "upload-text" to _pS(_uM("marginTop" to "10rpx", "color" to "#999999", "fontSize" to "28rpx")), "upload-plus" to _pS(_uM("fontSize" to "72rpx", "color" to "#e0e0e0")), "image-wrap" to _pS(_uM("width" to "100%", "marginTop" to "24rpx")), "main-image" to _pS(_uM("width" to "100%")), "radio-wrap" to _pS(_uM("marginTop" to "24rpx")), "radio-title" to _pS(_uM("marginBottom" to "12rpx", "fontSize" to "28rpx", "color" to "#666666")), "native-radio-group" to _pS(_uM("display" to "flex", "flexWrap" to "wrap")), "native-radio-item" to _pS(_uM("height" to "72rpx", "marginRight" to "16rpx", "marginBottom" to "16rpx", "paddingTop" to 0, "paddingRight" to "24rpx", "paddingBottom" to 0, "paddingLeft" to "24rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dcdfe6", "borderRightColor" to "#dcdfe6", "borderBottomColor" to "#dcdfe6", "borderLeftColor" to "#dcdfe6", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "native-radio-item-active" to _pS(_uM("borderTopColor" to "#19be6b", "borderRightColor" to "#19be6b", "borderBottomColor" to "#19be6b", "borderLeftColor" to "#19be6b", "backgroundColor" to "#eef9f1")), "native-radio-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666")), "native-radio-label-active" to _pS(_uM("color" to "#19be6b", "fontWeight" to 600)), "btn-wrap" to _pS(_uM("display" to "flex", "justifyContent" to "space-between", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "btn" to _pS(_uM("width" to "48%", "height" to "84rpx", "borderTopLeftRadius" to "42rpx", "borderTopRightRadius" to "42rpx", "borderBottomRightRadius" to "42rpx", "borderBottomLeftRadius" to "42rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "28rpx")), "btn-reset" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff6b6b", "borderRightColor" to "#ff6b6b", "borderBottomColor" to "#ff6b6b", "borderLeftColor" to "#ff6b6b", "color" to "#ff6b6b")), "btn-confirm" to _pS(_uM("backgroundColor" to "#ff7a45", "color" to "#ffffff")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
