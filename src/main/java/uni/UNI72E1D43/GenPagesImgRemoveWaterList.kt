package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.createRewardedVideoAd
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString

import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgRemoveWaterList : Page {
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
        onLoad(fun(_: OnLoadOptions) {
            val res = getSystemInfoSync()
            if (res.windowHeight > 0) {
                this.loadingWrapHeight = res.windowHeight + "px"
            }
            // 接收参数，urls/tempFiles 都是数组
            val arg = toUTSObj(getGlobalData("removeWaterArg"))
            val urlsAny = arg.get("urls")
            val tempFilesAny = arg.get("tempFiles")
            if (UTSArray.isArray(urlsAny) || UTSArray.isArray(tempFilesAny)) {
                val imgUrls = if (UTSArray.isArray(urlsAny)) (urlsAny as UTSArray<Any>) else UTSArray<Any>()
                val nextImgUrls = UTSArray<String>()
                var index: Number = 0
                while (index < imgUrls.length) {
                    val item = getAnyArrayItem(imgUrls, index)
                    val url = safeString(item)
                    if (url.length > 0) {
                        nextImgUrls.push(url)
                    }
                    index++
                }
                this.impImgUrls = nextImgUrls
                this.tempFiles = if (UTSArray.isArray(tempFilesAny)) (tempFilesAny as UTSArray<Any>) else UTSArray<Any>()
                this.removeType = safeNumber(arg.get("removeType"), 1)
            }
            this.initRewardAd()
            this.handleRemove()
        }, __ins)
        onUnload(fun() {
            this.rewardAd?.destroy()
        }, __ins)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val imgListComponent = resolveComponent("img-list")
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            if (this.resultImgArr.length > 0) {
                _cV(imgListComponent, _uM(
                    "key" to 0,
                    "img-list" to this.resultImgArr,
                    "img-down-load-list" to this.resultImgArr,
                    "saved-indexes" to this.savedIndexes,
                    "failed-indexes" to this.failedIndexes,
                    "show-toolbar" to (this.resultImgArr.length > 0),
                    "toolbar-variant" to "remove-water",
                    "onSaveSingle" to this.handleSaveSingle,
                    "onSaveSelected" to this.handleSaveSelected
                ), null, 8, _uA(
                    "img-list",
                    "img-down-load-list",
                    "saved-indexes",
                    "failed-indexes",
                    "show-toolbar",
                    "onSaveSingle",
                    "onSaveSelected"
                ))
            } else {
                _cE("view", _uM(
                    "key" to 1,
                    "class" to "loading-wrap",
                    "style" to _nS(_uM("height" to this.loadingWrapHeight))
                ), _uA(
                    _cE("text", _uM("class" to "loading-text"), "处理中...")
                ), 4)
            }
        ))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("ImgList" to GenComponentsPublicNoImgListClass)
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(
                        _uM("height" to "100%", "backgroundColor" to "#ffffff")
                    ),
                    "loading-wrap" to _pS(
                        _uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")
                    ),
                    "loading-text" to _pS(
                        _uM("color" to "#999999", "fontSize" to "30rpx")
                    )
                )
            }
    }
    open var removeType: Number by `$data`
    open var impImgUrls: UTSArray<String> by `$data`
    open var tempFiles: UTSArray<Any> by `$data`
    open var resultImgArr: UTSArray<String> by `$data`
    open var rewardAd: RewardedVideoAd? by `$data`
    open var rewardAdLoaded: Boolean by `$data`
    open var pendingRewardAction: (() -> Unit)? by `$data`
    open var pendingSaveIndexes: UTSArray<Number> by `$data`
    open var savedIndexes: UTSArray<Boolean> by `$data`
    open var failedIndexes: UTSArray<Boolean> by `$data`
    open var loadingWrapHeight: String by `$data`
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    override fun data(): Map<String, Any?> {
        return _uM(
            "removeType" to 1,
            "impImgUrls" to UTSArray<String>(),
            "tempFiles" to UTSArray<Any>(),
            "resultImgArr" to UTSArray<String>(),
            "rewardAd" to null,
            "rewardAdLoaded" to false,
            "pendingRewardAction" to (null as (() -> Unit)?),
            "pendingSaveIndexes" to UTSArray<Number>(),
            "savedIndexes" to UTSArray<Boolean>(),
            "failedIndexes" to UTSArray<Boolean>(),
            "loadingWrapHeight" to "100%",
            "confirmingUserInfo" to false,
            "userInfo" to (useUserStore().userInfo as AppUserInfo)
        )
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(title: String) {
        uni_showToast(
            ShowToastOptions(title = title, icon = "none")
        )
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                return@w await(confirmUserInfo(fun(title: String){
                    this.showToast(title)
                }))
            } finally{
                this.confirmingUserInfo = false
            }
        })
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        if (createRewardedVideoAd == null) {
            return
        }
        this.rewardAd = createRewardedVideoAd!!(CreateRewardedVideoAdOptions(adpid = rewardAdpid))
        this.rewardAd!!.onLoad(fun(res){
            this.rewardAdLoaded = true
        })
        this.rewardAd!!.onError(fun(e){
            reportException("pages/img/removeWaterList", "fail_88", e)
            this.rewardAdLoaded = false
        })
        this.rewardAd!!.onClose(fun(res){
            val result = toUTSObj(res)
            if (safeBoolean(result.get("isEnded"))) {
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
        })
    }
    open var runWithAdGate = ::gen_runWithAdGate_fn
    open fun gen_runWithAdGate_fn(action: () -> Unit) {
        val ad = this.rewardAd
        // 会员、解析次数大于 1 或广告不可用时直接执行，否则先观看激励视频广告
        if (safeBoolean(toUTSObj(this.userInfo).get("isVip")) || getJieXiCount() > 1 || ad == null || !this.rewardAdLoaded) {
            addJiexiCount()
            action()
            return
        }
        showModal(ShowModalOptions(
            title = "提示",
            content = "每天首次操作需观看一次视频广告，解锁当天无限制保存",
            confirmText = "好的",
            success = fun(modalRes){
                val res = toUTSObj(modalRes)
                if (!safeBoolean(res.get("confirm"))) {
                    return
                }
                this.pendingRewardAction = action
                ad.show().`catch`(fun(adError: Any?){
                    reportException("pages/img/removeWaterList", "fail_124", adError)
                    this.pendingRewardAction = null
                    addJiexiCount()
                    action()
                })
            }
        ))
    }
    open var getNormalizedIndexes = ::gen_getNormalizedIndexes_fn
    open fun gen_getNormalizedIndexes_fn(rawIndexes: UTSArray<Any>): UTSArray<Number> {
        val normalized = UTSArray<Number>()
        var index: Number = 0
        while (index < rawIndexes.length) {
            val value = safeNumber(getAnyArrayItem(rawIndexes, index), -1)
            index++
            if (value < 0 || value >= this.resultImgArr.length) {
                continue
            }
            if (normalized.indexOf(value) > -1) {
                continue
            }
            normalized.push(value)
        }
        return normalized
    }
    open var getResultImageAt = ::gen_getResultImageAt_fn
    open fun gen_getResultImageAt_fn(index: Number): String {
        return safeString(getAnyArrayItem(this.resultImgArr, index))
    }
    open var setSaveState = ::gen_setSaveState_fn
    open fun gen_setSaveState_fn(index: Number, saved: Boolean, failed: Boolean) {
        if (index < 0 || index >= this.resultImgArr.length) {
            return
        }
        this.savedIndexes[index] = saved
        this.failedIndexes[index] = failed
    }
    open var handleRemove = ::gen_handleRemove_fn
    open fun gen_handleRemove_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            if (numberEquals(this.removeType, 5)) {
                await(this.autoRemoveBd())
            } else {
                await(this.autoRemove())
            }
        })
    }
    open var autoRemove = ::gen_autoRemove_fn
    open fun gen_autoRemove_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            showLoading(ShowLoadingOptions(
                title = "处理中..."
            ))
            try {
                val type = if (numberEquals(this.removeType, 4)) {
                    "removewatermark"
                } else {
                    "textin-removewatermark"
                }
                val list = await(UTSPromise.all(
                    this.impImgUrls.map(fun(it: String): UTSPromise<String> {
                        return wrapUTSPromise(suspend {
                            removeWaterAutoUrl(it, type)
                        })
                    })
                ))
                this.resultImgArr = list
                this.savedIndexes = createBooleanArray(list.length)
                this.failedIndexes = createBooleanArray(list.length)
                this.showToast("去除成功")
            } catch (e: Throwable) {
                reportException("pages/img/removeWaterList", "catch_190", e)
                this.showToast(formatError(e, "去除失败"))
            } finally {
                hideLoading(null)
            }
        })
    }
    open var autoRemoveBd = ::gen_autoRemoveBd_fn
    open fun gen_autoRemoveBd_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            showLoading(ShowLoadingOptions(
                title = "处理中..."
            ))
            try {
                val list = await(UTSPromise.all(
                    this.impImgUrls.map(fun(it: String): UTSPromise<String> {
                        return wrapUTSPromise(suspend {
                            removeWaterBdUrl(it)
                        })
                    })
                ))
                this.resultImgArr = list
                this.savedIndexes = createBooleanArray(list.length)
                this.failedIndexes = createBooleanArray(list.length)
                this.showToast("去除成功")
            } catch (e: Throwable) {
                reportException("pages/img/removeWaterList", "catch_216", e)
                this.showToast(formatError(e, "去除失败"))
            } finally {
                hideLoading(null)
            }
        })
    }
    open var handleSaveSingle = ::gen_handleSaveSingle_fn
    open fun gen_handleSaveSingle_fn(payload: Any): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            handleSaveSinglePayload(payload, this)
        })
    }
    open var handleSaveSelected = ::gen_handleSaveSelected_fn
    open fun gen_handleSaveSelected_fn(payload: Any): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            handleSaveSelectedPayload(payload, this)
        })
    }
    open var savePendingImages = ::gen_savePendingImages_fn
    open fun gen_savePendingImages_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (numberEquals(this.pendingSaveIndexes.length, 0)) {
                this.showToast("未选择图片")
                return@w
            }
            var successCount: Number = 0
            var failCount: Number = 0
            var index: Number = 0
            while (index < this.pendingSaveIndexes.length) {
                val imgIndex = safeNumber(getAnyArrayItem(this.pendingSaveIndexes, index), -1)
                val imgUrl = this.getResultImageAt(imgIndex)
                if (imgIndex < 0 || imgUrl.length == 0) {
                    failCount++
                    index++
                    continue
                }
                try {
                    await(saveImgSet(_uA(
                        imgUrl
                    )))
                    this.setSaveState(imgIndex, true, false)
                    successCount++
                } catch (e: Throwable) {
                    reportException("pages/img/removeWaterList", "catch_273", e)
                    hideLoading(null)
                    this.setSaveState(imgIndex, false, true)
                    failCount++
                }
                index++
            }
            this.showToast(if (successCount > 0) {
                "成功保存" + successCount.toString(10) + "张图片" + (if (failCount > 0) {
                    "，" + failCount.toString(10) + "张失败"
                } else {
                    ""
                })
            } else {
                "保存失败"
            })
            this.pendingSaveIndexes = UTSArray<Number>()
        })
    }
}
