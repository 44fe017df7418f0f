/*
 * Drives a page where the user loads one video (picked from the device or resolved from a pasted
 * share link) or up to nine images, marks the subtitle area with a draggable box or painted
 * strokes, picks a removal mode and submits tasks to cloud functions. A video's size and duration
 * are read and validated before the preview and the hidden mask canvas are sized to it, while
 * picked images are handed to an upload helper and the page later submits the URLs held in
 * imgUrls. Box gestures and painting on the image canvas share dragMode, so its value decides
 * which move handler acts. On submit the mask is redrawn at the media's own pixel size, uploaded,
 * and its URL sent with the task. Afterwards the user is sent to the history page, or a single
 * image task is polled until its result can be previewed.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniTouch
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniCanvas.CanvasContext
import uts.sdk.modules.DCloudUniCanvas.CanvasRenderingContext2D
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMedia.ChooseMediaOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The picked image's local path while it is compressed and uploaded (module state of this page).
 */
var imgData__1: String = ""

/**
 * Forwards the given object to the cloud function of the same name and answers its raw response;
 * handleSearch reads status, msg and data from it through getResultObj__2.
 */
fun extractZmLink(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("extractZmLink", data))
}

/**
 * Reached only through submitTask, which adds model and coinType to the object before sending it.
 */
fun extractZmSubmit(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("extractZmSubmit", data))
}

/**
 * The subtitle editor: a video (picked or from a pasted link) or images, a selection box over the
 * subtitle area, the mode, and the submit of a task that the history page follows.
 */
