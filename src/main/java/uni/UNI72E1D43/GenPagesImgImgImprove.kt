/*
 * Lets the user pick images, choose one of four improvement channels and run the improvement, then
 * compare or save the result. onLoad prepares the reward ad and syncs segmentIndex with
 * removeType, and onUnload destroys the ad host. handleStart checks for an image and confirms user
 * info. With several images it sends VIP users to the list page through global data; otherwise it
 * runs onAdAccess behind the ad gate. onAdAccess calls the endpoint matching removeType and stores
 * the returned URL in resultImg. resultImg drives the comparison and save button, and switching
 * channel clears it.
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
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgImgImprove : Page {
    /**
     * Two onLoad and two onUnload hooks are registered: the first pair forwards lifecycle events
     * to stat_instance, the second pair handles the reward ad.
     */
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
            // Runs after data(), so segmentIndex is aligned with the default removeType 1, which
            // gives index 0.
            this.updateSegmentState()
        }
        , __ins)
        onUnload(fun(){
            destroyRewardAd(this.rewardAdHost)
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_img_list = resolveComponent("img-list")
        val _component_compare_image = resolveComponent("compare-image")
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "content"), _uA(
                if (_ctx.imgUrls.length > 1) {
                    _cV(_component_img_list, _uM("key" to 0, "img-list" to _ctx.imgUrls, "img-down-load-list" to _ctx.imgUrls, "show-buttons" to false, "show-toolbar" to false), null, 8, _uA("img-list", "img-down-load-list"))
                } else if (_ctx.resultImg.length > 0) {
                    _cV(_component_compare_image, _uM("key" to 1, "before-image" to _ctx.imgUrl, "after-image" to _ctx.resultImg), null, 8, _uA("before-image", "after-image"))
                } else if (_ctx.imgUrl.length > 0) {
                    _cE("image", _uM("key" to 2, "src" to _ctx.imgUrl, "mode" to "widthFix", "class" to "main-image", "onClick" to _ctx.chooseImg), null, 8, _uA("src", "onClick"))
                } else {
                    _cE("view", _uM("key" to 3, "class" to "upload-card", "onClick" to _ctx.chooseImg), _uA(
                        _cE("text", _uM("class" to "upload-text"), "点击上传图片")
                    ), 8, _uA("onClick"))
                },
                _cE("view", _uM("class" to "segment"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.modeList, fun(item, index, __index, _cached): Any {
                        // The highlight compares segmentIndex with the list position, while a tap
                        // passes the item's value. The third item has index 2 but value 5, and the
                        // fourth has index 3 and value 3, so updateSegmentState maps the value
                        // back to a position.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("segment-item", if (numberEquals(_ctx.segmentIndex, index)) "segment-active" else "")), "onClick" to fun(){
                            _ctx.modelChange(safeNumber__1(item["value"], 1))
                        }), _uA(
                            _cE("text", _uM("class" to "segment-text"), _tD(item["name"]), 1)
                        ), 10, _uA("onClick"))
                    }), 128),
                    _cE("text", _uM("class" to "mode-desc"), _tD(_ctx.getCurrentModeDesc()), 1)
                )),
                _cE("view", _uM("class" to "btn-wrap"), _uA(
                    if (_ctx.imgUrl.length > 0) {
                        _cE("view", _uM("key" to 0, "class" to "btn btn-reset", "onClick" to _ctx.chooseImg), _uA(
                            _cE("text", _uM("class" to "text-inherit"), "重新上传")
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "btn btn-confirm", "onClick" to _ctx.handleStart), _uA(
                        _cE("text", _uM("class" to "text-inherit"), "开始提升")
                    ), 8, _uA("onClick")),
                    if (_ctx.resultImg.length > 0) {
                        _cE("view", _uM("key" to 1, "class" to "btn btn-confirm", "onClick" to _ctx.handleSave), _uA(
                            _cE("text", _uM("class" to "text-inherit"), "保存")
                        ), 8, _uA("onClick"))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                _cE("view", _uM("class" to "link-row"), _uA(
                    _cE("text", _uM("class" to "link-text", "onClick" to _ctx.goHistory), "历史记录", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "link-text", "onClick" to _ctx.goVip), "会员无广告", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "link-text", "onClick" to _ctx.goQues), "常见问题", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "link-text", "onClick" to _ctx.handleContact), "联系客服", 8, _uA("onClick"))
                ))
            ))
        ))
    }
    /**
     * The single image the improvement runs on; it is also the before image in the comparison.
     */
    open var imgUrl: String by `$data`
    /**
     * All chosen URLs; more than one switches the view to the image list and makes start go to the
     * list page.
     */
    open var imgUrls: UTSArray<String> by `$data`
    /**
     * Improved image URL; empty means no result, which hides the comparison and the save button.
     */
    open var resultImg: String by `$data`
    open var removeType: Number by `$data`
    /**
     * Position in modeList of the entry whose value equals removeType; it is kept apart from
     * removeType because the values 1, 2, 5 and 3 are not positions.
     */
    open var segmentIndex: Number by `$data`
    open var modeList: UTSArray<UTSJSONObject> by `$data`
    /**
     * One ad host shared by initRewardAd, runWithAdGate and destroyRewardAd across the page's
     * lifetime.
     */
    open var rewardAdHost: RewardAdHost by `$data`
    /**
     * Set while a user-info confirmation is running, so overlapping ensureUserInfo calls return
     * false instead of opening a second one.
     */
    open var confirmingUserInfo: Boolean by `$data`
    /**
     * Its isVip decides both the multi-image check and the ad gate.
     */
    open var userInfo: AppUserInfo by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        // removeType picks the channel as the list page reads it: 1 aiImprove, 2 imgImprove2, 5 imgImproveFc,
        // any other imgImproveBd.
        return _uM("imgUrl" to "", "imgUrls" to UTSArray<String>(), "resultImg" to "", "removeType" to 1, "segmentIndex" to 0, "modeList" to _uA(
            _uO("value" to 1, "name" to "默认通道", "desc" to "智能修复模糊、噪点，适合大多数照片"),
            _uO("value" to 2, "name" to "AI通道", "desc" to "AI重绘细节，适合人像和老照片"),
            _uO("value" to 5, "name" to "第三通道", "desc" to "备用AI通道，默认通道效果不佳时可试试"),
            _uO("value" to 3, "name" to "传统通道", "desc" to "传统算法增强清晰度，保持原图风格")
        ), "rewardAdHost" to RewardAdHost(null, false, null), "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
    }
    open var showToast = ::gen_showToast_fn
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open var initRewardAd = ::gen_initRewardAd_fn
    open var runWithAdGate = ::gen_runWithAdGate_fn
    open var chooseImg = ::gen_chooseImg_fn
    open var modelChange = ::gen_modelChange_fn
    open var updateSegmentState = ::gen_updateSegmentState_fn
    open var getCurrentModeDesc = ::gen_getCurrentModeDesc_fn
    open var handleStart = ::gen_handleStart_fn
    open var onAdAccess = ::gen_onAdAccess_fn
    open var requestDefaultImprove = ::gen_requestDefaultImprove_fn
    open var handleSave = ::gen_handleSave_fn
    open var goHistory = ::gen_goHistory_fn
    open var goVip = ::gen_goVip_fn
    open var goQues = ::gen_goQues_fn
    open var handleContact = ::gen_handleContact_fn
    open fun gen_showToast_fn(message: String) {
        toast.info(message)
    }
    /**
     * A repeat tap during a running confirmation resolves false at once. The flag is reset in
     * finally, so a throwing confirmUserInfo does not leave the page locked.
     */
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                return@w await(confirmUserInfo(fun(msg: String){
                    this.showToast(msg)
                }))
            }
            finally {
                this.confirmingUserInfo = false
            }
        })
    }
    open fun gen_initRewardAd_fn() {
        uni.UNI72E1D43.initRewardAd(this.rewardAdHost, fun(msg: String){
            this.showToast(msg)
        }, "pages/img/imgImprove")
    }
    /**
     * VIP status is read here through toUTSObj__3 and safeBoolean__1, while handleStart reads
     * userInfo.isVip directly.
     */
    open fun gen_runWithAdGate_fn(block: () -> Unit) {
        uni.UNI72E1D43.runWithAdGate(this.rewardAdHost, safeBoolean__1(toUTSObj__3(this.userInfo)["isVip"]), block, "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒", "pages/img/imgImprove")
    }
    open fun gen_chooseImg_fn() {
        // Up to nine images may be picked from album or camera; the result goes to
        // chooseImgUpload, started without awaiting.
        uni_chooseImage(ChooseImageOptions(count = 9, sourceType = _uA("album", "camera"), success = fun(res: ChooseImageSuccess){
            wrapUTSPromise(suspend {
                this.chooseImgUpload(res)
            })
        }))
    }
    /**
     * Switching channel drops the previous result, so a result from one channel is never shown
     * under another, then re-syncs the highlight.
     */
    open fun gen_modelChange_fn(value: Number) {
        this.removeType = value
        this.resultImg = ""
        this.updateSegmentState()
    }
    /**
     * Linear search for the first modeList entry whose value equals removeType; an entry without a
     * value reads as 0. Example: removeType 5 stops at index 2, and a value missing from the list
     * runs to 4 and falls back to 0.
     */
    open fun gen_updateSegmentState_fn() {
        var index: Number = 0
        while (index < this.modeList.length && !numberEquals(safeNumber__1(this.modeList[index]["value"], 0), this.removeType)) {
            index++
        }
        this.segmentIndex = if (index < this.modeList.length) index else 0
    }
    open fun gen_getCurrentModeDesc_fn(): String {
        // Reads the desc of the entry at segmentIndex; the render calls it each time, so it
        // follows channel changes.
        return safeString__1(toUTSObj__3(getAnyArrayItem(this.modeList, this.segmentIndex))["desc"])
    }
    /**
     * Steps run in order: image present, user info confirmed, multi-image branch, ad gate. Each
     * failed step returns without calling the next.
     */
    open fun gen_handleStart_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.imgUrl.length == 0) {
                this.showToast("请先上传图片")
                return@w
            }
            val ok = await(this.ensureUserInfo())
            if (!ok) {
                return@w
            }
            // Several images go to the list page, VIP only, with the chosen channel.
            if (this.imgUrls.length > 1) {
                if (!this.userInfo.isVip) {
                    toast.toastVip("普通用户单次只能选择一张图片")
                    return@w
                }
                // The list page reads its inputs from global data under impImgArg, so this must be
                // set before navigating.
                setGlobalData("impImgArg", _uO("urls" to this.imgUrls, "removeType" to this.removeType))
                uni_navigateTo(NavigateToOptions(url = "/pages/img/imgImproveList"))
                return@w
            }
            // Only the single-image path reaches the ad gate; the list path has already returned.
            this.runWithAdGate(fun(){
                this.onAdAccess()
            })
        })
    }
    /**
     * Used only for channel 1, where data is the result URL string itself. A non-200 status, or a
     * missing one read as 0, throws with the server msg.
     */
    open fun gen_requestDefaultImprove_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend w@{
            val resObj = getResultObj__1(await(aiImprove(_uO("url" to this.imgUrl))))
            if (!numberEquals(safeNumber__1(resObj["status"], 0), 200)) {
                throw UTSError(safeString__1(resObj["msg"], "提升失败"))
            }
            return@w safeString__1(resObj["data"])
        })
    }
    open fun gen_onAdAccess_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // The masked overlay blocks taps while the request runs; finally hides it after both
            // success and error.
            uni_showLoading(ShowLoadingOptions(title = "处理中...", mask = true))
            try {
                var result: String
                if (numberEquals(this.removeType, 1)) {
                    result = await(this.requestDefaultImprove())
                } else {
                    val res = if (numberEquals(this.removeType, 2)) {
                        await(imgImprove2(_uO("link" to this.imgUrl)))
                    } else if (numberEquals(this.removeType, 5)) {
                        await(imgImproveFc(_uO("link" to this.imgUrl)))
                    } else {
                        await(imgImproveBd(_uO("image" to this.imgUrl)))
                    }
                    val resObj = getResultObj__1(res)
                    if (!numberEquals(safeNumber__1(resObj["status"], 0), 200)) {
                        throw UTSError(safeString__1(resObj["msg"], "提升失败"))
                    }
                    val data = resObj["data"]
                    // Channels other than 1 may return data either as a plain string or as an
                    // object with url; for example, data holding url x yields x. The length check
                    // below rejects an empty result.
                    result = if (data is String) data else safeString__1(toUTSObj__3(data)["url"])
                }
                if (result.length == 0) {
                    throw UTSError("提升失败")
                }
                // resultImg is set only for a non-empty result, which switches the view to the
                // comparison and shows the save button.
                this.resultImg = result
                this.showToast("提升成功")
            }
            catch (e: Throwable) {
                // Errors are reported under this page and catch name, then toasted and not
                // rethrown.
                reportException("pages/img/imgImprove", "catch_onAdAccess", e)
                this.showToast(formatError__1(e, "提升失败"))
            }
            finally {
                uni_hideLoading(null)
            }
        })
    }
    /**
     * Saves the improved image only; an empty resultImg toasts and returns before the overlay
     * appears.
     */
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.resultImg.length == 0) {
                this.showToast("暂无图片可保存")
                return@w
            }
            uni_showLoading(ShowLoadingOptions(title = "下载中", mask = true))
            try {
                // saveImgSet takes a list; here it gets the one result URL.
                await(saveImgSet(_uA(this.resultImg)))
            }
            catch (e: Throwable) {
                reportException("pages/img/imgImprove", "catch_handleSave", e)
                uni_hideLoading(null)
                this.showToast(formatError__1(e, "保存失败"))
            }
        })
    }
    open fun gen_goHistory_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/img/imgImproveHistory"))
    }
    open fun gen_goVip_fn() {
        navigateVip()
    }
    open fun gen_goQues_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/problem/index"))
    }
    open fun gen_handleContact_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/user/contact"))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * The render resolves these through resolveComponent by their kebab-case names img-list
         * and compare-image.
         */
        var components: Map<String, CreateVueComponent> = _uM("ImgList" to GenComponentsPublicNoImgListClass, "CompareImage" to GenComponentsCommonCompareImageClass)
    }
}
