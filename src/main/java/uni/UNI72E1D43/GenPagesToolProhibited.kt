package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.createRewardedVideoAd as uni_createRewardedVideoAd
import io.dcloud.uniapp.extapi.getClipboardData as uni_getClipboardData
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
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.substring
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesToolProhibited : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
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
        onLoad(fun(_: OnLoadOptions) {
            this.warmupUserInfo()
            this.initRewardAd()
        }, __ins)
    }
    open var showToast = ::gen_showToast_fn
    open var handleInput = ::gen_handleInput_fn
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open var warmupUserInfo = ::gen_warmupUserInfo_fn
    open var initRewardAd = ::gen_initRewardAd_fn
    open var showRewardAd = ::gen_showRewardAd_fn
    open var runWithAdGate = ::gen_runWithAdGate_fn
    open var fillTest = ::gen_fillTest_fn
    open var pasteText = ::gen_pasteText_fn
    open var clearInput = ::gen_clearInput_fn
    open var splitTextIntoChunks = ::gen_splitTextIntoChunks_fn
    open var runCheck = ::gen_runCheck_fn
    open var handleBtnClick = ::gen_handleBtnClick_fn
    open var value: String by `$data`
    open var prohibitedReasonArr: UTSArray<ProhibitedReason> by `$data`
    open var rewardAd: RewardedVideoAd? by `$data`
    open var rewardAdLoaded: Boolean by `$data`
    open var pendingRewardAction: (() -> Unit)? by `$data`
    open var userInfo: ProhibitedPageUserInfo by `$data`
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        with (this) {
            return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
                _cE("view", _uM("class" to "panel"), _uA(
                    _cE("textarea", _uM("class" to "input-box", "value" to value, "maxlength" to "500", "placeholder" to "请输入需要检测的文本，最多500字", "onInput" to fun(event: Any) {
                        handleInput(event)
                    }), null, 40, _uA(
                        "value",
                        "onInput"
                    )),
                    _cE("view", _uM("class" to "btn-row"), _uA(
                        _cE("view", _uM("class" to "btn btn-light", "onClick" to pasteText), _uA(
                            _cE("text", _uM("class" to "btn-text btn-text-light"), "粘贴文本")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "btn btn-light", "onClick" to clearInput), _uA(
                            _cE("text", _uM("class" to "btn-text btn-text-light"), "清除文本")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "btn btn-light", "onClick" to fillTest), _uA(
                            _cE("text", _uM("class" to "btn-text btn-text-light"), "测试一下")
                        ), 8, _uA(
                            "onClick"
                        ))
                    )),
                    _cE("view", _uM("class" to "btn btn-primary", "onClick" to handleBtnClick), _uA(
                        _cE("text", _uM("class" to "btn-text btn-text-primary"), "开始检测")
                    ), 8, _uA(
                        "onClick"
                    ))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(prohibitedReasonArr, fun(single, index, __index, _cached): Any {
                    return _cE("view", _uM("key" to "risk-" + index.toString(10), "class" to "result-card"), _uA(
                        if (single.riskTips.length > 0) {
                            _cE(Fragment, _uM("key" to 0), _uA(
                                _cE("text", _uM("class" to "result-text"), _uA(
                                    "检测结果：",
                                    _cE("text", _uM("class" to "error-text"), _tD(single.riskTips), 1)
                                )),
                                _cE("text", _uM("class" to "result-text"), _uA(
                                    "错误词：",
                                    _cE("text", _uM("class" to "error-text"), _tD(single.riskWords), 1)
                                ))
                            ), 64)
                        } else {
                            _cE("text", _uM("key" to 1, "class" to "result-text"), _uA(
                                "检测结果：",
                                _cE("text", _uM("class" to "pass-text"), "通过")
                            ))
                        }
                    ))
                }), 128)
            ))
        }
    }
    override fun data(): Map<String, Any?> {
        return _uM("value" to "", "prohibitedReasonArr" to UTSArray<ProhibitedReason>(), "rewardAd" to null, "rewardAdLoaded" to false, "pendingRewardAction" to null as (() -> Unit)?, "userInfo" to createDefaultUserInfo__4() as ProhibitedPageUserInfo)
    }
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open fun gen_handleInput_fn(event: Any) {
        this.value = toText__8(toUTSObj__2(toUTSObj__2(event)["detail"])["value"]).trim()
    }
    open fun gen_ensureUserInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val store = useUserStore()
            await(store.loadUser())
            this.userInfo = normalizeUserInfo__2(store.userInfo)
        })
    }
    open fun gen_warmupUserInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                await(this.ensureUserInfo())
            }
             catch (error: Throwable) {
                reportException("pages/tool/prohibited", "catch_187", error)
                console.log("prohibited loadUser failed", error)
            }
        })
    }
    open fun gen_initRewardAd_fn() {
        if (uni_createRewardedVideoAd != null) {
            try {
                this.rewardAd = uni_createRewardedVideoAd!!(CreateRewardedVideoAdOptions(adpid = getRewardAdpid()))
                val rewardAd = this.rewardAd!!
                if (rewardAd != null) {
                    rewardAd.onLoad(fun(_) {
                        this.rewardAdLoaded = true
                    }
                    )
                    rewardAd.onError(fun(e) {
                        reportException("pages/tool/prohibited", "fail_204", e)
                        this.rewardAdLoaded = false
                    }
                    )
                    rewardAd.onClose(fun(r) {
                        if (readBooleanValue__2(toUTSObj__2(r)["isEnded"], false)) {
                            addJiexiCount()
                            val pendingAction = this.pendingRewardAction
                            this.pendingRewardAction = null
                            if (pendingAction != null) {
                                pendingAction()
                            }
                        } else {
                            this.pendingRewardAction = null
                            this.showToast("需要看完广告后才能继续")
                        }
                    }
                    )
                }
            }
             catch (error: Throwable) {
                reportException("pages/tool/prohibited", "catch_222", error)
                console.log("reward ad init failed", error)
                return
            }
        }
    }
    open fun gen_showRewardAd_fn(action: () -> Unit): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.pendingRewardAction = action
            val rewardAd = this.rewardAd
            if (rewardAd == null) {
                this.pendingRewardAction = null
                addJiexiCount()
                action()
                return@w
            }
            try {
                await(rewardAd.show())
            }
             catch (error: Throwable) {
                reportException("pages/tool/prohibited", "catch_237", error)
                this.pendingRewardAction = null
                addJiexiCount()
                action()
            }
        })
    }
    open fun gen_runWithAdGate_fn(action: () -> Unit) {
        val rewardAd = this.rewardAd
        if (this.userInfo.isVip || getJieXiCount() > 1 || rewardAd == null || this.rewardAdLoaded == false) {
            addJiexiCount()
            action()
            return
        }
        uni_showModal(ShowModalOptions(title = "提示", content = "每天首次检测需观看一次视频广告，解锁当天无限制使用", confirmText = "好的", success = fun(res) {
            if (readBooleanValue__2(toUTSObj__2(res)["confirm"], false)) {
                this.showRewardAd(action)
            }
        }
        ))
    }
    open fun gen_fillTest_fn() {
        this.value = "这是国家机关推荐的世界上最好的洗发水"
    }
    open fun gen_pasteText_fn() {
        uni_getClipboardData(GetClipboardDataOptions(success = fun(res) {
            var clipboardText = toText__8(toUTSObj__2(res)["data"]).trim()
            this.value = clipboardText.substring(0, 500)
            if (clipboardText.length > 0) {
                this.showToast("粘贴成功")
            } else {
                this.showToast("剪切板没有任何东西，可以尝试重新复制下哦")
            }
        }
        , fail = fun(err) {
            reportException("pages/tool/prohibited", "fail_278", err)
            this.showToast("粘贴失败")
        }
        ))
    }
    open fun gen_clearInput_fn() {
        this.value = ""
        this.prohibitedReasonArr = UTSArray()
    }
    open fun gen_splitTextIntoChunks_fn(text: String, chunkSize: Number): UTSArray<String> {
        val chunks = UTSArray<String>()
        run {
            var i: Number = 0
            while(i < text.length){
                chunks.push(text.substring(i, (i + chunkSize)))
                i += chunkSize
            }
        }
        return chunks
    }
    open fun gen_runCheck_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "内容检测中..."))
            this.prohibitedReasonArr = UTSArray()
            val chunks = this.splitTextIntoChunks(this.value, 500)
            try {
                run {
                    var i: Number = 0
                    while(i < chunks.length){
                        val r = await(aliSecCheck(_uO("text" to chunks[i])))
                        val resultObj = toUTSObj__2(toUTSObj__2(r)["result"])
                        if (!numberEquals(readNumberValue(resultObj["status"]), 200)) {
                            this.showToast(toText__8(resultObj["msg"], "检测失败"))
                        } else {
                            val reasonStr = toText__8(toUTSObj__2(toUTSObj__2(toUTSObj__2(resultObj["data"])["body"])["Data"])["reason"])
                            if (reasonStr.length <= 0) {
                                this.prohibitedReasonArr.push(ProhibitedReason(riskTips = "", riskWords = ""))
                            } else {
                                try {
                                    val reasonObj = toUTSObj__2(JSON.parse(reasonStr))
                                    this.prohibitedReasonArr.push(ProhibitedReason(riskTips = toText__8(reasonObj["riskTips"]), riskWords = toText__8(reasonObj["riskWords"])))
                                }
                                 catch (parseError: Throwable) {
                                    this.prohibitedReasonArr.push(ProhibitedReason(riskTips = "", riskWords = ""))
                                }
                            }
                        }
                        i++;
                    }
                }
            }
             catch (error: Throwable) {
                reportException("pages/tool/prohibited", "catch_332", error)
                val errorObj = toUTSObj__2(error)
                this.showToast(toText__8(errorObj["message"], "检测失败"))
            }
            uni_hideLoading(null)
        })
    }
    open fun gen_handleBtnClick_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.value.length == 0) {
                this.showToast("请输入内容")
                return@w
            }
            if (this.value.length > 500) {
                this.showToast("输入内容过长")
                return@w
            }
            await(this.warmupUserInfo())
            this.runWithAdGate(fun() {
                this.runCheck()
            }
            )
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                GenPagesToolProhibited.styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("height" to "100%", "backgroundColor" to "#f4f5f7", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box", "flexDirection" to "column")),
                    "panel" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "flexDirection" to "column")),
                    "input-box" to _pS(_uM("minHeight" to "420rpx", "backgroundColor" to "#f8f8f8", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "boxSizing" to "border-box", "fontSize" to "28rpx", "lineHeight" to "42rpx")),
                    "btn-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "20rpx")),
                    "btn" to _pS(_uM("height" to "76rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "20rpx")),
                    "btn-text" to _pS(_uM("fontSize" to "26rpx")),
                    "btn-light" to _pS(_uM("width" to "31%", "backgroundColor" to "#f5e5e8")),
                    "btn-text-light" to _pS(_uM("color" to "#d26a7a")),
                    "btn-primary" to _pS(_uM("backgroundColor" to "#266041")),
                    "btn-text-primary" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx")),
                    "result-card" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "marginTop" to "20rpx")),
                    "result-text" to _pS(_uM("color" to "#333333", "fontSize" to "28rpx", "lineHeight" to "42rpx")),
                    "error-text" to _pS(_uM("color" to "#ff827e")),
                    "pass-text" to _pS(_uM("color" to "#266041"))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