open class GenPagesVideoExtractVideo : Page {
    /**
     * Two onLoad and two onUnload hooks are registered; the first of each only reports the page to
     * stat_instance, the second sets up or tears down the page itself.
     */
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
            // The ad host is prepared and the preview limits measured here, so maxDrawWidth and
            // maxDrawHeight hold window-based values instead of the 300 and 350 defaults before
            // any media is sized.
            this.initRewardAd()
            this.ensurePreviewBounds()
        }, __ins)
        onUnload(fun() {
            // A pending poll would otherwise still fire after the page is gone and navigate from
            // it; the ad host is released together with the page.
            this.pollTimer?.let { clearTimeout(it) }
            destroyRewardAd(this.rewardAdHost)
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val box = this.selectionBox
        // The box shows only in mode 1 and only once a video has loaded or the image canvas has
        // been drawn, so it never lies over an empty preview.
        val showBox = box.visible && numberEquals(this.model, 1) && (this.videoLoaded || this.canvasReady)
        // Images get four modes and videos two; each button sets model to its index plus one, so a
        // video can only be in mode 1 or 2, which are the two cases the video submit path handles.
        val modes = if (this.fileType == "image") _uA("框选去除", "智能去除", "高清通道", "文字擦除") else _uA("框选去除", "智能去除")
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "link-row"), _uA(
                _cE("input", _uM("class" to "link-input", "value" to this.value, "placeholder" to "粘贴视频分享链接", "onInput" to this.handleInput), null, 40, _uA("value", "onInput")),
                _cE("view", _uM("class" to "link-btn", "onClick" to this.handlePaste), _uA(_cE("text", null, "粘贴")), 8, _uA("onClick")),
                _cE("view", _uM("class" to "link-btn", "onClick" to this.handleSearch), _uA(_cE("text", null, "解析")), 8, _uA("onClick")),
                _cE("view", _uM("class" to "link-btn", "onClick" to this.handlePasteSearch), _uA(_cE("text", null, "粘贴并解析")), 8, _uA("onClick"))
            )),
            _cE("view", _uM("class" to "choose-row"), _uA(
                _cE("view", _uM("class" to "choose-btn", "onClick" to fun() { this.chooseMedia("video") }), _uA(_cE("text", null, "选择视频")), 8, _uA("onClick")),
                _cE("view", _uM("class" to "choose-btn", "onClick" to fun() { this.chooseMedia("image") }), _uA(_cE("text", null, "选择图片")), 8, _uA("onClick"))
            )),
            if (this.fileType == "image" && this.imgUrls.length > 1) {
                // With more than one image no preview canvas is rendered, so the box and painting
                // exist only for a single image, and several images go through handleImageSubmit's
                // non-mask branches.
                _cE("view", _uM("key" to 0, "class" to "img-list"), RenderHelpers.renderList(this.imgUrls, fun(url, _, _, _): Any {
                    return _cE("image", _uM("key" to url, "class" to "img-item", "src" to url, "mode" to "aspectFill"), null, 8, _uA("src"))
                }), 128)
            } else if ((this.fileType == "video" && this.videoUrl.length > 0) || (this.fileType == "image" && this.tempImgPath.length > 0)) {
                // The preview is sized from canvasWidth and canvasHeight, and the box's px
                // coordinates below are relative to this element.
                _cE("view", _uM("key" to 1, "class" to "preview", "style" to _nS(_uM("width" to (this.canvasWidth.toString() + "px"), "height" to (this.canvasHeight.toString() + "px")))), _uA(
                    if (this.fileType == "video") {
                        // The poster prefers the cover from a resolved link over a local
                        // thumbnail; a playback error reaches onVideoError.
                        _cE("video", _uM("id" to "extractVideo", "class" to "preview-media", "src" to this.videoUrl, "poster" to (if (this.remoteThumbUrl.length > 0) this.remoteThumbUrl else this.thumbTempFilePath), "onError" to this.onVideoError), null, 8, _uA("src", "poster"))
                    } else {
                        // Painting goes through the touchStartCall and touchMoveCall chains; touch
                        // end closes a paint gesture.
                        _cE("canvas", _uM("id" to "imageCanvas", "class" to "preview-media", "onTouchstart" to this.touchStartCall, "onTouchmove" to this.touchMoveCall, "onTouchend" to this.handleTouchEnd), null, 8, _uA("onTouchstart"))
                    },
                    if (showBox) {
                        // Dragging the box body starts a "drag" gesture; the label shows the box
                        // in preview pixels, not media pixels.
                        _cE("view", _uM("key" to 0, "class" to "selection-box", "style" to _nS(_uM("left" to (box.x.toString() + "px"), "top" to (box.y.toString() + "px"), "width" to (box.width.toString() + "px"), "height" to (box.height.toString() + "px"))), "onTouchstart" to this.onDragStart, "onTouchmove" to this.onDragMove, "onTouchend" to this.onDragEnd), _uA(
                            _cE("text", _uM("class" to "selection-text"), "字幕区域 " + _tD(box.x) + "," + _tD(box.y) + " " + _tD(box.width) + "x" + _tD(box.height), 1),
                            _cE(Fragment, null, RenderHelpers.renderList(_uA("tl", "tr", "bl", "br"), fun(handle, _, _, _): Any {
                                // The stop modifier keeps a corner touch from also reaching the
                                // box's own onTouchstart, which would overwrite dragMode with
                                // "drag"; the handle name becomes the dragMode that onResizeMove
                                // reads.
                                return _cE("view", _uM("key" to handle, "class" to "resize-handle", "onTouchstart" to withModifiers(fun(e: UniTouchEvent) { this.onResizeStart(e, handle) }, _uA("stop")), "onTouchmove" to withModifiers(this.onResizeMove, _uA("stop")), "onTouchend" to withModifiers(this.onResizeEnd, _uA("stop"))), _uA(
                                    _cE("text", null, "调整" + handle)
                                ), 40, _uA("onTouchstart"))
                            }), 128)
                        ), 44, _uA("style", "onTouchstart"))
                    } else {
                        _cC("v-if", true)
                    }
                ), 4)
            } else {
                // Reached when no video URL and no previewed image are set and there aren't
                // several images to list.
                _cE("view", _uM("key" to 2, "class" to "empty-tip"), _uA(_cE("text", null, "上传视频、图片或粘贴视频链接后，框选字幕区域")))
            },
            _cE("canvas", _uM("id" to "maskCanvas", "class" to "mask-canvas")),
            _cE("view", _uM("class" to "mode-row"), RenderHelpers.renderList(modes, fun(name, index, _, _): Any {
                // model is 1-based while renderList's index is 0-based, hence the plus one here
                // and in the click handler.
                val selected = numberEquals(this.model, index + 1)
                return _cE("view", _uM("key" to name, "class" to _nC(_uA("mode-item", if (selected) "mode-active" else "")), "onClick" to fun() { this.modelChange(index + 1) }), _uA(
                    _cE("text", null, (if (selected) "● " else "○ ") + name, 1)
                ), 10, _uA("onClick"))
            })),
            _cE("view", _uM("class" to "btn-row"), _uA(
                _cE("view", _uM("class" to "btn-submit", "onClick" to this.handleSubmit), _uA(_cE("text", null, "开始处理")), 8, _uA("onClick")),
                _cE("view", _uM("class" to "btn-reset", "onClick" to this.reset), _uA(_cE("text", null, "重新选择")), 8, _uA("onClick"))
            )),
            _cE("view", _uM("class" to "link-list"), _uA(
                _cE("view", _uM("class" to "link-item", "onClick" to this.showHelpSheet), _uA(_cE("text", null, "使用帮助")), 8, _uA("onClick")),
                _cE("view", _uM("class" to "link-item", "onClick" to this.handleHistory), _uA(_cE("text", null, "历史记录")), 8, _uA("onClick")),
                _cE("view", _uM("class" to "link-item", "onClick" to this.goContact), _uA(_cE("text", null, "联系客服")), 8, _uA("onClick")),
                _cE("view", _uM("class" to "link-item", "onClick" to this.goGroup), _uA(_cE("text", null, "加入群聊")), 8, _uA("onClick")),
                _cE("view", _uM("class" to "link-item", "onClick" to this.goPublic), _uA(_cE("text", null, "获取视频链接")), 8, _uA("onClick"))
            )),
            if (this.coinsVisible) {
                // Opened only by handleSubmit for a non-VIP user with a positive coin total; each
                // option shows its own balance, and a zero balance is refused in onCoinsSelect.
                _cE("view", _uM("key" to 0, "class" to "coins-popup"), _uA(
                    _cE("text", _uM("class" to "coins-title"), "选择消耗方式（金币余额：" + _tD(this.getTotalCoins()) + "）", 1),
                    _cE(Fragment, null, RenderHelpers.renderList(this.coinOptions, fun(option, _, _, _): Any {
                        return _cE("view", _uM("key" to option.name, "class" to "coins-item", "onClick" to fun() { this.onCoinsSelect(option) }), _uA(
                            _cE("text", null, option.name + "（余额 " + _tD(option.value) + "）", 1)
                        ), 8, _uA("onClick"))
                    }), 128),
                    _cE("view", _uM("class" to "coins-item", "onClick" to this.onCoinsClose), _uA(_cE("text", null, "取消")), 8, _uA("onClick"))
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    /**
     * Text of the link input, kept in step by handleInput and handlePaste; handleSearch pulls the
     * first URL out of it.
     */
    open var value: String by `$data`
    /**
     * "video", "image" or empty; chooses the preview element, the mode list, the mask size source
     * and the submit path.
     */
    open var fileType: String by `$data`
    open var tempFiles: UTSArray<ChosenMediaFile__1> by `$data`
    /**
     * Either a local path or a remote URL; an "http" prefix is how clearRemoteVideoState and
     * handleVideoSubmit tell a resolved or already uploaded video from a local file.
     */
    open var videoUrl: String by `$data`
    /**
     * Set only once a resolved video's metadata has passed validation and the preview is sized;
     * checkCanUse refuses a video submit until it is true.
     */
    open var videoLoaded: Boolean by `$data`
    open var thumbTempFilePath: String by `$data`
    open var remoteThumbUrl: String by `$data`
    /**
     * True while a resolved link is loading, so a player error during that time also clears the
     * link state.
     */
    open var pendingRemoteVideoInit: Boolean by `$data`
    /**
     * The video's own pixel size, used to size the mask canvas and sent with the task.
     */
    open var videoWidth: Number by `$data`
    open var videoHeight: Number by `$data`
    open var videoDuration: Number by `$data`
    open var videoSize: Number by `$data`
    open var imgUrl: String by `$data`
    /**
     * URLs of uploaded images; doSubmit sends one task per entry.
     */
    open var imgUrls: UTSArray<String> by `$data`
    open var imgDownLoadList: UTSArray<String> by `$data`
    /**
     * Local path of the single previewed image; redrawImageCanvas draws nothing without it.
     */
    open var tempImgPath: String by `$data`
    /**
     * True once the image canvas has been drawn; together with videoLoaded it decides whether the
     * box and painting are live.
     */
    open var canvasReady: Boolean by `$data`
    /**
     * Set by the first painted segment; lets onRemoveWater go on with strokes even when no box is
     * shown.
     */
    open var hasMaskStroke: Boolean by `$data`
    /**
     * Media pixels per preview pixel, rounded to two decimals; the mask scale is computed on its
     * own in normalizeMaskFromCurrentCanvas.
     */
    open var radios: Number by `$data`
    /**
     * Preview size in whole px; box coordinates and touch points are clamped to it.
     */
    open var canvasWidth: Number by `$data`
    open var canvasHeight: Number by `$data`
    /**
     * Preview offset in the window from updateCanvasRect; getTouchPoint subtracts it from client
     * coordinates.
     */
    open var canvasLeft: Number by `$data`
    open var canvasTop: Number by `$data`
    /**
     * The previewed image's own pixel size; sizes the mask canvas in image mode and is sent with
     * each image task.
     */
    open var imgWith: Number by `$data`
    open var imgHeight: Number by `$data`
    /**
     * Upper bounds for the preview, set from the window by ensurePreviewBounds.
     */
    open var maxDrawWidth: Number by `$data`
    open var maxDrawHeight: Number by `$data`
    /**
     * x, y, width and height are preview px; visible gates its display and whether it is filled
     * into the mask.
     */
    open var selectionBox: SelectionBox__1 by `$data`
    open var model: Number by `$data`
    /**
     * Task kind for image submits, one of "mask", "auto", "bd" or "textin", set just before
     * doSubmit.
     */
    open var task: String by `$data`
    /**
     * Remote URL of the uploaded mask, or empty when the chosen mode sends none.
     */
    open var maskUrl: String by `$data`
    open var coinsVisible: Boolean by `$data`
    /**
     * Rebuilt on each submit that needs a coin choice and listed in the coins popup.
     */
    open var coinOptions: UTSArray<CoinOption__2> by `$data`
    /**
     * Name of the chosen coin option, or empty on the VIP and ad path; sent with every task.
     */
    open var coinType: String by `$data`
    open var rewardAdHost: RewardAdHost by `$data`
    /**
     * Guard that keeps ensureUserInfo from running twice at once.
     */
    open var confirmingUserInfo: Boolean by `$data`
    /**
     * Taken from the user store when the page's data is created; the coin and VIP checks read it.
     */
    open var userInfo: AppUserInfo by `$data`
    override fun data(): Map<String, Any?> {
        // model starts at 1, so the box mode is the default; radios starts at 1 until a video is
        // sized.
        return _uM("value" to "", "fileType" to "", "tempFiles" to UTSArray<ChosenMediaFile__1>(), "videoUrl" to "", "videoLoaded" to false, "thumbTempFilePath" to "", "remoteThumbUrl" to "", "pendingRemoteVideoInit" to false, "videoWidth" to 0, "videoHeight" to 0, "videoDuration" to 0, "videoSize" to 0, "imgUrl" to "", "imgUrls" to UTSArray<String>(), "imgDownLoadList" to UTSArray<String>(), "tempImgPath" to "", "canvasReady" to false, "hasMaskStroke" to false, "radios" to 1, "canvasWidth" to 0, "canvasHeight" to 0, "canvasLeft" to 0, "canvasTop" to 0, "imgWith" to 0, "imgHeight" to 0, "maxDrawWidth" to 300, "maxDrawHeight" to 350, "selectionBox" to SelectionBox__1(false, 0, 0, 0, 0), "model" to 1, "task" to "", "maskUrl" to "", "coinsVisible" to false, "coinOptions" to UTSArray<CoinOption__2>(), "coinType" to "", "rewardAdHost" to RewardAdHost(null, false, null as (() -> Unit)?), "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
    }
    // Canvas contexts, touch state and the submit waiting for the coin choice: not shown, so not reactive.
    open var imageCtx: CanvasRenderingContext2D? = null
    /**
     * Context of the hidden mask canvas, kept across calls so ensureMaskCanvas fetches it only
     * once per media.
     */
    open var maskCtx: CanvasRenderingContext2D? = null
    /**
     * Six numbers taken at gesture start: touch x, touch y, box x, box y, box width, box height,
     * in that order; the drag and resize moves read them by index.
     */
    open var touchStart: UTSArray<Number> = UTSArray()
    /**
     * "" when idle, "drag" for the box body, "tl", "tr", "bl" or "br" for a corner, "paint" for a
     * stroke on the image canvas.
     */
    open var dragMode: String = ""
    /**
     * Each stroke is a flat list of preview coordinates; kept whole so the image can be redrawn
     * and the mask rebuilt at media size.
     */
    open var maskStrokes: UTSArray<UTSArray<Number>> = UTSArray()
    /**
     * The submit closure held while the coins popup is open; onCoinsClose clears it.
     */
    open var pendingSubmit: (() -> Unit)? = null
    /**
     * Id of the next scheduled pollImageResult call, so onUnload can cancel it.
     */
    open var pollTimer: Number? = null
    /**
     * Each method is reached through a property holding a reference to its gen_ function, and
     * calls in this class go through those properties.
     */
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(title: String) {
        // Plain text toast without an icon.
        uni_showToast(ShowToastOptions(title = title, icon = "none"))
    }
    open var getUserInfoObject = ::gen_getUserInfoObject_fn
    open fun gen_getUserInfoObject_fn(): UTSJSONObject {
        // Converts the reactive user info into a JSON object so fields can be read by name.
        return toUTSObj__4(this.userInfo)
    }
    open var isVipUser = ::gen_isVipUser_fn
    open fun gen_isVipUser_fn(): Boolean {
        return safeBoolean__2(this.getUserInfoObject()["isVip"])
    }
    open var getTotalCoins = ::gen_getTotalCoins_fn
    open fun gen_getTotalCoins_fn(): Number {
        val info = this.getUserInfoObject()
        // Both balances are summed with a missing one counting as 0; e.g. 5 coins and 0 recharge
        // coins give 5, which sends handleSubmit down the coin-choice path.
        return safeNumber__2(info["coins"], 0) + safeNumber__2(info["rechargeCoins"], 0)
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // A second call while a confirmation is open answers false at once, so a double tap on
            // search or submit stops there instead of opening a second prompt.
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                // Answers whatever confirmUserInfo resolves to; any message it reports is shown as
                // a toast.
                return@w await(confirmUserInfo(fun(msg: String) {
                    this.showToast(msg)
                }))
            } finally {
                // Released in finally, so a thrown confirmation doesn't leave the guard set and
                // block every later call.
                this.confirmingUserInfo = false
            }
        })
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        // The page route is passed along with the host and the toast callback.
        initRewardAd(this.rewardAdHost, fun(msg: String) {
            this.showToast(msg)
        }, "pages/video/extractVideo")
    }
    open var getObjectField = ::gen_getObjectField_fn
    open fun gen_getObjectField_fn(target: Any?, name: String): Any? {
        // Reads one field by name after converting the target; used on the untyped result of
        // getVideoInfo.
        return toUTSObj__4(target)[name]
    }
    open var getMediaFileAt = ::gen_getMediaFileAt_fn
    open fun gen_getMediaFileAt_fn(files: UTSArray<ChosenMediaFile__1>, index: Number): ChosenMediaFile__1? {
        // A negative or out-of-range index gives null instead of throwing.
        return if (index >= 0 && index < files.length) files[index] else null
    }
    open var getImageInfoAsync = ::gen_getImageInfoAsync_fn
    open fun gen_getImageInfoAsync_fn(path: String): UTSPromise<Any?> {
        // Turns the callback API into a promise: success resolves with the result and failure
        // rejects, so callers can await and catch.
        return UTSPromise(fun(resolve, reject) {
            getImageInfo(GetImageInfoOptions(src = path, success = fun(res) { resolve(res) }, fail = fun(err) { reject(err) }))
        })
    }
    open var getVideoInfoAsync = ::gen_getVideoInfoAsync_fn
    open fun gen_getVideoInfoAsync_fn(filePath: String): UTSPromise<Any> {
        // Same callback-to-promise wrapping as getImageInfoAsync; prepareRemoteVideo's catch
        // receives the rejection.
        return UTSPromise(fun(resolve, reject) {
            getVideoInfo(GetVideoInfoOptions(src = filePath, success = fun(res) { resolve(res) }, fail = fun(err) { reject(err) }))
        })
    }
    /**
     * The longest video the user may submit, with the text shown past it.
     */
    open var getExtractDurationLimit = ::gen_getExtractDurationLimit_fn
    open fun gen_getExtractDurationLimit_fn(): UTSJSONObject {
        // VIP users may submit up to 1800 s, all others up to 180 s.
        if (this.isVipUser()) {
            return _uO("maxDuration" to 1800, "tip" to "视频时长不能超过30分钟")
        }
        return _uO("maxDuration" to 180, "tip" to "普通用户视频时长不能超过3分钟，开通会员可处理30分钟内的视频")
    }
    open var validateExtractVideoMeta = ::gen_validateExtractVideoMeta_fn
    open fun gen_validateExtractVideoMeta_fn(width: Number, height: Number, duration: Number): Boolean {
        // Unreadable fields come back as 0 from the reads in prepareRemoteVideo, so any zero or
        // negative value counts as a failed read.
        if (width <= 0 || height <= 0 || duration <= 0) {
            this.showToast("读取视频信息失败")
            return false
        }
        // Either side above 1920 is refused whatever the orientation; e.g. 1080x1920 passes and
        // 2160x3840 fails.
        if (width > 1920 || height > 1920) {
            this.showToast("视频宽高超过1920x1920，暂无法处理")
            return false
        }
        val limit = this.getExtractDurationLimit()
        // The limit is inclusive: a non-VIP 180 s video passes, 181 s fails.
        if (duration > safeNumber__2(limit["maxDuration"], 0)) {
            if (this.isVipUser()) {
                this.showToast(safeString__2(limit["tip"]))
            } else {
                // Non-VIP users see the same text through toast.toastVip instead of a plain toast.
                toast.toastVip(safeString__2(limit["tip"]))
            }
            return false
        }
        return true
    }
    open var chooseMedia = ::gen_chooseMedia_fn
    open fun gen_chooseMedia_fn(mediaType: String) {
        // One video at a time, up to nine images, from album or camera.
        chooseMedia(ChooseMediaOptions(count = if (mediaType == "video") 1 else 9, mediaType = _uA(mediaType), sourceType = _uA("album", "camera"), success = fun(res) {
            // The success callback can't suspend, so the async handling runs in a promise of its
            // own that nothing awaits.
            wrapUTSPromise(suspend {
                if (mediaType == "video") {
                    // Only the pick result and this page are handed over; video handling continues
                    // in that class.
                    GenPagesVideoExtractVideoChooseMediaResult(this, res).chooseMedia()
                } else {
                    GenChooseMediaUpload(res, this).run()
                }
            })
        }, fail = fun(err) {
            // A failed pick is only reported; nothing on the page changes.
            reportException("pages/video/extractVideo", "fail_choose", err)
        }))
    }
    open var handleVideoFiles = ::gen_handleVideoFiles_fn
    open fun gen_handleVideoFiles_fn(videos: UTSArray<ChosenMediaFile__1>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The list and this page are handed to GenHandleVideoFilesFn, and the promise settles
            // when it does.
            GenHandleVideoFilesFn(videos, this).invoke()
        })
    }
    open var handleInput = ::gen_handleInput_fn
    open fun gen_handleInput_fn(event: Any) {
        // The input's text sits at detail.value of the event.
        this.value = readString__1(normalizeJSONObject(normalizeJSONObject(event).get("detail")).get("value"))
    }
    open var handlePaste = ::gen_handlePaste_fn
    open fun gen_handlePaste_fn(): UTSPromise<Unit> {
        // The promise resolves on failure too, so handlePasteSearch can await it and go on to the
        // search.
        return UTSPromise(fun(resolve, _) {
            getClipboardData(GetClipboardDataOptions(success = fun(data) {
                val text = readString__1(normalizeJSONObject(data).get("data")).trim()
                // A whitespace-only clipboard counts as empty and leaves value as it was.
                if (text.length == 0) {
                    toast.info("剪切板没有任何东西，可以尝试重新复制下哦")
                } else {
                    this.value = text
                }
                resolve(Unit)
            }, fail = fun(err) {
                reportException("pages/video/extractVideo", "fail_paste", err)
                toast.info("读取失败，请重新复制")
                resolve(Unit)
            }))
        })
    }
    open var handlePasteSearch = ::gen_handlePasteSearch_fn
    open fun gen_handlePasteSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The search runs on whatever value holds after the paste, so after an empty or failed
            // paste it searches the earlier text.
            await(this.handlePaste())
            await(this.handleSearch())
        })
    }
    /**
     * Reads the video link out of the input, has the server resolve it to a video and loads that.
     */
    open var handleSearch = ::gen_handleSearch_fn
    open fun gen_handleSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Takes the first http or https URL up to the next whitespace, so a share text with
            // words around the link yields only the link.
            val match = Regex("https?://[^\\s]+").find(this.value)
            if (match == null) {
                this.showToast("请输入正确的视频链接")
                return@w
            }
            // Users who don't confirm their info stop here, before any server call.
            if (!await(this.ensureUserInfo())) {
                return@w
            }
            uni_showLoading(ShowLoadingOptions(title = "解析中..."))
            try {
                val result = getResultObj__2(await(extractZmLink(_uO("link" to match.value))))
                // Any status other than 200, a missing one counting as 0, is an error carrying the
                // server's msg or a default text.
                if (!numberEquals(safeNumber__2(result["status"], 0), 200)) {
                    throw UTSError(safeString__2(result["msg"], "解析失败"))
                }
                val data = toUTSObj__4(result["data"])
                val url = safeString__2(data["videoUrl"])
                if (url.length == 0) {
                    throw UTSError("未解析到视频")
                }
                // Hidden here because prepareRemoteVideo shows a loading of its own.
                uni_hideLoading(null)
                // prepareRemoteVideo doesn't clear this, so the cover becomes the poster;
                // clearRemoteVideoState empties it if loading fails.
                this.remoteThumbUrl = safeString__2(data["cover"])
                // The trace id is only logged if loading fails; without one the current time in ms
                // is used.
                this.prepareRemoteVideo(url, safeString__2(data["traceId"], Date.now().toString(10)))
            } catch (e: Throwable) {
                reportException("pages/video/extractVideo", "catch_search", e)
                uni_hideLoading(null)
                this.showToast(formatError__2(e, "解析失败"))
            }
        })
    }
    /**
     * Loads a resolved link's video like a picked one: its header is read over the network.
     */
    open var prepareRemoteVideo = ::gen_prepareRemoteVideo_fn
    open fun gen_prepareRemoteVideo_fn(url: String, traceId: String) {
        wrapUTSPromise(suspend w@{
            // Switching to video drops every image field, the canvas contexts with their strokes
            // and the box, so nothing from an earlier image carries into this video.
            this.fileType = "video"
            this.tempFiles = UTSArray()
            this.imgUrl = ""
            this.imgUrls = UTSArray()
            this.imgDownLoadList = UTSArray()
            this.tempImgPath = ""
            this.thumbTempFilePath = ""
            this.videoLoaded = false
            this.resetCanvasContexts()
            this.resetSelectionBox()
            // The URL is set before its info is read, so the player starts loading it;
            // pendingRemoteVideoInit makes a player error in the meantime clear the link state.
            this.videoUrl = url
            this.pendingRemoteVideoInit = true
            uni_showLoading(ShowLoadingOptions(title = "视频加载中..."))
            try {
                val info = await(this.getVideoInfoAsync(url))
                val width = safeNumber__2(this.getObjectField(info, "width"), 0)
                val height = safeNumber__2(this.getObjectField(info, "height"), 0)
                val duration = safeNumber__2(this.getObjectField(info, "duration"), 0)
                // Failing metadata removes the remote video again; the validator has already shown
                // why.
                if (!this.validateExtractVideoMeta(width, height, duration)) {
                    this.clearRemoteVideoState()
                    return@w
                }
                this.videoWidth = width
                this.videoHeight = height
                this.videoDuration = duration
                this.videoSize = safeNumber__2(this.getObjectField(info, "size"), 0)
                // Preview sizing needs the dimensions, so it runs only after they are stored;
                // videoLoaded is set only after it finishes.
                await(this.setupVideoCanvas(width, height))
                this.pendingRemoteVideoInit = false
                this.videoLoaded = true
                this.showToast("视频加载成功，请使用选框标记字幕区域")
            } catch (e: Throwable) {
                console.log("remote video failed", traceId, url)
                reportException("pages/video/extractVideo", "catch_remote", e)
                this.clearRemoteVideoState()
                this.showToast(getErrorMessage__8(e, "视频加载失败"))
            } finally {
                // Runs on every path, including the early return after failed validation.
                uni_hideLoading(null)
            }
        })
    }
    open var clearRemoteVideoState = ::gen_clearRemoteVideoState_fn
    open fun gen_clearRemoteVideoState_fn() {
        this.pendingRemoteVideoInit = false
        this.remoteThumbUrl = ""
        // Only a remote URL is dropped; a local path is left in place.
        if (this.videoUrl.startsWith("http")) {
            this.videoUrl = ""
            this.videoLoaded = false
        }
    }
    open var onVideoError = ::gen_onVideoError_fn
    open fun gen_onVideoError_fn() {
        // An error during a link load also removes the link; in every case the video counts as not
        // loaded, which blocks submit.
        if (this.pendingRemoteVideoInit) {
            this.clearRemoteVideoState()
        }
        this.videoLoaded = false
        this.showToast("视频加载失败，请重新选择")
    }
    open var reset = ::gen_reset_fn
    /**
     * Clears media, mask, contexts and box; the link text, the mode and the stored video and image
     * dimensions stay as they are.
     */
    open fun gen_reset_fn() {
        this.fileType = ""
        this.tempFiles = UTSArray()
        this.videoUrl = ""
        this.videoLoaded = false
        this.thumbTempFilePath = ""
        this.clearRemoteVideoState()
        this.imgUrl = ""
        this.imgUrls = UTSArray()
        this.imgDownLoadList = UTSArray()
        this.tempImgPath = ""
        this.hasMaskStroke = false
        this.maskUrl = ""
        this.resetCanvasContexts()
        this.resetSelectionBox()
    }
    open var resetCanvasContexts = ::gen_resetCanvasContexts_fn
    open fun gen_resetCanvasContexts_fn() {
        // Dropping the contexts makes the next ensure call fetch fresh ones for whichever canvas
        // is rendered next.
        this.imageCtx = null
        this.maskCtx = null
        this.maskStrokes = UTSArray()
        this.canvasReady = false
    }
    open var getPreviewMaxHeight = ::gen_getPreviewMaxHeight_fn
    open fun gen_getPreviewMaxHeight_fn(windowHeight: Number): Number {
        // 45% of the window height, at least 200 px, floored; e.g. 800 gives 360 and 400 gives
        // 200.
        return Math.floor(Math.max(windowHeight * 0.45, 200))
    }
    open var ensurePreviewBounds = ::gen_ensurePreviewBounds_fn
    open fun gen_ensurePreviewBounds_fn() {
        val info = getWindowInfo()
        // Window width less 60rpx.
        this.maxDrawWidth = Math.floor(info.windowWidth - rpx2px(60))
        this.maxDrawHeight = this.getPreviewMaxHeight(info.windowHeight)
    }
    /**
     * Sizes the preview to the video (fit to width, height capped), places the box and readies the mask.
     */
    open var setupVideoCanvas = ::gen_setupVideoCanvas_fn
    open fun gen_setupVideoCanvas_fn(width: Number, height: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.ensurePreviewBounds()
            // Fit to maxDrawWidth first; if that is too tall, cap the height and shrink the width.
            // E.g. maxDrawWidth 330, maxDrawHeight 360 and a 1080x1920 video: height 586.7 exceeds
            // 360, so the preview is 360 high and 202.5 wide.
            var previewHeight = this.maxDrawWidth / width * height
            var previewWidth = this.maxDrawWidth
            if (previewHeight > this.maxDrawHeight) {
                previewHeight = this.maxDrawHeight
                previewWidth = previewHeight / height * width
            }
            this.canvasWidth = Math.floor(previewWidth)
            this.canvasHeight = Math.floor(previewHeight)
            // e.g. 1080 / 202 = 5.3465, fixed to "5.35", parsed to 5.35.
            this.radios = parseFloat((width / this.canvasWidth).toFixed(2))
            // Needs canvasWidth and canvasHeight from the lines above; the mask canvas is readied
            // after it.
            this.initSelectionBox()
            await(this.initCanvas())
        })
    }
    open var initSelectionBox = ::gen_initSelectionBox_fn
    open fun gen_initSelectionBox_fn() {
        // The box spans 80% of the width, centred, and 12% of the height but at least 20 px,
        // centred 80% of the way down. E.g. a 300x200 preview gives width 240, height 24, x 30, y
        // 148.
        val width = Math.round(this.canvasWidth * 0.8)
        val height = Math.max(Math.round(this.canvasHeight * 0.12), 20)
        this.selectionBox = SelectionBox__1(true, Math.round((this.canvasWidth - width) / 2), Math.round(this.canvasHeight * 0.8 - height / 2), width, height)
    }
    open var resetSelectionBox = ::gen_resetSelectionBox_fn
    open fun gen_resetSelectionBox_fn() {
        this.selectionBox = SelectionBox__1(false, 0, 0, 0, 0)
        this.dragMode = ""
    }
    open var validateVideoSelectionHeight = ::gen_validateVideoSelectionHeight_fn
    open fun gen_validateVideoSelectionHeight_fn(): Boolean {
        val box = this.selectionBox
        // The box must be shown and have an area.
        if (!box.visible || box.width <= 0 || box.height <= 0) {
            this.showToast("请先用选框标记字幕区域")
            return false
        }
        // A box taller than half the preview is refused, e.g. taller than 180 on a 360-high
        // preview.
        if (box.height > this.canvasHeight / 2) {
            this.showToast("选框高度不能超过画面的一半，请只框选字幕区域")
            return false
        }
        return true
    }
    open var getTouchList = ::gen_getTouchList_fn
    open fun gen_getTouchList_fn(event: Any?): UTSArray<Any> {
        // Anything else, null included, gives no touches.
        if (event !is UniTouchEvent) {
            return UTSArray()
        }
        // On touch end touches can be empty, so the changed touches are used instead.
        val list: UTSArray<UniTouch> = if (event.touches.length > 0) event.touches else event.changedTouches
        return UTSArray(list)
    }
    /**
     * The first touch in the canvas's own coordinates, or null when the event has none.
     */
    open var getTouchPoint = ::gen_getTouchPoint_fn
    open fun gen_getTouchPoint_fn(event: UniTouchEvent): UTSArray<Number>? {
        val touch = getAnyArrayItem__1(this.getTouchList(event), 0) as UniTouch? ?: return null
        // Clamped to 0..canvasWidth and 0..canvasHeight; e.g. clientX 10 with canvasLeft 30 gives
        // 0.
        return _uA(Math.min(Math.max(touch.clientX - this.canvasLeft, 0), this.canvasWidth), Math.min(Math.max(touch.clientY - this.canvasTop, 0), this.canvasHeight))
    }
    open var onDragStart = ::gen_onDragStart_fn
    open fun gen_onDragStart_fn(event: Any) {
        this.beginBoxTouch(event, "drag")
    }
    open var onResizeStart = ::gen_onResizeStart_fn
    open fun gen_onResizeStart_fn(event: Any, handle: String) {
        this.beginBoxTouch(event, handle)
    }
    /**
     * Keeps where the touch and the box started; moves are applied relative to them.
     */
    open var beginBoxTouch = ::gen_beginBoxTouch_fn
    open fun gen_beginBoxTouch_fn(event: Any, mode: String) {
        // Without a touch the previous mode and start stay untouched.
        val touch = getAnyArrayItem__1(this.getTouchList(event), 0) as UniTouch? ?: return
        val box = this.selectionBox
        // Raw client coordinates are enough here because the moves use only differences from them.
        this.touchStart = _uA(touch.clientX, touch.clientY, box.x, box.y, box.width, box.height)
        this.dragMode = mode
    }
    open var onDragMove = ::gen_onDragMove_fn
    open fun gen_onDragMove_fn(event: Any) {
        val touch = getAnyArrayItem__1(this.getTouchList(event), 0) as UniTouch?
        if (this.dragMode != "drag" || touch == null) {
            return
        }
        val s = this.touchStart
        val box = this.selectionBox
        // New position is start position plus finger movement, clamped so the whole box stays
        // inside. E.g. start [100,200,30,148,240,24] on a 300x200 preview, finger at (150,190): x
        // = min(max(80,0),60) = 60, y = min(max(138,0),176) = 138.
        box.x = Math.round(Math.min(Math.max(s[2] + touch.clientX - s[0], 0), this.canvasWidth - box.width))
        box.y = Math.round(Math.min(Math.max(s[3] + touch.clientY - s[1], 0), this.canvasHeight - box.height))
    }
    open var onDragEnd = ::gen_onDragEnd_fn
    open fun gen_onDragEnd_fn() {
        this.dragMode = ""
    }
    /**
     * Moves the edges the handle holds (t/b, l/r), keeping the box at least 20px and inside the preview.
     */
    open var onResizeMove = ::gen_onResizeMove_fn
    open fun gen_onResizeMove_fn(event: Any) {
        val touch = getAnyArrayItem__1(this.getTouchList(event), 0) as UniTouch?
        val handle = this.dragMode
        // Only the four corner names have two letters; "drag", "paint" and "" don't, so a move
        // outside a resize does nothing.
        if (handle.length != 2 || touch == null) {
            return
        }
        val s = this.touchStart
        val dx = touch.clientX - s[0]
        val dy = touch.clientY - s[1]
        val box = this.selectionBox
        // Right and bottom edges at gesture start; a left or top handle moves x or y and keeps
        // these edges fixed.
        val right = s[2] + s[4]
        val bottom = s[3] + s[5]
        if (handle.contains("l")) {
            // e.g. start x 30 and width 240 (right 270): dx -50 gives x 0 and width 270; dx +300
            // is capped at x 250 and width 20.
            box.x = Math.round(Math.min(Math.max(s[2] + dx, 0), right - 20))
            box.width = right - box.x
        } else {
            // A right-side handle grows the width by dx, at least 20 and at most the room right of
            // the start x; e.g. 240 + 100 is capped at 300 - 30 = 270.
            box.width = Math.round(Math.min(Math.max(s[4] + dx, 20), this.canvasWidth - s[2]))
        }
        if (handle.contains("t")) {
            box.y = Math.round(Math.min(Math.max(s[3] + dy, 0), bottom - 20))
            box.height = bottom - box.y
        } else {
            // Same rule downwards: at least 20 and at most the room below the start y.
            box.height = Math.round(Math.min(Math.max(s[5] + dy, 20), this.canvasHeight - s[3]))
        }
    }
    open var onResizeEnd = ::gen_onResizeEnd_fn
    open fun gen_onResizeEnd_fn() {
        this.dragMode = ""
    }
    open var waitCanvasDomReady = ::gen_waitCanvasDomReady_fn
    open fun gen_waitCanvasDomReady_fn(): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, _) {
            // A 30 ms pause before the canvas rendered by the last data change is looked up.
            setTimeout(fun() { resolve(Unit) }, 30)
        })
    }
    open var waitCanvasFlush = ::gen_waitCanvasFlush_fn
    open fun gen_waitCanvasFlush_fn(): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, _) {
            // A 50 ms pause before the mask canvas is snapshotted.
            setTimeout(fun() { resolve(Unit) }, 50)
        })
    }
    open var getCanvasContextAsync = ::gen_getCanvasContextAsync_fn
    open fun gen_getCanvasContextAsync_fn(id: String): UTSPromise<CanvasContext> {
        return UTSPromise(fun(resolve, reject) {
            // The canvas is looked up by id within this component.
            createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = id, component = this, success = fun(context) { resolve(context) }, fail = fun(err) { reject(err) }))
        })
    }
    /**
     * The preview's place in the window: centred across, below the link and picker rows.
     */
    open var updateCanvasRect = ::gen_updateCanvasRect_fn
    open fun gen_updateCanvasRect_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Centred across the window; the top offset is a fixed 220rpx rather than measured
            // from the element.
            this.canvasLeft = Math.floor((getWindowInfo().windowWidth - this.canvasWidth) / 2)
            this.canvasTop = Math.floor(rpx2px(220))
        })
    }
    open var ensureImageCanvas = ::gen_ensureImageCanvas_fn
    open fun gen_ensureImageCanvas_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            try {
                // A stored context is reused; otherwise it is fetched, and a null 2d context
                // throws into the catch, which answers false.
                val ctx = this.imageCtx ?: await(this.getCanvasContextAsync("imageCanvas")).getContext("2d")!!
                // The backing size is set only when it differs from the preview size.
                if (!numberEquals(ctx.canvas.width, this.canvasWidth) || !numberEquals(ctx.canvas.height, this.canvasHeight)) {
                    ctx.canvas.width = this.canvasWidth
                    ctx.canvas.height = this.canvasHeight
                }
                this.imageCtx = ctx
                return@w true
            } catch (e: Throwable) {
                reportException("pages/video/extractVideo", "catch_image_canvas", e)
                return@w false
            }
        })
    }
    /**
     * The hidden mask canvas, sized to the media itself so the mask matches it pixel for pixel.
     */
    open var ensureMaskCanvas = ::gen_ensureMaskCanvas_fn
    open fun gen_ensureMaskCanvas_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            try {
                val ctx = this.maskCtx ?: await(this.getCanvasContextAsync("maskCanvas")).getContext("2d")!!
                // Video mode takes the video's size, image mode the image's.
                val width = if (this.fileType == "video") this.videoWidth else this.imgWith
                val height = if (this.fileType == "video") this.videoHeight else this.imgHeight
                if (!numberEquals(ctx.canvas.width, width) || !numberEquals(ctx.canvas.height, height)) {
                    ctx.canvas.width = width
                    ctx.canvas.height = height
                }
                this.maskCtx = ctx
                return@w true
            } catch (e: Throwable) {
                reportException("pages/video/extractVideo", "catch_mask_canvas", e)
                return@w false
            }
        })
    }
    open var fillMaskCanvasBlack = ::gen_fillMaskCanvasBlack_fn
    open fun gen_fillMaskCanvasBlack_fn() {
        // Does nothing until a mask context exists.
        val ctx = this.maskCtx ?: return
        ctx.fillStyle = "#000000"
        ctx.fillRect(0, 0, ctx.canvas.width, ctx.canvas.height)
    }
    open var initCanvas = ::gen_initCanvas_fn
    open fun gen_initCanvas_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Waits for the render, places the preview, then paints the mask black as its base.
            await(this.waitCanvasDomReady())
            await(this.updateCanvasRect())
            if (await(this.ensureMaskCanvas())) {
                this.fillMaskCanvasBlack()
            }
        })
    }
    open var scheduleImageCanvasRedraw = ::gen_scheduleImageCanvasRedraw_fn
    open fun gen_scheduleImageCanvasRedraw_fn() {
        // Not awaited: callers go on while the canvas is drawn after the render pause.
        wrapUTSPromise(suspend {
            await(this.waitCanvasDomReady())
            await(this.redrawImageCanvas())
        })
    }
    /**
     * Draws the picked image and the painted strokes on the preview canvas.
     */
    open var redrawImageCanvas = ::gen_redrawImageCanvas_fn
    open fun gen_redrawImageCanvas_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Without an image or a context nothing is drawn and canvasReady stays as it was.
            if (this.tempImgPath.length == 0 || !await(this.ensureImageCanvas())) {
                return@w
            }
            val ctx = this.imageCtx!!
            ctx.clearRect(0, 0, this.canvasWidth, this.canvasHeight)
            // The image is stretched over the full preview.
            ctx.drawImage(this.tempImgPath, 0, 0, this.canvasWidth, this.canvasHeight)
            // Replaying the kept strokes restores painting after a redraw.
            for (stroke in this.maskStrokes) {
                this.drawStroke(ctx, stroke, 1)
            }
            await(this.initCanvas())
            // A box the user has already placed is kept.
            if (!this.selectionBox.visible) {
                this.initSelectionBox()
            }
            // Set last, so the box and painting go live only once the image is on the canvas.
            this.canvasReady = true
        })
    }
    /**
     * A stroke is a flat list x0, y0, x1, y1… in preview coordinates, drawn scaled by [scale].
     */
    open var drawStroke = ::gen_drawStroke_fn
    open fun gen_drawStroke_fn(ctx: CanvasRenderingContext2D, stroke: UTSArray<Number>, scale: Number) {
        // A scale of exactly 1 draws translucent red, any other scale white; the width scales too,
        // 16 px at 1 and about 85.6 at 5.35.
        ctx.strokeStyle = if (numberEquals(scale, 1)) "rgba(255,0,0,0.5)" else "#ffffff"
        ctx.lineWidth = 16 * scale
        ctx.beginPath()
        var i: Number = 0
        // Pairs are read while both coordinates exist; a trailing odd number is skipped.
        while (i + 1 < stroke.length) {
            ctx.lineTo(stroke[i] * scale, stroke[i + 1] * scale)
            i += 2
        }
        // The last point is repeated half a pixel to the right, so a one-point stroke still has a
        // segment to draw.
        ctx.lineTo(stroke[stroke.length - 2] * scale + 0.5, stroke[stroke.length - 1] * scale)
        ctx.stroke()
    }
    open var handleTouchStart = ::gen_handleTouchStart_fn
    open fun gen_handleTouchStart_fn(event: UniTouchEvent) {
        // Painting works only in mode 1 and after the image is drawn.
        if (!this.canvasReady || !numberEquals(this.model, 1)) {
            return
        }
        val point = this.getTouchPoint(event) ?: return
        // Each touch start opens a new stroke holding its first point.
        this.maskStrokes.push(_uA(point[0], point[1]))
        this.dragMode = "paint"
    }
    open var handleTouchMove = ::gen_handleTouchMove_fn
    open fun gen_handleTouchMove_fn(event: UniTouchEvent) {
        val point = this.getTouchPoint(event)
        val ctx = this.imageCtx
        if (this.dragMode != "paint" || point == null || ctx == null || this.maskStrokes.length == 0) {
            return
        }
        // Only the newest segment is drawn on each move, e.g. [10,10,20,15,30,20] draws slice(2) =
        // [20,15,30,20]; the whole stroke is kept for redraws and the mask.
        val stroke = this.maskStrokes[this.maskStrokes.length - 1]
        stroke.push(point[0], point[1])
        this.drawStroke(ctx, stroke.slice(stroke.length - 4), 1)
        this.hasMaskStroke = true
    }
    open var handleTouchEnd = ::gen_handleTouchEnd_fn
    open fun gen_handleTouchEnd_fn(event: Any) {
        // Ends only a paint gesture; box gestures end through their own handlers.
        if (this.dragMode == "paint") {
            this.dragMode = ""
        }
    }
    // The image canvas's touch handlers: start refreshes its place first (touchStart2); move passes on only the image canvas's events (touchMove2).
    open var touchStartCall = ::gen_touchStartCall_fn
    open fun gen_touchStartCall_fn(event: UniTouchEvent) {
        this.touchStart2(event)
    }
    open var touchStart2 = ::gen_touchStart2_fn
    open fun gen_touchStart2_fn(event: UniTouchEvent) {
        this.updateCanvasRect()
        this.touchStart1(event)
    }
    open var touchStart1 = ::gen_touchStart1_fn
    open fun gen_touchStart1_fn(event: UniTouchEvent) {
        this.handleTouchStart(event)
    }
    open var touchMoveCall = ::gen_touchMoveCall_fn
    open fun gen_touchMoveCall_fn(event: UniTouchEvent) {
        this.touchMove2(event, "image")
    }
    open var touchMove2 = ::gen_touchMove2_fn
    open fun gen_touchMove2_fn(event: UniTouchEvent, canvasType: String) {
        // Any other canvas type is ignored.
        if (canvasType == "image") {
            this.touchMove1(event)
        }
    }
    open var touchMove1 = ::gen_touchMove1_fn
    open fun gen_touchMove1_fn(event: UniTouchEvent) {
        this.handleTouchMove(event)
    }
    /**
     * Redraws the mask at the media's size: black, with the box and the strokes white, then saves it.
     */
    open var normalizeMaskFromCurrentCanvas = ::gen_normalizeMaskFromCurrentCanvas_fn
    open fun gen_normalizeMaskFromCurrentCanvas_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            if (!await(this.ensureMaskCanvas())) {
                throw UTSError("蒙版生成失败")
            }
            this.fillMaskCanvasBlack()
            val ctx = this.maskCtx!!
            // Media pixels per preview pixel, unrounded; e.g. 1080 / 202 ≈ 5.3465, so a box at x
            // 20 lands at about 106.9.
            val scale = ctx.canvas.width / this.canvasWidth
            val box = this.selectionBox
            ctx.fillStyle = "#ffffff"
            // The box is filled white on black, then the strokes are added in white at the same
            // scale.
            if (box.visible) {
                ctx.fillRect(box.x * scale, box.y * scale, box.width * scale, box.height * scale)
            }
            for (stroke in this.maskStrokes) {
                this.drawStroke(ctx, stroke, scale)
            }
            // Answers the uploaded mask URL from saveMaskImg.
            await(this.saveMaskImg())
        })
    }
    open var saveMaskImg = ::gen_saveMaskImg_fn
    open fun gen_saveMaskImg_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            await(this.waitCanvasFlush())
            // The canvas is written to a temp file, which is then uploaded.
            val path = await(this.takeElementSnapshot("#maskCanvas"))
            // Stored under a "mask/" prefix; the URL is kept on the page as well as returned.
            this.maskUrl = await(uploadQiniu(path, "mask/" + generateImgName(path)))
            this.maskUrl
        })
    }
    open var takeElementSnapshot = ::gen_takeElementSnapshot_fn
    open fun gen_takeElementSnapshot_fn(selector: String): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            // Strips the '#' to get the canvas id that getCanvasContextAsync expects.
            await(this.getCanvasContextAsync(selector.replace("#", ""))).toTempFilePath()
        })
    }
    open var modelChange = ::gen_modelChange_fn
    open fun gen_modelChange_fn(model: Number) {
        this.model = model
        // Entering mode 1 brings the box back when media is ready and no box is shown.
        if (numberEquals(model, 1) && !this.selectionBox.visible && (this.videoLoaded || this.canvasReady)) {
            this.initSelectionBox()
        }
    }
    /**
     * Whether what is loaded can be submitted in the chosen mode; tells the user what is missing.
     */
    open var checkCanUse = ::gen_checkCanUse_fn
    open fun gen_checkCanUse_fn(): Boolean {
        if (this.fileType == "video") {
            if (!this.videoLoaded) {
                this.showToast("视频加载中，请稍后再试")
                return false
            }
            // Other modes skip the box check.
            return !numberEquals(this.model, 1) || this.validateVideoSelectionHeight()
        }
        // For images only uploaded URLs count, not the local preview.
        if (this.fileType == "image" && this.imgUrls.length > 0) {
            return true
        }
        this.showToast("请先上传视频或图片")
        return false
    }
    /**
     * A VIP, or a user with no coins (after the day's ad), goes on at once; others choose what to spend.
     */
    open var handleSubmit = ::gen_handleSubmit_fn
    open fun gen_handleSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (!this.checkCanUse() || !await(this.ensureUserInfo())) {
                return@w
            }
            val submit = fun() {
                if (this.fileType == "video") this.handleVideoSubmit() else this.handleImageSubmit()
            }
            // Cleared so a choice from an earlier submit isn't sent with this one.
            this.coinType = ""
            val isVip = this.isVipUser()
            if (isVip || this.getTotalCoins() <= 0) {
                // VIPs and coinless users don't see the popup; the submit and the message are
                // handed to runWithAdGate.
                runWithAdGate(this.rewardAdHost, isVip, submit, "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)", "pages/video/extractVideo")
                return@w
            }
            val info = this.getUserInfoObject()
            // One option per balance; either can be 0 and is then refused in onCoinsSelect.
            this.coinOptions = _uA(CoinOption__2("金币", safeNumber__2(info["coins"], 0)), CoinOption__2("充值金币", safeNumber__2(info["rechargeCoins"], 0)))
            this.pendingSubmit = submit
            this.coinsVisible = true
        })
    }
    open var onCoinsSelect = ::gen_onCoinsSelect_fn
    open fun gen_onCoinsSelect_fn(option: CoinOption__2) {
        val submit = this.pendingSubmit ?: return
        // The popup stays open so another option can be picked.
        if (numberEquals(option.value, 0)) {
            this.showToast("该币种余额不足，请选择其他方式")
            return
        }
        // Closing clears pendingSubmit, but the local copy still runs; coinType is set before
        // submitTask reads it.
        this.onCoinsClose()
        this.coinType = option.name
        submit()
    }
    open var onCoinsClose = ::gen_onCoinsClose_fn
    open fun gen_onCoinsClose_fn() {
        this.coinsVisible = false
        this.pendingSubmit = null
    }
    /**
     * Sends one task; answers its id, or throws the server's refusal.
     */
    open var submitTask = ::gen_submitTask_fn
    open fun gen_submitTask_fn(data: UTSJSONObject): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            // The caller's object is changed in place.
            data["model"] = this.model
            data["coinType"] = this.coinType
            val result = getResultObj__2(await(extractZmSubmit(data)))
            if (!numberEquals(safeNumber__2(result["status"], 0), 200)) {
                throw UTSError(safeString__2(result["msg"], "提交失败"))
            }
            if (this.coinType.length > 0) {
                // Spending coins refreshes the user so the shown balances follow the server.
                useUserStore().refreshUser(true)
            }
            // An absent taskId answers an empty string.
            safeString__2(toUTSObj__4(result["data"])["taskId"])
        })
    }
    /**
     * Uploads a picked video (a resolved link is already on the server) and the mask of the box.
     */
    open var handleVideoSubmit = ::gen_handleVideoSubmit_fn
    open fun gen_handleVideoSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "视频上传中...", mask = true))
            try {
                // A local file is uploaded and videoUrl replaced by the remote URL, so a later
                // retry skips the upload.
                if (!this.videoUrl.startsWith("http")) {
                    this.videoUrl = await(uploadQiniu(this.videoUrl, "extractVideo/" + generateImgName(this.videoUrl)))
                }
                // Mode 1 uploads a mask built from the box; other modes send an empty maskUrl.
                this.maskUrl = if (numberEquals(this.model, 1)) await(this.normalizeMaskFromCurrentCanvas()) else ""
                // onRemoveVideo shows its own loading and catches its own errors, so the catch
                // here covers only the upload and the mask.
                await(this.onRemoveVideo())
            } catch (e: Throwable) {
                reportException("pages/video/extractVideo", "catch_video_submit", e)
                uni_hideLoading(null)
                this.showToast(formatError__2(e, "上传失败"))
            }
        })
    }
    open var onRemoveVideo = ::gen_onRemoveVideo_fn
    open fun gen_onRemoveVideo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "提交中...", mask = true))
            try {
                // task is "mask" in mode 1, else "auto"; thumbUrl is empty for a picked file.
                await(this.submitTask(_uO("fileType" to "video", "url" to this.videoUrl, "maskUrl" to this.maskUrl, "task" to (if (numberEquals(this.model, 1)) "mask" else "auto"), "thumbUrl" to this.remoteThumbUrl, "width" to this.videoWidth, "height" to this.videoHeight, "duration" to this.videoDuration, "size" to this.videoSize)))
                uni_hideLoading(null)
                this.showToast("提交成功，可在历史记录查看进度")
                // On success the user goes to the history page.
                this.handleHistory()
            } catch (e: Throwable) {
                reportException("pages/video/extractVideo", "catch_remove_video", e)
                uni_hideLoading(null)
                this.showToast(formatError__2(e, "提交失败"))
            }
        })
    }
    /**
     * The box mode needs the one previewed image; several images go through the chosen channel, or
     * the smart one.
     */
    open var handleImageSubmit = ::gen_handleImageSubmit_fn
    open fun gen_handleImageSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            when {
                // e.g. model 2 with three images gives autoRemove; model 1 with three images also
                // ends in autoRemove, since no single preview exists; model 1 with one image
                // builds a mask.
                numberEquals(this.model, 3) -> await(this.autoRemoveBd())
                numberEquals(this.model, 4) -> await(this.autoRemoveTextin())
                numberEquals(this.model, 1) && this.imgUrls.length == 1 -> await(this.onRemoveWater())
                else -> await(this.autoRemove())
            }
        })
    }
    open var onRemoveWater = ::gen_onRemoveWater_fn
    open fun gen_onRemoveWater_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Either the box or at least one stroke is needed.
            if (!this.selectionBox.visible && !this.hasMaskStroke) {
                this.showToast("请先框选或涂抹字幕区域")
                return@w
            }
            uni_showLoading(ShowLoadingOptions(title = "处理中...", mask = true))
            try {
                await(this.normalizeMaskFromCurrentCanvas())
            } catch (e: Throwable) {
                reportException("pages/video/extractVideo", "catch_mask", e)
                uni_hideLoading(null)
                this.showToast(formatError__2(e, "蒙版生成失败"))
                // A failed mask ends here without submitting.
                return@w
            }
            this.task = "mask"
            await(this.doSubmit())
        })
    }
    open var autoRemove = ::gen_autoRemove_fn
    open fun gen_autoRemove_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The automatic tasks send no mask.
            this.task = "auto"
            this.maskUrl = ""
            await(this.doSubmit())
        })
    }
    open var autoRemoveBd = ::gen_autoRemoveBd_fn
    open fun gen_autoRemoveBd_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.task = "bd"
            this.maskUrl = ""
            await(this.doSubmit())
        })
    }
    open var autoRemoveTextin = ::gen_autoRemoveTextin_fn
    open fun gen_autoRemoveTextin_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.task = "textin"
            this.maskUrl = ""
            await(this.doSubmit())
        })
    }
    /**
     * One task per uploaded image; a single image is followed to its result, several to the history.
     */
    open var doSubmit = ::gen_doSubmit_fn
    open fun gen_doSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "处理中...", mask = true))
            try {
                val ids = UTSArray<String>()
                // Tasks go out one after another; if one fails the loop stops and those already
                // sent remain submitted.
                for (url in this.imgUrls) {
                    ids.push(await(this.submitTask(_uO("fileType" to "image", "url" to url, "maskUrl" to this.maskUrl, "task" to this.task, "thumbUrl" to url, "width" to this.imgWith, "height" to this.imgHeight))))
                }
                // With one task the loading stays shown while pollImageResult takes over; an empty
                // imgUrls lands in the else branch with zero tasks.
                if (ids.length == 1) {
                    this.pollImageResult(ids[0])
                } else {
                    uni_hideLoading(null)
                    this.showToast("已提交" + ids.length + "个任务，可在历史记录查看")
                    this.handleHistory()
                }
            } catch (e: Throwable) {
                reportException("pages/video/extractVideo", "catch_submit", e)
                uni_hideLoading(null)
                this.showToast(formatError__2(e, "提交失败"))
            }
        })
    }
    /**
     * Asks for the task every 3 s until it is done, then shows its image on the preview page.
     */
    open var pollImageResult = ::gen_pollImageResult_fn
    open fun gen_pollImageResult_fn(id: String) {
        wrapUTSPromise(suspend w@{
            try {
                val result = getResultObj__2(await(extractZmHistory(_uO("taskId" to id))))
                val item = toUTSObj__4(result["data"])
                val status = safeString__2(item["status"])
                // The response's numeric status and the task's own status string are checked
                // separately.
                if (!numberEquals(safeNumber__2(result["status"], 0), 200) || status == "failed") {
                    throw UTSError(safeString__2(result["msg"], "处理失败"))
                }
                if (status != "done") {
                    // Any status other than done checks again in 3 s; the loading stays shown
                    // between checks and the stored timer lets unload cancel the next one.
                    this.pollTimer = setTimeout(fun() { this.pollImageResult(id) }, 3000)
                    return@w
                }
                this.pollTimer = null
                uni_hideLoading(null)
                this.showToast("去除成功")
                // The result URL reaches the preview page through session storage under a fixed
                // key.
                setSessionStorage("previewWaterImg", safeString__2(item["resultUrl"]))
                uni_navigateTo(NavigateToOptions(url = "/pages/img/preview"))
            } catch (e: Throwable) {
                reportException("pages/video/extractVideo", "catch_poll", e)
                // Any failure, the task's failed status included, ends polling.
                this.pollTimer = null
                uni_hideLoading(null)
                this.showToast(formatError__2(e, "处理失败"))
            }
        })
    }
    open var showHelpSheet = ::gen_showHelpSheet_fn
    open fun gen_showHelpSheet_fn() {
        showActionSheet(ShowActionSheetOptions(itemList = _uA("使用说明", "常见问题", "联系客服"), success = fun(res) {
            // Index 0 shows the instructions in a modal, 1 opens the questions page, any other
            // index the contact page.
            when (res.tapIndex.toInt()) {
                0 -> uni_showModal(ShowModalOptions(title = "使用说明", content = "1、选择视频、图片，或粘贴视频链接后点解析\n2、拖动选框盖住字幕，拖动四角调整大小\n3、选择模式后点开始处理，进度在历史记录查看", showCancel = false))
                1 -> this.goQues()
                else -> this.goContact()
            }
        }))
    }
    open var handleHistory = ::gen_handleHistory_fn
    open fun gen_handleHistory_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/video/extractVideoHistory"))
    }
    open var goContact = ::gen_goContact_fn
    open fun gen_goContact_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/user/contact"))
    }
    open var goQues = ::gen_goQues_fn
    open fun gen_goQues_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/problem/index"))
    }
    open var goPublic = ::gen_goPublic_fn
    open fun gen_goPublic_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/publicno/index"))
    }
    /**
     * Copies the user's group number, to join the group in the chat app.
     */
    open var goGroup = ::gen_goGroup_fn
    open fun gen_goGroup_fn() {
        // A missing groupCode gives an empty string and the toast below.
        val code = safeString__2(this.getUserInfoObject()["groupCode"])
        if (code.length == 0) {
            this.showToast("暂无可加入的群聊")
            return
        }
        // Only a successful copy shows a toast.
        setClipboardData(SetClipboardDataOptions(data = code, success = fun(_) {
            this.showToast("群号已复制，请在微信中搜索加入")
        }))
    }
    companion object {
        /**
         * The page declares no styles, props, emits or components of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
