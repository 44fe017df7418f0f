/*
 * Takes one image and removes its background, either automatically or keeping a subject the user
 * describes, then opens the preview page with the result. model selects the segment, and
 * updateSegmentState derives showPrompt from it and clears any earlier result. handleStart runs
 * checkCanUse, then ensureUserInfo, then the reward-ad gate. The gate's callback onAdAccess sends
 * the URL and prompt to removeBg and stores the returned URL. goPreview then hands that URL on
 * through session storage. onLoad prepares the ad host and onUnload destroys it, alongside the
 * stat_instance lifecycle hooks.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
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
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgRemoveBg : Page {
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
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "content"), _uA(
                if (_ctx.imgUrl.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "image-wrap"), _uA(
                        _cE("image", _uM("src" to _ctx.imgUrl, "mode" to "widthFix", "class" to "main-image", "onClick" to _ctx.chooseImg), null, 8, _uA("src", "onClick"))
                    ))
                } else {
                    _cE("view", _uM("key" to 1, "class" to "upload-card", "onClick" to _ctx.chooseImg), _uA(
                        _cE("text", _uM("class" to "upload-plus"), "+"),
                        _cE("text", _uM("class" to "upload-text"), "点击上传")
                    ), 8, _uA("onClick"))
                },
                _cE("view", _uM("class" to "segment"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.segments, fun(item, index, __index, _cached): Any {
                        // Here model is the segment position itself, so the tap passes index and
                        // the highlight compares model with index: 0 is automatic, 1 is the
                        // subject prompt.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("segment-item", if (numberEquals(_ctx.model, index)) "segment-item-active" else "")), "onClick" to fun(){
                            _ctx.modelChange(index)
                        }), _uA(
                            _cE("text", _uM("class" to "segment-text"), item)
                        ), 10, _uA("onClick"))
                    }), 128)
                )),
                if (_ctx.showPrompt) {
                    _cE("view", _uM("key" to 2, "class" to "prompt-wrap"), _uA(
                        _cE("text", _uM("class" to "prompt-label"), "保留主体："),
                        _cE("input", _uM("class" to "prompt-input", "value" to _ctx.prompt, "placeholder" to "例如：人和桌子上的东西", "onInput" to _ctx.handlePromptInput), null, 40, _uA("value", "onInput"))
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE("view", _uM("class" to "button-bottom"), _uA(
                    _cE("view", _uM("class" to "list-item btn-submit", "onClick" to _ctx.handleStart), _uA(
                        _cE("text", _uM("class" to "list-item-text"), "开始抠图")
                    ), 8, _uA("onClick")),
                    if (_ctx.imgUrl.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "list-item btn-clear", "onClick" to _ctx.onClear), _uA(
                            _cE("text", _uM("class" to "list-item-text"), "清空重选")
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            ))
        ))
    }
    open var imgUrl: String by `$data`
    open var resultImg: String by `$data`
    open var prompt: String by `$data`
    /**
     * Either 0 or 1, the position in segments.
     */
    open var model: Number by `$data`
    open var segments: UTSArray<String> by `$data`
    /**
     * Set only by updateSegmentState; checkCanUse and onAdAccess both read it to decide whether a
     * prompt is required and sent.
     */
    open var showPrompt: Boolean by `$data`
    open var rewardAdHost: RewardAdHost by `$data`
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("imgUrl" to "", "resultImg" to "", "prompt" to "", "model" to 0, "segments" to _uA("自动抠图", "指定主体"), "showPrompt" to false, "rewardAdHost" to RewardAdHost(null, false, null as (() -> Unit)?), "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        toast.info(message)
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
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
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        uni.UNI72E1D43.initRewardAd(this.rewardAdHost, fun(msg: String){
            this.showToast(msg)
        }
        , "img.removeBg")
    }
    open var handlePromptInput = ::gen_handlePromptInput_fn
    open fun gen_handlePromptInput_fn(event: Any) {
        // Copies detail.value from the input event into prompt.
        this.prompt = safeString__1(toUTSObj__3(toUTSObj__3(event)["detail"])["value"])
    }
    open var modelChange = ::gen_modelChange_fn
    open fun gen_modelChange_fn(value: Number) {
        // Tapping the already active segment returns early, so the current result is kept.
        if (numberEquals(this.model, value)) {
            return
        }
        this.model = value
        this.updateSegmentState()
    }
    open var updateSegmentState = ::gen_updateSegmentState_fn
    // The second segment removes the background around the subject the prompt names
    open fun gen_updateSegmentState_fn() {
        this.showPrompt = numberEquals(this.model, 1)
        // Clearing here means a result produced in the other mode is not kept after switching.
        this.resultImg = ""
    }
    open var checkCanUse = ::gen_checkCanUse_fn
    /**
     * Checks that an image exists and, in subject mode, that the prompt is not blank; trim makes a
     * whitespace-only prompt fail. Each failure toasts and returns false so handleStart stops.
     */
    open fun gen_checkCanUse_fn(): Boolean {
        if (this.imgUrl.length == 0) {
            this.showToast("请先上传图片")
            return false
        }
        if (this.showPrompt && this.prompt.trim().length == 0) {
            this.showToast("请输入要保留的主体")
            return false
        }
        return true
    }
    open var onClear = ::gen_onClear_fn
    /**
     * Resets image, prompt and result but not model, so the chosen segment stays.
     */
    open fun gen_onClear_fn() {
        this.prompt = ""
        this.imgUrl = ""
        this.resultImg = ""
    }
    open var chooseImg = ::gen_chooseImg_fn
    open fun gen_chooseImg_fn() {
        // Only one image may be picked; the result goes to uploadChosenImage, started without
        // awaiting.
        uni_chooseImage(ChooseImageOptions(count = 1, sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess){
            wrapUTSPromise(suspend {
                this.uploadChosenImage(res)
            }
            )
        }
        ))
    }
    open var handleStart = ::gen_handleStart_fn
    open fun gen_handleStart_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (!this.checkCanUse()) {
                return@w
            }
            val canProceed: Boolean = await(this.ensureUserInfo())
            if (!canProceed) {
                return@w
            }
            // VIP status comes straight from userInfo.isVip here; onAdAccess runs when the gate
            // calls back.
            uni.UNI72E1D43.runWithAdGate(this.rewardAdHost, this.userInfo.isVip, fun(){
                this.onAdAccess()
            }
            , "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒", "img.removeBg")
        }
        )
    }
    open var onAdAccess = ::gen_onAdAccess_fn
    open fun gen_onAdAccess_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "抠图中..."))
            try {
                // The prompt is sent only in subject mode; in automatic mode an empty string is
                // sent even if a prompt typed earlier is still stored.
                val resultObj = getResultObj__1(await(removeBg(_uO("url" to this.imgUrl, "prompt" to if (this.showPrompt) this.prompt else ""))))
                // Success needs both status 200 and non-empty data. For example, status 200 with
                // empty data still throws, using msg or the default failure text.
                if (!numberEquals(safeNumber__1(resultObj["status"], 0), 200) || safeString__1(resultObj["data"]).length == 0) {
                    throw UTSError(safeString__1(resultObj["msg"], "抠图失败"))
                }
                this.resultImg = safeString__1(resultObj["data"])
                this.showToast("抠图成功")
                // Runs only after resultImg is set, so the preview receives the new URL.
                this.goPreview(this.resultImg)
            }
             catch (e: Throwable) {
                reportException("pages/img/removeBg", "catch_ad_access", e)
                this.showToast(formatError__1(e, "抠图失败"))
            }
             finally {
                // Hides the loading overlay after success and failure alike.
                uni_hideLoading(null)
            }
        }
        )
    }
    open var goPreview = ::gen_goPreview_fn
    /**
     * An empty path does nothing. Otherwise the URL is stored under previewWaterImg before
     * navigating, so it is already in session storage when the preview page opens.
     */
    open fun gen_goPreview_fn(path: String) {
        if (path.length == 0) {
            return
        }
        setSessionStorage("previewWaterImg", path)
        uni_navigateTo(NavigateToOptions(url = "/pages/img/preview"))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> = _uM()
    }
}
