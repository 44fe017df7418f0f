/*
 * Lets the user pick one video, mark its watermarks with draggable, resizable boxes over a scaled
 * preview, and submit the video to the removeVideoSubmit cloud function with a black-and-white
 * mask of those boxes. setupVideoCanvas fits the preview into maxDrawWidth by maxDrawHeight from
 * the video's intrinsic size and readies the hidden mask canvas at the video's own pixel size. The
 * boxes live in selectionBoxes in preview pixels. The touch handlers share touchStart, dragMode
 * and activeBoxIndex, and their box indexes refer to the visible boxes only. Submitting runs
 * checkCanUse and ensureUserInfo, then an ad gate or a coin choice; the video and mask are then
 * uploaded, the task is sent, and the history page opens.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.*
import io.dcloud.uniapp.extapi.chooseMedia as uni_chooseMedia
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
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMedia.ChooseMediaOptions
import uts.sdk.modules.DCloudUniMedia.GetVideoInfoOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Sends the task fields to the cloud function of the same name. Its promise resolves with the raw
 * reply, which onRemoveVideo checks for status 200.
 */
fun removeVideoSubmit(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    return callFunction(CloudFunctionOptions("removeVideoSubmit", data))
}

/**
 * The video watermark editor: a picked video, one or more boxes over its watermarks (one in the
 * single-box mode), turned into a mask image and submitted as a task that the history page follows.
 */
open class GenPagesVideoRemoveVideo : Page {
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
        // A second onLoad and onUnload pair beside the statistics hooks. The reward ad is set up
        // with the page and destroyed on unload, and the preview bounds are measured before any
        // video is picked.
        onLoad(fun(_: OnLoadOptions) {
            this.initRewardAd()
            this.ensurePreviewBounds()
        }, __ins)
        onUnload(fun() {
            destroyRewardAd(this.rewardAdHost)
        }, __ins)
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        // The template works on the visible boxes only, so the box indexes passed to the handlers
        // below are indexes into this filtered list, not into selectionBoxes.
        val boxes = this.getVisibleSelectionBoxes()
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "choose-btn", "onClick" to this.handleChooseMedia), _uA(_cE("text", null, "选择视频")), 8, _uA("onClick")),
            if (this.videoUrl.length > 0) {
                _cE("view", _uM("key" to 0, "class" to "preview", "style" to _nS(_uM("width" to (this.canvasWidth.toString() + "px"), "height" to (this.canvasHeight.toString() + "px")))), _uA(
                    _cE("video", _uM("id" to "removeVideo", "class" to "preview-media", "src" to this.videoUrl, "poster" to this.thumbTempFilePath, "onLoadedmetadata" to this.onVideoLoaded, "onError" to this.onVideoError), null, 8, _uA("src", "poster")),
                    _cE(Fragment, null, RenderHelpers.renderList(boxes, fun(box, index, _, _): Any {
                        val n = (index + 1).toString(10)
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("selection-box", if (numberEquals(index, this.activeBoxIndex)) "selection-active" else "")), "style" to _nS(_uM("left" to (box.x.toString() + "px"), "top" to (box.y.toString() + "px"), "width" to (box.width.toString() + "px"), "height" to (box.height.toString() + "px"))), "onClick" to fun() { this.setActiveSelectionBox(index) }, "onTouchstart" to fun(e: UniTouchEvent) { this.onDragStart(e, index) }, "onTouchmove" to this.onDragMove, "onTouchend" to this.onDragEnd), _uA(
                            _cE("text", _uM("class" to "selection-text"), "水印区域" + n + " " + _tD(box.x) + "," + _tD(box.y) + " " + _tD(box.width) + "x" + _tD(box.height), 1),
                            _cE("view", _uM("class" to "box-delete", "onClick" to withModifiers(fun() { this.removeSelectionBox(index) }, _uA("stop"))), _uA(_cE("text", null, "删除选框" + n, 1)), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "resize-handle", "onTouchstart" to withModifiers(fun(e: UniTouchEvent) { this.onResizeStart(e, index) }, _uA("stop")), "onTouchmove" to withModifiers(this.onResizeMove, _uA("stop")), "onTouchend" to withModifiers(this.onResizeEnd, _uA("stop"))), _uA(_cE("text", null, "调整选框" + n, 1)), 40, _uA("onTouchstart"))
                        ), 14, _uA("style", "onClick", "onTouchstart"))
                    }), 128)
                ), 4)
            } else {
                _cE("view", _uM("key" to 1, "class" to "empty-tip"), _uA(_cE("text", null, "上传视频后，用选框标记水印区域，可添加多个选框")))
            },
            _cE("canvas", _uM("id" to "maskCanvas", "class" to "mask-canvas")),
            _cE("view", _uM("class" to "add-btn", "onClick" to this.addSelectionBox), _uA(_cE("text", null, "添加选框（" + _tD(boxes.length) + "）", 1)), 8, _uA("onClick")),
            _cE("view", _uM("class" to "mode-row"), RenderHelpers.renderList(_uA("多框模式", "单框模式"), fun(name, index, _, _): Any {
                // model 1 is the multi-box mode and model 2 the single-box mode, taken from the
                // list position plus one.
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
                // Shown by handleSubmit for a non-VIP user with coins; a choice resumes the held
                // submit through onCoinsSelect.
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
    open var tempFiles: UTSArray<ChosenMediaFile__1> by `$data`
    open var videoUrl: String by `$data`
    open var videoLoaded: Boolean by `$data`
    open var thumbTempFilePath: String by `$data`
    open var videoWidth: Number by `$data`
    open var videoHeight: Number by `$data`
    open var videoDuration: Number by `$data`
    open var videoSize: Number by `$data`
    open var canvasWidth: Number by `$data`
    open var canvasHeight: Number by `$data`
    open var maxDrawWidth: Number by `$data`
    open var maxDrawHeight: Number by `$data`
    open var selectionBoxes: UTSArray<SelectionBox> by `$data`
    open var activeBoxIndex: Number by `$data`
    open var model: Number by `$data`
    open var maskUrl: String by `$data`
    open var coinsVisible: Boolean by `$data`
    open var coinOptions: UTSArray<CoinOption__1> by `$data`
    open var coinType: String by `$data`
    open var rewardAdHost: RewardAdHost by `$data`
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    override fun data(): Map<String, Any?> {
        // userInfo is read from the user store once, when the page data is created. maxDrawWidth
        // 300 and maxDrawHeight 350 hold until ensurePreviewBounds measures the window.
        return _uM("tempFiles" to UTSArray<ChosenMediaFile__1>(), "videoUrl" to "", "videoLoaded" to false, "thumbTempFilePath" to "", "videoWidth" to 0, "videoHeight" to 0, "videoDuration" to 0, "videoSize" to 0, "canvasWidth" to 0, "canvasHeight" to 0, "maxDrawWidth" to 300, "maxDrawHeight" to 350, "selectionBoxes" to UTSArray<SelectionBox>(), "activeBoxIndex" to 0, "model" to 1, "maskUrl" to "", "coinsVisible" to false, "coinOptions" to UTSArray<CoinOption__1>(), "coinType" to "", "rewardAdHost" to RewardAdHost(null, false, null as (() -> Unit)?), "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
    }
    // The mask context, the touch state and the submit waiting for the coin choice: not shown, so not reactive.
    open var maskCtx: CanvasRenderingContext2D? = null
    /**
     * Six numbers per gesture: the touch's clientX and clientY, then the box's x, y, width and
     * height at the start.
     */
    open var touchStart: UTSArray<Number> = UTSArray()
    /**
     * Holds "drag", "resize", or "" when no gesture runs; move events act only while it matches
     * their own gesture.
     */
    open var dragMode: String = ""
    /**
     * The submit held while the coin popup is open; onCoinsClose clears it.
     */
    open var pendingSubmit: (() -> Unit)? = null
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        uni_showToast(ShowToastOptions(title = message, icon = "none"))
    }
    open var getUserInfoObject = ::gen_getUserInfoObject_fn
    open fun gen_getUserInfoObject_fn(): UTSJSONObject {
        return toUTSObj__4(this.userInfo)
    }
    open var isVipUser = ::gen_isVipUser_fn
    open fun gen_isVipUser_fn(): Boolean {
        return safeBoolean__2(this.getUserInfoObject()["isVip"])
    }
    open var getTotalCoins = ::gen_getTotalCoins_fn
    open fun gen_getTotalCoins_fn(): Number {
        val info = this.getUserInfoObject()
        // The balance is both kinds added together, and a missing field counts as 0: coins 3 and
        // rechargeCoins 0 give 3.
        return safeNumber__2(info["coins"], 0) + safeNumber__2(info["rechargeCoins"], 0)
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            // A second call while a confirmation is pending answers false at once, so a double tap
            // cannot open two confirmations.
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                return@w await(confirmUserInfo(fun(msg: String) {
                    this.showToast(msg)
                }))
            } finally {
                // finally frees the guard even if the confirmation throws.
                this.confirmingUserInfo = false
            }
        })
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        initRewardAd(this.rewardAdHost, fun(msg: String) {
            this.showToast(msg)
        }, "pages/video/removeVideo")
    }
    open var getObjectField = ::gen_getObjectField_fn
    open fun gen_getObjectField_fn(obj: Any?, name: String): Any? {
        return toUTSObj__4(obj)[name]
    }
    open var getMediaFileAt = ::gen_getMediaFileAt_fn
    open fun gen_getMediaFileAt_fn(files: UTSArray<ChosenMediaFile__1>, index: Number): ChosenMediaFile__1 {
        return files[index]
    }
    open var getVideoInfoAsync = ::gen_getVideoInfoAsync_fn
    open fun gen_getVideoInfoAsync_fn(path: String): UTSPromise<Any?> {
        // Wraps the callback API so that success resolves with the info and failure rejects.
        return UTSPromise(fun(resolve, reject) {
            getVideoInfo(GetVideoInfoOptions(src = path, success = fun(res) { resolve(res) }, fail = fun(err) { reject(err) }))
        })
    }
    /**
     * The longest video the user may submit, with the text shown past it.
     */
    open var getVideoDurationLimit = ::gen_getVideoDurationLimit_fn
    open fun gen_getVideoDurationLimit_fn(): VideoDurationLimit {
        if (this.isVipUser()) {
            return VideoDurationLimit(1800, "视频时长不能超过30分钟")
        }
        return VideoDurationLimit(180, "普通用户视频时长不能超过3分钟，开通会员可处理30分钟内的视频")
    }
    open var validateVideoDuration = ::gen_validateVideoDuration_fn
    open fun gen_validateVideoDuration_fn(duration: Number): Boolean {
        val limit = this.getVideoDurationLimit()
        // Durations are in seconds and exactly the limit passes. A non-VIP may send up to 180, so
        // 200 fails; a VIP may send up to 1800.
        if (duration <= limit.maxDuration) {
            return true
        }
        if (this.isVipUser()) {
            this.showToast(limit.tip)
        } else {
            // Non-VIP users get the VIP prompt instead of a plain toast.
            toast.toastVip(limit.tip)
        }
        return false
    }
    open var handleChooseMedia = ::gen_handleChooseMedia_fn
    open fun gen_handleChooseMedia_fn() {
        // Asks for one video, from the album or the camera; a failed or cancelled pick is only
        // reported.
        uni_chooseMedia(ChooseMediaOptions(count = 1, mediaType = _uA("video"), sourceType = _uA("album", "camera"), success = fun(res) {
            wrapUTSPromise(suspend {
                this.gen_handleChooseMedia_fn(res)
            })
        }, fail = fun(err) {
            reportException("pages/video/removeVideo", "fail_choose", err)
        }))
    }
    open var handleVideoFiles = ::gen_handleVideoFiles_fn
    open fun gen_handleVideoFiles_fn(files: UTSArray<ChosenMediaFile__1>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.gen_handleVideoFilesBody_fn(files)
        })
    }
    open var onVideoLoaded = ::gen_onVideoLoaded_fn
    open fun gen_onVideoLoaded_fn() {
        // The player has the video again (after an error): the preview set up for it is usable.
        if (this.videoUrl.length > 0 && this.canvasWidth > 0) {
            this.videoLoaded = true
        }
    }
    open var onVideoError = ::gen_onVideoError_fn
    open fun gen_onVideoError_fn() {
        // With videoLoaded false, checkCanUse and addSelectionBox refuse until a video loads
        // again.
        this.videoLoaded = false
        this.showToast("视频加载失败，请重新选择")
    }
    open var reset = ::gen_reset_fn
    open fun gen_reset_fn() {
        this.tempFiles = UTSArray()
        this.videoUrl = ""
        this.videoLoaded = false
        this.thumbTempFilePath = ""
        this.maskUrl = ""
        // Dropping maskCtx makes the next ensureMaskCanvas look the canvas up afresh.
        this.resetCanvasContexts()
        this.resetSelectionBox()
    }
    open var resetCanvasContexts = ::gen_resetCanvasContexts_fn
    open fun gen_resetCanvasContexts_fn() {
        this.maskCtx = null
    }
    open var getPreviewMaxHeight = ::gen_getPreviewMaxHeight_fn
    open fun gen_getPreviewMaxHeight_fn(height: Number): Number {
        // Takes 45% of the window height, never under 200, floored to whole pixels: 800 gives 360
        // and 300 gives 200.
        return Math.floor(Math.max(height * 0.45, 200))
    }
    open var ensurePreviewBounds = ::gen_ensurePreviewBounds_fn
    open fun gen_ensurePreviewBounds_fn() {
        val info = getWindowInfo()
        // The window width less 60rpx of margin, so the preview fits the page.
        this.maxDrawWidth = Math.floor(info.windowWidth - rpx2px(60))
        this.maxDrawHeight = this.getPreviewMaxHeight(info.windowHeight)
    }
    /**
     * Sizes the preview to the video (fit to width, height capped) and readies the mask canvas.
     */
    open var setupVideoCanvas = ::gen_setupVideoCanvas_fn
    open fun gen_setupVideoCanvas_fn(intrinsicWidth: Number, intrinsicHeight: Number): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.ensurePreviewBounds()
            // Fits to width first, then caps the height while keeping the aspect ratio. With
            // bounds of 330 by 360, a 1920x1080 video gives 330 by 185.6, which fits. A 1080x1920
            // video would be 586.7 high, so it becomes 360 high and 202.5 wide.
            var previewHeight = this.maxDrawWidth / intrinsicWidth * intrinsicHeight
            var previewWidth = this.maxDrawWidth
            if (previewHeight > this.maxDrawHeight) {
                previewHeight = this.maxDrawHeight
                previewWidth = previewHeight / intrinsicHeight * intrinsicWidth
            }
            // Flooring gives 330x185 and 202x360 for those two cases.
            this.canvasWidth = Math.floor(previewWidth)
            this.canvasHeight = Math.floor(previewHeight)
            // A fixed 30 ms pause after the size change and before the canvas is looked up.
            await(this.waitCanvasDomReady())
            // The mask starts all black. If no canvas context can be had, nothing is filled and
            // the failure is only reported.
            if (await(this.ensureMaskCanvas())) {
                this.fillMaskCanvasBlack()
            }
        })
    }
    /**
     * A new box, placed below the [count] boxes already there (watermarks sit mostly near an edge).
     */
    open var createSelectionBox = ::gen_createSelectionBox_fn
    open fun gen_createSelectionBox_fn(count: Number): SelectionBox {
        // Sizes follow the preview. On 330x185 the width is round(99) = 99, the height is
        // max(round(14.8), 20) = 20 and x is round(16.5) = 17. Each earlier box pushes the new one
        // down by its height plus 10, so y is 9, 39 and 69 for counts 0, 1 and 2. y is capped at
        // canvasHeight - height (165) so the box stays inside.
        val width = Math.round(this.canvasWidth * 0.3)
        val height = Math.max(Math.round(this.canvasHeight * 0.08), 20)
        val y = Math.min(Math.round(this.canvasHeight * 0.05) + count * (height + 10), this.canvasHeight - height)
        return SelectionBox(true, Math.round(this.canvasWidth * 0.05), y, width, height)
    }
    open var initSelectionBox = ::gen_initSelectionBox_fn
    open fun gen_initSelectionBox_fn() {
        // Starts with one box in the first slot and makes it active.
        this.selectionBoxes = _uA(this.createSelectionBox(0))
        this.activeBoxIndex = 0
    }
    open var resetSelectionBox = ::gen_resetSelectionBox_fn
    open fun gen_resetSelectionBox_fn() {
        this.selectionBoxes = UTSArray()
        this.activeBoxIndex = 0
        this.dragMode = ""
    }
    open var getVisibleSelectionBoxes = ::gen_getVisibleSelectionBoxes_fn
    open fun gen_getVisibleSelectionBoxes_fn(): UTSArray<SelectionBox> {
        // Boxes are created visible; clearSingleSelectionBox is what hides them.
        return this.selectionBoxes.filter(fun(box): Boolean { return box.visible })
    }
    open var hasVisibleSelectionBoxes = ::gen_hasVisibleSelectionBoxes_fn
    open fun gen_hasVisibleSelectionBoxes_fn(): Boolean {
        return this.getVisibleSelectionBoxes().length > 0
    }
    open var isSingleSelectionMode = ::gen_isSingleSelectionMode_fn
    open fun gen_isSingleSelectionMode_fn(): Boolean {
        return numberEquals(this.model, 2)
    }
    open var canAddSelectionBox = ::gen_canAddSelectionBox_fn
    open fun gen_canAddSelectionBox_fn(): Boolean {
        // Limits are counted on visible boxes: one in single-box mode, five otherwise.
        return this.getVisibleSelectionBoxes().length < (if (this.isSingleSelectionMode()) 1 else 5)
    }
    open var showSingleSelectionTip = ::gen_showSingleSelectionTip_fn
    open fun gen_showSingleSelectionTip_fn() {
        this.showToast("单框模式只能使用一个选框，切换到多框模式可添加多个")
    }
    open var addSelectionBox = ::gen_addSelectionBox_fn
    open fun gen_addSelectionBox_fn() {
        // Boxes are sized from the preview, so nothing is added before the video is loaded.
        if (!this.videoLoaded) {
            this.showToast("请先上传视频")
            return
        }
        if (!this.canAddSelectionBox()) {
            if (this.isSingleSelectionMode()) {
                this.showSingleSelectionTip()
            } else {
                this.showToast("最多添加5个选框")
            }
            return
        }
        val boxes = this.getVisibleSelectionBoxes()
        // The new box is pushed onto the visible list, which then replaces selectionBoxes. Hidden
        // boxes are dropped here, and the new box becomes active.
        boxes.push(this.createSelectionBox(boxes.length))
        this.selectionBoxes = boxes
        this.activeBoxIndex = boxes.length - 1
    }
    /**
     * The single-box mode keeps its one box and hides it; adding shows a new one.
     */
    open var clearSingleSelectionBox = ::gen_clearSingleSelectionBox_fn
    open fun gen_clearSingleSelectionBox_fn() {
        // Hides every box, so the single-box mode can be left with no visible box; addSelectionBox
        // then starts a fresh one.
        for (box in this.selectionBoxes) {
            box.visible = false
        }
        this.activeBoxIndex = 0
        this.dragMode = ""
    }
    open var removeSelectionBox = ::gen_removeSelectionBox_fn
    open fun gen_removeSelectionBox_fn(index: Number) {
        if (this.isSingleSelectionMode()) {
            this.clearSingleSelectionBox()
            return
        }
        val boxes = this.getVisibleSelectionBoxes()
        // index comes from the template and so counts visible boxes; the list without that box
        // replaces selectionBoxes.
        boxes.splice(index, 1)
        this.selectionBoxes = boxes
        // Keeps the active index in range. With 3 boxes and active 2, removing one leaves 2 boxes
        // and active 1; with no box left, it becomes 0.
        this.activeBoxIndex = Math.max(0, Math.min(this.activeBoxIndex, this.selectionBoxes.length - 1))
        this.dragMode = ""
    }
    open var setActiveSelectionBox = ::gen_setActiveSelectionBox_fn
    open fun gen_setActiveSelectionBox_fn(index: Number) {
        this.activeBoxIndex = index
    }
    /**
     * The single-box mode keeps the active box only.
     */
    open var modelChange = ::gen_modelChange_fn
    open fun gen_modelChange_fn(value: Number) {
        this.model = value
        val boxes = this.getVisibleSelectionBoxes()
        // Only visible boxes count. With 3 boxes and active 2, switching to single mode keeps box
        // 2 alone as index 0. Switching back to multi-box keeps whatever is there.
        if (this.isSingleSelectionMode() && boxes.length > 1) {
            this.selectionBoxes = _uA(boxes[Math.min(this.activeBoxIndex, boxes.length - 1)])
            this.activeBoxIndex = 0
        }
    }
    open var validateVideoSelectionHeight = ::gen_validateVideoSelectionHeight_fn
    open fun gen_validateVideoSelectionHeight_fn(): Boolean {
        val boxes = this.getVisibleSelectionBoxes()
        if (boxes.length == 0) {
            this.showToast("请先用选框标记水印区域")
            return false
        }
        for (box in boxes) {
            // Compared in preview pixels: on a 185 px high preview, a box over 92.5 px is refused.
            if (box.height > this.canvasHeight / 2) {
                this.showToast("选框高度不能超过画面的一半，请只框选水印区域")
                return false
            }
        }
        return true
    }
    open var getEventTouches = ::gen_getEventTouches_fn
    open fun gen_getEventTouches_fn(event: UniTouchEvent): UTSArray<UniTouch> {
        // touchend carries no current touches, so the changed touches are used then.
        return if (event.touches.length > 0) event.touches else event.changedTouches
    }
    open var getFirstEventTouch = ::gen_getFirstEventTouch_fn
    open fun gen_getFirstEventTouch_fn(event: UniTouchEvent): UniTouch {
        return this.getEventTouches(event)[0]
    }
    /**
     * The active box, and where the touch and the box started; moves are applied relative to them.
     */
    open var beginBoxTouch = ::gen_beginBoxTouch_fn
    open fun gen_beginBoxTouch_fn(event: Any, index: Number, mode: String) {
        // Events that are not touch events, or that carry no touch, start no gesture.
        if (event !is UniTouchEvent || this.getEventTouches(event).length == 0) {
            return
        }
        this.setActiveSelectionBox(index)
        val box = this.getVisibleSelectionBoxes()[index]
        val touch = this.getFirstEventTouch(event)
        this.touchStart = _uA(touch.clientX, touch.clientY, box.x, box.y, box.width, box.height)
        this.dragMode = mode
    }
    open var onDragStart = ::gen_onDragStart_fn
    open fun gen_onDragStart_fn(event: Any, index: Number) {
        this.beginBoxTouch(event, index, "drag")
    }
    open var onResizeStart = ::gen_onResizeStart_fn
    open fun gen_onResizeStart_fn(event: Any, index: Number) {
        this.beginBoxTouch(event, index, "resize")
    }
    /**
     * How far the touch has moved since the start, or null outside the given gesture.
     */
    open var getTouchDelta = ::gen_getTouchDelta_fn
    open fun gen_getTouchDelta_fn(event: Any, mode: String): UTSArray<Number>? {
        // null when no gesture of this kind runs, so a resize move during a drag is ignored.
        if (this.dragMode != mode || event !is UniTouchEvent || this.getEventTouches(event).length == 0) {
            return null
        }
        val touch = this.getFirstEventTouch(event)
        // The delta is measured from the first touch: a start at 100,50 and a touch now at 130,40
        // give 30,-10.
        return _uA(touch.clientX - this.touchStart[0], touch.clientY - this.touchStart[1])
    }
    open var onDragMove = ::gen_onDragMove_fn
    open fun gen_onDragMove_fn(event: Any) {
        val d = this.getTouchDelta(event, "drag") ?: return
        val s = this.touchStart
        // Works on the box at activeBoxIndex, which beginBoxTouch set to the touched box.
        val box = this.getVisibleSelectionBoxes()[this.activeBoxIndex]
        // The box keeps its size and is clamped inside the preview. With a preview 330 wide, a box
        // 99 wide, a starting x of 200 and a delta of +100, x becomes min(300, 231) = 231.
        box.x = Math.round(Math.min(Math.max(s[2] + d[0], 0), this.canvasWidth - box.width))
        box.y = Math.round(Math.min(Math.max(s[3] + d[1], 0), this.canvasHeight - box.height))
    }
    open var onDragEnd = ::gen_onDragEnd_fn
    /**
     * Clearing dragMode turns later moves into no-ops until the next start.
     */
    open fun gen_onDragEnd_fn() {
        this.dragMode = ""
    }
    /**
     * The handle holds the lower right corner: at least 20px, and inside the preview.
     */
    open var onResizeMove = ::gen_onResizeMove_fn
    open fun gen_onResizeMove_fn(event: Any) {
        val d = this.getTouchDelta(event, "resize") ?: return
        val s = this.touchStart
        val box = this.getVisibleSelectionBoxes()[this.activeBoxIndex]
        // The start x and y (s[2], s[3]) stay fixed, so the width runs from 20 up to canvasWidth -
        // s[2]. From x 200 on a 330 preview, a width of 99 plus 60 becomes min(159, 130) = 130.
        box.width = Math.round(Math.min(Math.max(s[4] + d[0], 20), this.canvasWidth - s[2]))
        box.height = Math.round(Math.min(Math.max(s[5] + d[1], 20), this.canvasHeight - s[3]))
    }
    open var onResizeEnd = ::gen_onResizeEnd_fn
    open fun gen_onResizeEnd_fn() {
        this.dragMode = ""
    }
    open var waitCanvasDomReady = ::gen_waitCanvasDomReady_fn
    open fun gen_waitCanvasDomReady_fn(): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, _) {
            setTimeout(fun() { resolve(Unit) }, 30)
        })
    }
    open var waitCanvasFlush = ::gen_waitCanvasFlush_fn
    open fun gen_waitCanvasFlush_fn(): UTSPromise<Unit> {
        return UTSPromise(fun(resolve, _) {
            // A 50 ms pause between drawing the mask and taking its file.
            setTimeout(fun() { resolve(Unit) }, 50)
        })
    }
    open var getCanvasContextAsync = ::gen_getCanvasContextAsync_fn
    open fun gen_getCanvasContextAsync_fn(canvasId: String): UTSPromise<CanvasContext> {
        return UTSPromise(fun(resolve, reject) {
            // Passes this page as the component, so the canvas id is looked up within it. The
            // context comes back through resolve and errors through reject.
            createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = canvasId, component = this, success = fun(context) { resolve(context) }, fail = fun(err) { reject(err) }))
        })
    }
    /**
     * The hidden mask canvas, sized to the video itself so the mask matches it pixel for pixel.
     */
    open var ensureMaskCanvas = ::gen_ensureMaskCanvas_fn
    open fun gen_ensureMaskCanvas_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            try {
                // Reuses the cached context, or else fetches the 2D context of maskCanvas; a null
                // context throws into the catch below.
                val ctx = this.maskCtx ?: await(this.getCanvasContextAsync("maskCanvas")).getContext("2d")!!
                // Sets the canvas's pixel size to videoWidth by videoHeight, and only when it
                // differs.
                if (!numberEquals(ctx.canvas.width, this.videoWidth) || !numberEquals(ctx.canvas.height, this.videoHeight)) {
                    ctx.canvas.width = this.videoWidth
                    ctx.canvas.height = this.videoHeight
                }
                this.maskCtx = ctx
                // true only once a context is cached in maskCtx.
                return@w true
            } catch (e: Throwable) {
                reportException("pages/video/removeVideo", "catch_mask_canvas", e)
                return@w false
            }
        })
    }
    open var fillMaskCanvasBlack = ::gen_fillMaskCanvasBlack_fn
    open fun gen_fillMaskCanvasBlack_fn() {
        val ctx = this.maskCtx ?: return
        ctx.fillStyle = "#000000"
        ctx.fillRect(0, 0, ctx.canvas.width, ctx.canvas.height)
    }
    /**
     * Draws the mask at the video's size, black with every visible box white, and answers its file.
     */
    open var generateMaskFromSelection = ::gen_generateMaskFromSelection_fn
    open fun gen_generateMaskFromSelection_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            if (!await(this.ensureMaskCanvas())) {
                throw UTSError("蒙版生成失败")
            }
            this.fillMaskCanvasBlack()
            val ctx = this.maskCtx!!
            // Boxes are in preview pixels, and scale takes them to video pixels. A 1920-wide video
            // on a 330-wide preview gives about 5.82, so a box at x 17 with width 99 becomes about
            // 98.9 and 576. The one width ratio is used for both axes, since the preview keeps the
            // aspect ratio.
            val scale = ctx.canvas.width / this.canvasWidth
            ctx.fillStyle = "#ffffff"
            // Only visible boxes are painted white; everything else stays black from the fill
            // above.
            for (box in this.getVisibleSelectionBoxes()) {
                ctx.fillRect(box.x * scale, box.y * scale, box.width * scale, box.height * scale)
            }
            await(this.waitCanvasFlush())
            // The snapshot's temp file path becomes the promise's result.
            await(this.takeElementSnapshot("#maskCanvas"))
        })
    }
    open var normalizeMaskFromCurrentCanvas = ::gen_normalizeMaskFromCurrentCanvas_fn
    open fun gen_normalizeMaskFromCurrentCanvas_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            val path = await(this.generateMaskFromSelection())
            // The mask is uploaded under mask/, and its URL is kept in maskUrl for the submit.
            this.maskUrl = await(uploadQiniu(path, "mask/" + generateImgName(path)))
            this.maskUrl
        })
    }
    open var takeElementSnapshot = ::gen_takeElementSnapshot_fn
    open fun gen_takeElementSnapshot_fn(selector: String): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            // Strips # from the selector to get the canvas id, then exports that canvas to a temp
            // file.
            await(this.getCanvasContextAsync(selector.replace("#", ""))).toTempFilePath()
        })
    }
    open var checkCanUse = ::gen_checkCanUse_fn
    open fun gen_checkCanUse_fn(): Boolean {
        if (!this.videoLoaded) {
            // A URL without videoLoaded means a video is picked but not ready, or it failed to
            // load.
            this.showToast(if (this.videoUrl.length > 0) "视频加载中，请稍后再试" else "请先上传视频")
            return false
        }
        return this.validateVideoSelectionHeight()
    }
    /**
     * A VIP, or a user with no coins (after the day's ad), goes on at once; others choose what to spend.
     */
    open var handleSubmit = ::gen_handleSubmit_fn
    open fun gen_handleSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Ends quietly when a check fails; checkCanUse has already shown its own message.
            if (!this.checkCanUse() || !await(this.ensureUserInfo())) {
                return@w
            }
            val submit = fun() {
                this.handleVideoSubmit()
            }
            // coinType is cleared first, so a VIP or ad-gated submit sends an empty coinType and
            // skips the user refresh.
            this.coinType = ""
            val isVip = this.isVipUser()
            if (isVip || this.getTotalCoins() <= 0) {
                // submit is handed to runWithAdGate with the VIP flag and the message instead of
                // being called here.
                runWithAdGate(this.rewardAdHost, isVip, submit, "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)", "pages/video/removeVideo")
                return@w
            }
            val info = this.getUserInfoObject()
            // Each option carries its own balance, so onCoinsSelect can refuse an empty one.
            this.coinOptions = _uA(CoinOption__1("金币", safeNumber__2(info["coins"], 0)), CoinOption__1("充值金币", safeNumber__2(info["rechargeCoins"], 0)))
            this.pendingSubmit = submit
            this.coinsVisible = true
        })
    }
    open var onCoinsSelect = ::gen_onCoinsSelect_fn
    open fun gen_onCoinsSelect_fn(option: CoinOption__1) {
        val submit = this.pendingSubmit ?: return
        // A zero balance keeps the popup open for another choice.
        if (numberEquals(option.value, 0)) {
            this.showToast("该币种余额不足，请选择其他方式")
            return
        }
        // onCoinsClose clears pendingSubmit, but the local submit is already taken. coinType is
        // set before submit runs, so the request carries it.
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
     * Uploads the picked video (once) and the mask of the boxes, then submits.
     */
    open var handleVideoSubmit = ::gen_handleVideoSubmit_fn
    open fun gen_handleVideoSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "视频上传中...", mask = true))
            try {
                // A value starting with http is already uploaded, so a retry after a failed submit
                // does not upload the video again.
                if (!this.videoUrl.startsWith("http")) {
                    this.videoUrl = await(uploadQiniu(this.videoUrl, "removeVideo/" + generateImgName(this.videoUrl)))
                }
                // The mask is drawn and uploaded again on each submit, from the boxes as they are
                // now.
                await(this.normalizeMaskFromCurrentCanvas())
                // onRemoveVideo catches its own errors and hides the loading, so this catch sees
                // only upload and mask failures.
                await(this.onRemoveVideo())
            } catch (e: Throwable) {
                reportException("pages/video/removeVideo", "catch_video_submit", e)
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
                // Sends the uploaded video and mask URLs with the mode, the coin type and the
                // video's dimensions, duration and size.
                val result = getResultObj__2(await(removeVideoSubmit(_uO("type" to "removeVideo", "url" to this.videoUrl, "maskUrl" to this.maskUrl, "model" to this.model, "coinType" to this.coinType, "width" to this.videoWidth, "height" to this.videoHeight, "duration" to this.videoDuration, "size" to this.videoSize))))
                if (!numberEquals(safeNumber__2(result["status"], 0), 200)) {
                    throw UTSError(safeString__2(result["msg"], "提交失败"))
                }
                if (this.coinType.length > 0) {
                    // Spending coins changes the balance, so the stored user is refreshed.
                    useUserStore().refreshUser(true)
                }
                uni_hideLoading(null)
                this.showToast("提交成功，可在历史记录查看进度")
                // Success opens the history page, where the task's progress is shown.
                this.handleHistory()
            } catch (e: Throwable) {
                reportException("pages/video/removeVideo", "catch_remove_video", e)
                uni_hideLoading(null)
                this.showToast(formatError__2(e, "提交失败"))
            }
        })
    }
    open var showHelpSheet = ::gen_showHelpSheet_fn
    open fun gen_showHelpSheet_fn() {
        showActionSheet(ShowActionSheetOptions(itemList = _uA("使用说明", "常见问题", "联系客服"), success = fun(res) {
            // 0 opens the usage modal, 1 the FAQ page, and any other choice the contact page.
            when (res.tapIndex.toInt()) {
                0 -> uni_showModal(ShowModalOptions(title = "使用说明", content = "1、选择本地视频\n2、拖动选框盖住水印，拖动右下角调整大小；多框模式可添加多个选框\n3、点开始处理，进度在历史记录查看", showCancel = false))
                1 -> this.goQues()
                else -> this.goContact()
            }
        }))
    }
    open var handleHistory = ::gen_handleHistory_fn
    open fun gen_handleHistory_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/video/removeVideoHistory"))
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
        // A missing groupCode becomes empty and ends in the no-group toast.
        val code = safeString__2(this.getUserInfoObject()["groupCode"])
        if (code.length == 0) {
            this.showToast("暂无可加入的群聊")
            return
        }
        setClipboardData(SetClipboardDataOptions(data = code, success = fun(_) {
            this.showToast("群号已复制，请在微信中搜索加入")
        }))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
