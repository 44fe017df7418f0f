/*
 * A page for removing watermarks from photos. The user picks images from the album or camera. When
 * one image is loaded, it is drawn on a visible canvas. A hidden mask canvas of the same size
 * starts black and gets white where the user brushes or drags a box, in modes 1 and 2. Modes 3 to
 * 5 need no mark. Submitting first confirms the user, sends several images to a list page (VIP
 * users only), may ask which coin pays, and then either uploads the mask and polls a task or calls
 * an automatic channel. The canvases must be set up by initCanvas, which sets canvasReady, before
 * touches draw anything.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.chooseMedia as uni_chooseMedia
import io.dcloud.uniapp.extapi.createCanvasContextAsync as uni_createCanvasContextAsync
import io.dcloud.uniapp.extapi.getImageInfo as uni_getImageInfo
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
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
import uts.sdk.modules.DCloudUniCanvas.CreateCanvasContextAsyncOptions
import uts.sdk.modules.DCloudUniMedia.ChooseMediaOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The picked image's local path (compressed when large); genChooseMediaCoroutine keeps it here.
 */
var imgData: String = ""

/**
 * The page component. Its reactive fields live in `$data`. Each handler is a function reference to
 * its gen_*_fn method, so the template binds the reference while the work stays in the open
 * method.
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNCHECKED_CAST", "USELESS_CAST", "UnusedImport")
open class GenPagesImgRemoveWater : Page {
    /**
     * Registers the lifecycle hooks. The statistics hooks report load, show, hide and unload. The
     * second onLoad hook sizes the preview limits from the current window.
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
            this.ensurePreviewBounds()
        }, __ins)
    }
    /**
     * Picks one of three bodies by imgUrls length. With none, an upload button shows. With more
     * than one, the img-list component shows without its buttons. With exactly one, the image and
     * mask canvases show. Only the image canvas takes touches; the mask is drawn from code.
     */
    override fun `$render`(): Any? {
        val _component_img_list = resolveComponent("img-list")
        // Both canvases share this style, so a point in logical pixels means the same spot on the
        // image and on the mask.
        val canvasStyle = _uM("width" to this.canvasWidth.toString() + "px", "height" to this.canvasHeight.toString() + "px")
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "content"), _uA(
                if (numberEquals(this.imgUrls.length, 0)) {
                    _cE("view", _uM("key" to 0, "class" to "upload-btn", "onClick" to this.chooseMedia), _uA(
                        _cE("text", _uM("class" to "upload-des"), "点击上传图片"),
                        _cE("text", _uM("class" to "upload-sub-des"), "会员可一次选择多张")
                    ), 8, _uA("onClick"))
                } else if (this.imgUrls.length > 1) {
                    _cV(_component_img_list, _uM("key" to 1, "img-list" to this.imgUrls, "img-down-load-list" to this.imgDownLoadList, "show-buttons" to false, "show-toolbar" to false), null, 8, _uA("img-list", "img-down-load-list"))
                } else {
                    _cE("view", _uM("key" to 2, "class" to "canvas-wrap"), _uA(
                        _cE("canvas", _uM("id" to "imageCanvas", "class" to "image-canvas", "style" to _nS(canvasStyle), "onTouchstart" to this.handleTouchStart, "onTouchmove" to this.handleTouchMove, "onTouchend" to this.handleTouchEnd), null, 44, _uA("onTouchstart", "onTouchmove", "onTouchend")),
                        _cE("canvas", _uM("id" to "maskCanvas", "class" to "mask-canvas", "style" to _nS(canvasStyle)), null, 4)
                    ))
                },
                _cE("view", _uM("class" to "mode-row"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(removeWaterModes, fun(mode, index, __index, _cached): Any {
                        // The tile whose value equals removeType gets mode-active, the green
                        // background defined in styles0.
                        return _cE("view", _uM("key" to index, "class" to _nC(_uA("mode-item", if (numberEquals(this.removeType, mode.value)) "mode-active" else "")), "onClick" to fun() {
                            this.modelChange(mode.value)
                        }), _uA(
                            _cE("text", _uM("class" to "mode-text"), mode.name)
                        ), 10, _uA("onClick"))
                    }), 128)
                )),
                _cE("text", _uM("class" to "mode-tip"), removeWaterModeTip(this.removeType), 1),
                _cE("view", _uM("class" to "btn-submit", "onClick" to this.handleSubmit), _uA(
                    _cE("text", _uM("class" to "btn-submit-text"), "开始去除")
                ), 8, _uA("onClick")),
                _cE("view", _uM("class" to "action-row"), _uA(
                    _cE("text", _uM("class" to "action-text", "onClick" to this.chooseMedia), "更换图片", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "action-text", "onClick" to this.reset), "重置", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "action-text", "onClick" to this.handleHistory), "历史记录", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "action-text", "onClick" to this.showHelpSheet), "使用帮助", 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "action-row"), _uA(
                    _cE("text", _uM("class" to "vip-text", "onClick" to this.goVip), "会员无广告", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "action-text", "onClick" to this.goContact), "联系客服", 8, _uA("onClick"))
                )),
                _cE("view", _uM("class" to "action-row"), _uA(
                    _cE("text", _uM("class" to "link-text", "onClick" to this.goRemoveVideo), "视频去水印", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "link-text", "onClick" to this.goVideoToText), "视频转文字", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "link-text", "onClick" to this.goDoubaoRemoveWater), "豆笣图片去水印", 8, _uA("onClick"))
                )),
                if (this.showCoins) {
                    // The coin popup lists each entry of removeWaterCoinOptions with its current
                    // balance. A last item closes the popup without removing anything.
                    _cE("view", _uM("key" to 0, "class" to "coins-popup"), _uA(
                        _cE("text", _uM("class" to "coins-title"), "选择消耗方式"),
                        _cE(Fragment, null, RenderHelpers.renderList(removeWaterCoinOptions, fun(option, _, _, _): Any {
                            return _cE("view", _uM("key" to option.name, "class" to "coins-item", "onClick" to fun() { this.onCoinsSelect(option) }), _uA(
                                _cE("text", null, option.name + "（余额 " + _tD(this.coinBalance(option)) + "）", 1)
                            ), 8, _uA("onClick"))
                        }), 128),
                        _cE("view", _uM("class" to "coins-item", "onClick" to this.onCoinsClose), _uA(_cE("text", null, "取消")), 8, _uA("onClick"))
                    ))
                } else {
                    // A placeholder node stands in for the popup while showCoins is false.
                    _cC("v-if", true)
                }
            ))
        ))
    }
    open var tempFiles: UTSArray<ChosenMediaFile> by `$data`
    open var imgUrls: UTSArray<String> by `$data`
    open var imgUrl: String by `$data`
    open var imgDownLoadList: UTSArray<String> by `$data`
    /**
     * Local path of the image drawn into the image canvas. redrawImageCanvas does nothing while it
     * is empty.
     */
    open var tempImgPath: String by `$data`
    open var removeType: Number by `$data`
    open var canvasReady: Boolean by `$data`
    open var hasMaskStroke: Boolean by `$data`
    /**
     * Set from the window size by ensurePreviewBounds.
     */
    open var maxDrawWidth: Number by `$data`
    open var maxDrawHeight: Number by `$data`
    open var canvasWidth: Number by `$data`
    open var canvasHeight: Number by `$data`
    /**
     * Page position of the image canvas, measured by updateCanvasRect. getTouchPoint subtracts it
     * from a touch's client coordinates.
     */
    open var canvasLeft: Number by `$data`
    open var canvasTop: Number by `$data`
    open var radios: Number by `$data`
    open var imgWith: Number by `$data`
    open var imgHeight: Number by `$data`
    /**
     * The previous brush point in logical pixels. It is null between strokes, so a move without a
     * start draws nothing.
     */
    open var lastPoint: UTSArray<Number>? by `$data`
    /**
     * Corners of the box in logical pixels. They are set together by touchStart2 and cleared
     * together by modelChange and reset.
     */
    open var boxStart: UTSArray<Number>? by `$data`
    open var boxEnd: UTSArray<Number>? by `$data`
    /**
     * Id of the submitted task, set by doSubmit and handed to genPollImageResultCoroutine when the
     * poll finishes.
     */
    open var taskId: String by `$data`
    /**
     * 0 means no coin is spent. Otherwise it holds the value of the chosen CoinOption, 1 or 2.
     */
    open var coinOption: Number by `$data`
    open var showCoins: Boolean by `$data`
    /**
     * True while ensureUserInfo waits, so a second tap cannot start a second confirmation.
     */
    open var confirmingUserInfo: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    /**
     * The canvas contexts are held outside `$data`. They are cached by ensureImageCanvas and
     * ensureMaskCanvas and dropped by resetCanvasContexts.
     */
    open var imageContext: CanvasContext? = null
    open var maskContext: CanvasContext? = null
    override fun data(): Map<String, Any?> {
        // Starting state. The mode is brush (1) and the canvas is 300 by 150 logical pixels until
        // set otherwise. userInfo is taken from the user store when the page is created.
        return _uM("tempFiles" to UTSArray<ChosenMediaFile>(), "imgUrls" to UTSArray<String>(), "imgUrl" to "", "imgDownLoadList" to UTSArray<String>(), "tempImgPath" to "", "removeType" to 1, "canvasReady" to false, "hasMaskStroke" to false, "maxDrawWidth" to 300, "maxDrawHeight" to 400, "canvasWidth" to 300, "canvasHeight" to 150, "canvasLeft" to 0, "canvasTop" to 0, "radios" to 1, "imgWith" to 0, "imgHeight" to 0, "lastPoint" to null, "boxStart" to null, "boxEnd" to null, "taskId" to "", "coinOption" to 0, "showCoins" to false, "confirmingUserInfo" to false, "userInfo" to (useUserStore().userInfo as AppUserInfo))
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        toast.info(message)
    }
    open var getUserInfoObject = ::gen_getUserInfoObject_fn
    open fun gen_getUserInfoObject_fn(): UTSJSONObject {
        return toUTSObj(this.userInfo)
    }
    open var isVipUser = ::gen_isVipUser_fn
    open fun gen_isVipUser_fn(): Boolean {
        // isVip is read through safeBoolean from the user object, so a missing field comes out as
        // whatever safeBoolean yields for it.
        return safeBoolean(this.getUserInfoObject()["isVip"])
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    /**
     * Resolves false at once if a confirmation is already running. Otherwise it resolves with
     * confirmUserInfo's answer and passes it a callback that shows its messages as toasts.
     */
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.confirmingUserInfo) {
                return@w false
            }
            this.confirmingUserInfo = true
            try {
                return@w await(confirmUserInfo(fun(msg: String) {
                    this.showToast(msg)
                }))
            } finally {
                // Cleared in finally so a thrown confirmation does not leave the page locked.
                this.confirmingUserInfo = false
            }
        })
    }
    open var goVip = ::gen_goVip_fn
    open fun gen_goVip_fn() {
        navigateVip()
    }
    open var goContact = ::gen_goContact_fn
    open fun gen_goContact_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/user/contact"))
    }
    open var goQues = ::gen_goQues_fn
    open fun gen_goQues_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/problem/index"))
    }
    open var handleHistory = ::gen_handleHistory_fn
    open fun gen_handleHistory_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/img/removeWaterHistory"))
    }
    open var goRemoveVideo = ::gen_goRemoveVideo_fn
    open fun gen_goRemoveVideo_fn() {
        uni_navigateTo(NavigateToOptions(url = resolveNavUrl("removeVideo")))
    }
    open var goVideoToText = ::gen_goVideoToText_fn
    open fun gen_goVideoToText_fn() {
        uni_navigateTo(NavigateToOptions(url = resolveNavUrl("videoText")))
    }
    open var goDoubaoRemoveWater = ::gen_goDoubaoRemoveWater_fn
    open fun gen_goDoubaoRemoveWater_fn() {
        // Doubao images carry their mark in the share; the parse tutorial for them shows the way.
        uni_navigateTo(NavigateToOptions(url = "/pages/course/index?type=doubaoimg"))
    }
    open var showHelpSheet = ::gen_showHelpSheet_fn
    /**
     * Tap index 0 opens the instructions modal and 1 opens the questions page. Any other index,
     * which here can only be 2, opens customer service.
     */
    open fun gen_showHelpSheet_fn() {
        uni_showActionSheet(ShowActionSheetOptions(itemList = _uA("使用说明", "常见问题", "联系客服"), success = fun(res) {
            when (res.tapIndex.toInt()) {
                0 -> uni_showModal(ShowModalOptions(title = "使用说明", content = "1.涂抹：用手指涂满水印\n2.框选：按住拖出一个框盖住水印\n3.底部文字、右下角标、右上角标：无需标记，自动去除对应位置的水印\n4.会员可一次处理多张图片", showCancel = false))
                1 -> this.goQues()
                else -> this.goContact()
            }
        }))
    }
    /**
     * The chosen kind of coin pays for the marked removal, which then goes on.
     */
    open var onCoinsSelect = ::gen_onCoinsSelect_fn
    open fun gen_onCoinsSelect_fn(option: CoinOption) {
        // A coin with a zero or missing balance is refused, and the popup stays open so another
        // can be chosen.
        if (this.coinBalance(option) <= 0) {
            this.showToast("该币种余额不足，请选择其他方式")
            return
        }
        this.coinOption = option.value
        this.showCoins = false
        // The removal starts without being awaited. Its own loading and toasts report the outcome.
        this.onRemoveWater()
    }
    /**
     * Value 1 reads the coins field and any other value reads rechargeCoins. A missing field
     * counts as 0. For example, the option valued 2 with rechargeCoins 5 yields 5.
     */
    private fun coinBalance(option: CoinOption): Number {
        return safeNumber__1(this.getUserInfoObject()[if (numberEquals(option.value, 1)) "coins" else "rechargeCoins"], 0)
    }
    open var onCoinsClose = ::gen_onCoinsClose_fn
    open fun gen_onCoinsClose_fn() {
        this.showCoins = false
    }
    open var modelChange = ::gen_modelChange_fn
    open fun gen_modelChange_fn(value: Number) {
        // Picking the current mode again returns early, which keeps the mark already drawn.
        if (numberEquals(this.removeType, value)) {
            return
        }
        // A mark made for one mode does not carry over to another.
        this.removeType = value
        this.hasMaskStroke = false
        this.lastPoint = null
        this.boxStart = null
        this.boxEnd = null
        if (this.canvasReady) {
            // Only runs once the canvases exist. The mask goes back to all black, and the image is
            // redrawn without strokes or box, since boxStart is now null.
            this.fillMaskCanvasBlack()
            this.redrawImageCanvas()
        }
    }
    open var chooseMedia = ::gen_chooseMedia_fn
    open fun gen_chooseMedia_fn() {
        // Lets the user pick up to 9 images from album or camera. The result and this page go to
        // genChooseMediaCoroutine, which is not awaited here.
        uni_chooseMedia(ChooseMediaOptions(count = 9, mediaType = _uA("image"), sourceType = _uA("album", "camera"), success = fun(res) {
            wrapUTSPromise(suspend {
                genChooseMediaCoroutine(res, this)
            })
        }))
    }
    open var getMediaFileAt = ::gen_getMediaFileAt_fn
    open fun gen_getMediaFileAt_fn(files: UTSArray<ChosenMediaFile>, index: Number): ChosenMediaFile? {
        // Out-of-range indexes give null instead of failing. For example, index 9 on a list of 9
        // files is null.
        if (index < 0 || index >= files.length) {
            return null
        }
        return files[index]
    }
    open var getImageInfoAsync = ::gen_getImageInfoAsync_fn
    /**
     * Turns the callback API into a promise that resolves with the image info and rejects with the
     * failure.
     */
    open fun gen_getImageInfoAsync_fn(path: String): UTSPromise<Any> {
        return UTSPromise(fun(resolve, reject) {
            uni_getImageInfo(GetImageInfoOptions(src = path, success = fun(res) {
                resolve(res)
            }, fail = fun(err) {
                reject(err)
            }))
        })
    }
    open var getPreviewMaxHeight = ::gen_getPreviewMaxHeight_fn
    open fun gen_getPreviewMaxHeight_fn(windowHeight: Number): Number {
        // Half the window height, rounded down, but never under 240. A window 800 high gives 400;
        // one 400 high gives 240.
        return Math.max(Math.floor(windowHeight * 0.5), 240)
    }
    open var ensurePreviewBounds = ::gen_ensurePreviewBounds_fn
    open fun gen_ensurePreviewBounds_fn() {
        val info = uni_getWindowInfo()
        // Leaves 30 pixels of width. For example, a 375-wide window gives 345.
        this.maxDrawWidth = info.windowWidth - 30
        this.maxDrawHeight = this.getPreviewMaxHeight(info.windowHeight)
    }
    open var getCanvasPixelRatio = ::gen_getCanvasPixelRatio_fn
    open fun gen_getCanvasPixelRatio_fn(): Number {
        return uni_getWindowInfo().pixelRatio
    }
    open var getCanvasContextAsync = ::gen_getCanvasContextAsync_fn
    open fun gen_getCanvasContextAsync_fn(canvasId: String): UTSPromise<CanvasContext> {
        return UTSPromise(fun(resolve, reject) {
            // Passing this page as component makes the lookup find the canvas within this page.
            uni_createCanvasContextAsync(CreateCanvasContextAsyncOptions(id = canvasId, component = this, success = fun(context: CanvasContext) {
                resolve(context)
            }, fail = fun(err) {
                reject(err)
            }))
        })
    }
    open var waitCanvasDomReady = ::gen_waitCanvasDomReady_fn
    /**
     * Checks for both canvases every 50 ms, at most 20 times, so about one second. It resolves
     * either way; a canvas still missing only shows up later when a context is requested.
     */
    open fun gen_waitCanvasDomReady_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            var tries: Number = 0
            while (tries < 20 && (this.`$page`.getElementById("imageCanvas") == null || this.`$page`.getElementById("maskCanvas") == null)) {
                await(this.waitCanvasFlush())
                tries++
            }
        })
    }
    open var waitCanvasFlush = ::gen_waitCanvasFlush_fn
    open fun gen_waitCanvasFlush_fn(): UTSPromise<Unit> {
        // A 50 ms pause. It gives the renderer a chance to finish before the next step.
        return UTSPromise(fun(resolve, _) {
            setTimeout(fun() {
                resolve(Unit)
            }, 50)
        })
    }
    open var updateCanvasRect = ::gen_updateCanvasRect_fn
    /**
     * With no image canvas the stored offsets stay as they were.
     */
    open fun gen_updateCanvasRect_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val element = this.`$page`.getElementById("imageCanvas")
            if (element == null) {
                return@w
            }
            val rect = await(element.getBoundingClientRectAsync())
            this.canvasLeft = rect.left
            this.canvasTop = rect.top
        })
    }
    open var resetCanvasContexts = ::gen_resetCanvasContexts_fn
    /**
     * Clearing the cache makes the next ensure calls fetch fresh contexts sized to the current
     * canvasWidth and canvasHeight. canvasReady goes false, so touches are ignored meanwhile.
     */
    open fun gen_resetCanvasContexts_fn() {
        this.imageContext = null
        this.maskContext = null
        this.canvasReady = false
    }
    open var ensureImageCanvas = ::gen_ensureImageCanvas_fn
    /**
     * A cached context is reused as it is, so its surface is sized only when first fetched. On
     * failure the error is reported and false is returned rather than thrown.
     */
    open fun gen_ensureImageCanvas_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.imageContext != null) {
                return@w true
            }
            try {
                val context = await(this.getCanvasContextAsync("imageCanvas"))
                // The drawing surface holds device pixels, so strokes stay sharp.
                context.width = Math.ceil(this.canvasWidth * this.getCanvasPixelRatio())
                // For example, 300 logical pixels at ratio 2.625 gives 787.5, rounded up to 788.
                context.height = Math.ceil(this.canvasHeight * this.getCanvasPixelRatio())
                this.imageContext = context
                return@w true
            } catch (e: Throwable) {
                reportException("pages/img/removeWater", "catch_image_canvas", e)
                return@w false
            }
        })
    }
    open var ensureMaskCanvas = ::gen_ensureMaskCanvas_fn
    /**
     * Like ensureImageCanvas, but a new mask is filled black at once, so every area not marked
     * later stays black.
     */
    open fun gen_ensureMaskCanvas_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.maskContext != null) {
                return@w true
            }
            try {
                val context = await(this.getCanvasContextAsync("maskCanvas"))
                context.width = Math.ceil(this.canvasWidth * this.getCanvasPixelRatio())
                context.height = Math.ceil(this.canvasHeight * this.getCanvasPixelRatio())
                this.maskContext = context
                this.fillMaskCanvasBlack()
                return@w true
            } catch (e: Throwable) {
                reportException("pages/img/removeWater", "catch_mask_canvas", e)
                return@w false
            }
        })
    }
    open var fillMaskCanvasBlack = ::gen_fillMaskCanvasBlack_fn
    open fun gen_fillMaskCanvasBlack_fn() {
        val context = this.maskContext
        val ctx = context?.getContext("2d")
        if (context == null || ctx == null) {
            return
        }
        ctx.fillStyle = "#000000"
        // Fills the whole surface in device pixels, which covers the canvas no matter the pixel
        // ratio.
        ctx.fillRect(0, 0, context.width, context.height)
    }
    open var initCanvas = ::gen_initCanvas_fn
    /**
     * The order matters. It resets, waits until both canvas elements exist, measures the image
     * canvas position for touch mapping, and then creates both contexts. canvasReady becomes true
     * only if both succeed.
     */
    open fun gen_initCanvas_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            this.resetCanvasContexts()
            await(this.waitCanvasDomReady())
            await(this.updateCanvasRect())
            // If the image canvas fails, the mask canvas is not tried, because the check stops at
            // the first false.
            if (!await(this.ensureImageCanvas()) || !await(this.ensureMaskCanvas())) {
                this.showToast("画布初始化失败")
                return@w
            }
            this.canvasReady = true
        })
    }
    open var redrawImageCanvas = ::gen_redrawImageCanvas_fn
    open fun gen_redrawImageCanvas_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // Nothing happens while no image path is set or the image canvas cannot be made.
            if (this.tempImgPath.length == 0 || !await(this.ensureImageCanvas())) {
                return@w
            }
            // The non-null assertion holds because ensureImageCanvas just resolved true, which
            // only happens once imageContext is set.
            val context = this.imageContext!!
            val ctx = context.getContext("2d")!!
            ctx.clearRect(0, 0, context.width, context.height)
            // The image is stretched to the full surface, so its shape on screen follows
            // canvasWidth and canvasHeight.
            ctx.drawImage(this.tempImgPath, 0, 0, context.width, context.height)
            val start = this.boxStart
            val end = this.boxEnd
            // The box being drawn shows over the image, as the brush strokes do.
            if (numberEquals(this.removeType, 2) && start != null && end != null) {
                val ratio = this.getCanvasPixelRatio()
                ctx.fillStyle = "rgba(255,0,0,0.35)"
                // Logical coordinates are scaled by the pixel ratio, and min and abs allow
                // dragging in any direction. For example, start (50,80), end (20,100) and ratio 2
                // give a rectangle at (40,160) that is 60 wide and 40 high.
                ctx.fillRect(Math.min(start[0], end[0]) * ratio, Math.min(start[1], end[1]) * ratio, Math.abs(end[0] - start[0]) * ratio, Math.abs(end[1] - start[1]) * ratio)
            }
        })
    }
    open var scheduleImageCanvasRedraw = ::gen_scheduleImageCanvasRedraw_fn
    open fun gen_scheduleImageCanvasRedraw_fn() {
        // The canvases appear with the next render, so they are set up after it.
        setTimeout(fun() {
            // Sets up the canvases first, then draws the image onto them.
            wrapUTSPromise(suspend {
                await(this.initCanvas())
                await(this.redrawImageCanvas())
            })
        }, 0)
    }
    open var getEventTouches = ::gen_getEventTouches_fn
    open fun gen_getEventTouches_fn(event: UniTouchEvent): UTSArray<UniTouch> {
        // When a finger lifts, touches can be empty, so the lifted finger is read from
        // changedTouches.
        return if (event.touches.length > 0) event.touches else event.changedTouches
    }
    open var getFirstEventTouch = ::gen_getFirstEventTouch_fn
    open fun gen_getFirstEventTouch_fn(event: UniTouchEvent): UniTouch? {
        val touches = this.getEventTouches(event)
        return if (touches.length > 0) touches[0] else null
    }
    open var getTouchList = ::gen_getTouchList_fn
    /**
     * A UniTouchEvent goes through getEventTouches. Any other value is read as a plain object,
     * preferring changedTouches over touches. A value that is not an array gives null.
     */
    open fun gen_getTouchList_fn(data: Any?): UTSArray<Any>? {
        if (data is UniTouchEvent) {
            return this.getEventTouches(data) as UTSArray<Any>
        }
        val obj = toUTSObj(data)
        val touches = obj["changedTouches"] ?: obj["touches"]
        return if (UTSArray.isArray(touches)) touches as UTSArray<Any> else null
    }
    open var getFirstTouchData = ::gen_getFirstTouchData_fn
    open fun gen_getFirstTouchData_fn(data: Any?): Any? {
        val list = this.getTouchList(data)
        return if (list != null && list.length > 0) list[0] else null
    }
    open var getTouchPoint = ::gen_getTouchPoint_fn
    open fun gen_getTouchPoint_fn(event: UniTouchEvent): UTSArray<Number>? {
        // Returns null when the event carries no touch, and every caller then does nothing.
        val touch = this.getFirstEventTouch(event)
        if (touch == null) {
            return null
        }
        // Canvas coordinates, kept inside the canvas.
        val x = Math.min(Math.max(touch.clientX - this.canvasLeft, 0), this.canvasWidth)
        // For example, with canvasLeft 15 and width 300, clientX 10 maps to 0 and clientX 400 maps
        // to 300.
        val y = Math.min(Math.max(touch.clientY - this.canvasTop, 0), this.canvasHeight)
        return _uA(x, y)
    }
    /**
     * Draws one segment in both canvases, in logical pixels scaled by the pixel ratio. A canvas
     * whose context is missing is skipped.
     */
    private fun strokeSegment(from: UTSArray<Number>, to: UTSArray<Number>) {
        val ratio = this.getCanvasPixelRatio()
        // White on the black mask marks what to remove; the image canvas shows the stroke in red.
        val targets = _uA(this.maskContext?.getContext("2d"), this.imageContext?.getContext("2d"))
        val colours = _uA("#ffffff", "rgba(255,0,0,0.5)")
        var i: Number = 0
        while (i < targets.length) {
            val ctx = targets[i]
            if (ctx != null) {
                ctx.strokeStyle = colours[i]
                // The brush is 20 logical pixels wide on every device.
                ctx.lineWidth = 20 * ratio
                ctx.beginPath()
                ctx.moveTo(from[0] * ratio, from[1] * ratio)
                ctx.lineTo(to[0] * ratio, to[1] * ratio)
                ctx.stroke()
            }
            i++
        }
    }
    open var touchStart1 = ::gen_touchStart1_fn
    /**
     * Begins a brush stroke at the touch point and counts the page as marked.
     */
    open fun gen_touchStart1_fn(event: UniTouchEvent) {
        val point = this.getTouchPoint(event)
        if (point == null) {
            return
        }
        this.lastPoint = point
        this.strokeSegment(point, point)
        this.hasMaskStroke = true
    }
    open var touchMove1 = ::gen_touchMove1_fn
    open fun gen_touchMove1_fn(event: UniTouchEvent) {
        val point = this.getTouchPoint(event)
        val last = this.lastPoint
        // Without a lastPoint there is no segment to draw. handleTouchEnd clears it after each
        // stroke.
        if (point == null || last == null) {
            return
        }
        this.strokeSegment(last, point)
        this.lastPoint = point
        this.hasMaskStroke = true
    }
    open var touchStart2 = ::gen_touchStart2_fn
    /**
     * Collapses the box to the touched point. hasMaskStroke is left to touchMove2.
     */
    open fun gen_touchStart2_fn(event: UniTouchEvent) {
        val point = this.getTouchPoint(event)
        if (point == null) {
            return
        }
        this.boxStart = point
        this.boxEnd = point
    }
    open var touchMove2 = ::gen_touchMove2_fn
    /**
     * Called twice per move, once with "mask" and once with "image". The image pass repaints the
     * picture with the red box, and the mask pass redraws the mask.
     */
    open fun gen_touchMove2_fn(event: UniTouchEvent, canvasType: String) {
        val point = this.getTouchPoint(event)
        val start = this.boxStart
        if (point == null || start == null) {
            return
        }
        this.boxEnd = point
        // A box counts as a mark only if it has both width and height. For example, start (10,10)
        // with point (10,60) gives false; with point (40,60) it gives true.
        this.hasMaskStroke = !numberEquals(point[0], start[0]) && !numberEquals(point[1], start[1])
        if (canvasType != "mask") {
            // The redraw is not awaited, so the move handler returns before it finishes.
            this.redrawImageCanvas()
            return
        }
        // The mask holds just the current box.
        this.fillMaskCanvasBlack()
        val ctx = this.maskContext?.getContext("2d")
        if (ctx == null) {
            return
        }
        val ratio = this.getCanvasPixelRatio()
        ctx.fillStyle = "#ffffff"
        ctx.fillRect(Math.min(start[0], point[0]) * ratio, Math.min(start[1], point[1]) * ratio, Math.abs(point[0] - start[0]) * ratio, Math.abs(point[1] - start[1]) * ratio)
    }
    open var touchStartCall = ::gen_touchStartCall_fn
    open fun gen_touchStartCall_fn(event: UniTouchEvent) {
        // Mode 2 is the box. Any other mode that gets this far, which is only 1, is the brush.
        if (numberEquals(this.removeType, 2)) {
            this.touchStart2(event)
        } else {
            this.touchStart1(event)
        }
    }
    open var touchMoveCall = ::gen_touchMoveCall_fn
    open fun gen_touchMoveCall_fn(event: UniTouchEvent) {
        if (numberEquals(this.removeType, 2)) {
            // The mask pass runs before the image pass for the same point, and only the image pass
            // triggers a redraw.
            this.touchMove2(event, "mask")
            this.touchMove2(event, "image")
        } else {
            this.touchMove1(event)
        }
    }
    open var handleTouchStart = ::gen_handleTouchStart_fn
    open fun gen_handleTouchStart_fn(event: UniTouchEvent) {
        // Only the brush and box modes take a mark; the others name their area.
        if (!this.canvasReady || this.removeType > 2) {
            return
        }
        this.touchStartCall(event)
    }
    open var handleTouchMove = ::gen_handleTouchMove_fn
    open fun gen_handleTouchMove_fn(event: UniTouchEvent) {
        if (!this.canvasReady || this.removeType > 2) {
            return
        }
        this.touchMoveCall(event)
    }
    open var handleTouchEnd = ::gen_handleTouchEnd_fn
    /**
     * Takes any value. Only a UniTouchEvent in box mode with a touch point gets a final move,
     * where the lift point comes from changedTouches. lastPoint is always cleared here once the
     * canvas is ready and the mode is 1 or 2, so the next brush touch starts a new stroke.
     */
    open fun gen_handleTouchEnd_fn(event: Any) {
        if (!this.canvasReady || this.removeType > 2) {
            return
        }
        // The box ends where the finger lifts.
        if (event is UniTouchEvent && numberEquals(this.removeType, 2) && this.getFirstTouchData(event) != null) {
            this.touchMoveCall(event)
        }
        this.lastPoint = null
    }
    open var takeElementSnapshot = ::gen_takeElementSnapshot_fn
    open fun gen_takeElementSnapshot_fn(elementId: String): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            // Looks up the canvas by id and exports its current contents to a temporary file path.
            await(this.getCanvasContextAsync(elementId)).toTempFilePath()
        })
    }
    open var normalizeMaskFromCurrentCanvas = ::gen_normalizeMaskFromCurrentCanvas_fn
    /**
     * Makes sure a mask exists, then waits 50 ms before exporting it. If the mask cannot be made,
     * it throws the init-failure message, which doSubmit shows.
     */
    open fun gen_normalizeMaskFromCurrentCanvas_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            if (!await(this.ensureMaskCanvas())) {
                throw UTSError("画布初始化失败")
            }
            await(this.waitCanvasFlush())
            await(this.takeElementSnapshot("maskCanvas"))
        })
    }
    open var saveMaskImg = ::gen_saveMaskImg_fn
    open fun gen_saveMaskImg_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            val maskPath = await(this.normalizeMaskFromCurrentCanvas())
            // Uploads the mask file under a name beginning with "mask/" and resolves with what
            // uploadQiniu returns. doSubmit sends that as the mask.
            await(uploadQiniu(maskPath, "mask/" + generateImgName(maskPath)))
        })
    }
    open var checkCanUse = ::gen_checkCanUse_fn
    open fun gen_checkCanUse_fn(): Boolean {
        // Checks in order: no image, then an unmarked brush or box mode. Each failure shows its
        // own toast and returns false.
        if (this.imgUrl.length == 0) {
            this.showToast("请先上传图片")
            return false
        }
        if (this.removeType <= 2 && !this.hasMaskStroke) {
            this.showToast("请先在图片上标记水印区域")
            return false
        }
        return true
    }
    open var handleSubmit = ::gen_handleSubmit_fn
    open fun gen_handleSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // With no image it stops. With several, it needs a confirmed VIP user and hands off to
            // the list page. With one, it goes on to handleImageSubmit.
            if (numberEquals(this.imgUrls.length, 0)) {
                this.showToast("请先上传图片")
                return@w
            }
            if (this.imgUrls.length > 1) {
                if (!await(this.ensureUserInfo())) {
                    return@w
                }
                if (!this.isVipUser()) {
                    toast.toastVip("普通用户单次只能选择一张图片")
                    return@w
                }
                // Several images are removed on the list page, in the chosen mode.
                setGlobalData("removeWaterArg", _uO("urls" to this.imgUrls, "tempFiles" to this.tempFiles, "removeType" to this.removeType))
                uni_navigateTo(NavigateToOptions(url = "/pages/img/removeWaterList"))
                return@w
            }
            await(this.handleImageSubmit())
        })
    }
    open var handleImageSubmit = ::gen_handleImageSubmit_fn
    open fun gen_handleImageSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // The check stops at the first failure, so checkCanUse runs only after the user is
            // confirmed.
            if (!await(this.ensureUserInfo()) || !this.checkCanUse()) {
                return@w
            }
            // A user with coins chooses the kind that pays for a marked removal; a VIP, or a user without coins, goes on.
            this.coinOption = 0
            // For example, a non-VIP user in mode 1 with coins 0 and rechargeCoins 5 sees the
            // popup. With both at 0, the removal goes on with coinOption 0. Modes 3 to 5 never
            // show it.
            if (this.removeType <= 2 && !this.isVipUser() && removeWaterCoinOptions.any { this.coinBalance(it) > 0 }) {
                this.showCoins = true
                return@w
            }
            await(this.onRemoveWater())
        })
    }
    /**
     * callers can await the whole remove-water flow
     */
    open var onRemoveWater = ::gen_onRemoveWater_fn
    open fun gen_onRemoveWater_fn(): UTSPromise<Unit> {
        // Modes 3, 4 and 5 go to their automatic channels. Modes 1 and 2, and any other value, go
        // to doSubmit with the mask.
        return when (this.removeType.toInt()) {
            3 -> this.autoRemoveTextin()
            4 -> this.autoRemove()
            5 -> this.autoRemoveBd()
            else -> this.doSubmit()
        }
    }
    open var doSubmit = ::gen_doSubmit_fn
    /**
     * Shows a blocking loading indicator, uploads the mask and submits the image URL, mask, mode
     * and coin choice. It then starts polling the URL the server returns. Any failure on the way
     * is reported, hides the loading and shows the error.
     */
    open fun gen_doSubmit_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            uni_showLoading(ShowLoadingOptions(title = "去除中...", mask = true))
            try {
                val maskUrl = await(this.saveMaskImg())
                val res = getResultObj__1(await(removeWaterSubmit(_uO("image" to this.imgUrl, "mask" to maskUrl, "type" to this.removeType, "coinOption" to this.coinOption))))
                // Only a status of exactly 200 counts as success. A missing status counts as 0,
                // and the server's msg, or a default, becomes the error.
                if (!numberEquals(safeNumber__1(res["status"], 0), 200)) {
                    throw UTSError(safeString__1(res["msg"], "去除失败"))
                }
                if (this.coinOption > 0) {
                    // A coin was spent, so the stored user is refreshed to show the new balance.
                    useUserStore().refreshUser(true)
                }
                val data = toUTSObj__3(res["data"])
                this.taskId = safeString__1(data["id"])
                // The loading stays up until the poll has the result.
                this.pollImageResult(safeString__1(data["url"]))
            } catch (e: Throwable) {
                reportException("pages/img/removeWater", "catch_submit", e)
                uni_hideLoading(null)
                this.showToast(formatError__1(e, "去除失败"))
            }
        })
    }
    open var pollImageResult = ::gen_pollImageResult_fn
    /**
     * GETs the result URL every 1500 ms for as long as the state is "processing". The state "done"
     * with an image hands off to genPollImageResultCoroutine with the stored taskId. Any other
     * answer, or a request failure, hides the loading and shows an error.
     */
    open fun gen_pollImageResult_fn(url: String) {
        val options = RequestOptions<Any>(url = url, method = "GET", success = fun(res) {
            val data = toUTSObj(res.data)
            val state = safeString__1(data["state"])
            if (state == "processing") {
                setTimeout(fun() {
                    this.pollImageResult(url)
                }, 1500)
                return
            }
            val image = safeString__1(data["image"])
            if (state != "done" || image.length == 0) {
                uni_hideLoading(null)
                this.showToast(safeString__1(data["msg"], "去除失败"))
                return
            }
            wrapUTSPromise(suspend {
                genPollImageResultCoroutine(this, this.taskId, image)
            })
        }, fail = fun(err) {
            reportException("pages/img/removeWater", "fail_poll", err)
            uni_hideLoading(null)
            this.showToast("去除失败")
        })
        // The request goes through NetworkManager, with the response type taken from
        // GenPollImageResultRequest1.
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, GenPollImageResultRequest1().type, GenPollImageResultRequest1().rawType.name))
    }
    open var syncRemoveWaterHistory = ::gen_syncRemoveWaterHistory_fn
    /**
     * Awaits genSyncRemoveWaterHistory with the task id and result.
     */
    open fun gen_syncRemoveWaterHistory_fn(taskId: String, impRes: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            genSyncRemoveWaterHistory(taskId, impRes)
        })
    }
    open var autoRemove = ::gen_autoRemove_fn
    open fun gen_autoRemove_fn(): UTSPromise<Unit> {
        // Mode 4 channel, using the removewatermark channel name.
        return this.removeByChannel(fun(image: String): UTSPromise<String> {
            return wrapUTSPromise(suspend {
                removeWaterAutoUrl(image, "removewatermark")
            })
        })
    }
    open var autoRemoveTextin = ::gen_autoRemoveTextin_fn
    open fun gen_autoRemoveTextin_fn(): UTSPromise<Unit> {
        // Mode 3 channel, using the textin-removewatermark channel name.
        return this.removeByChannel(fun(image: String): UTSPromise<String> {
            return wrapUTSPromise(suspend {
                removeWaterAutoUrl(image, "textin-removewatermark")
            })
        })
    }
    open var autoRemoveBd = ::gen_autoRemoveBd_fn
    open fun gen_autoRemoveBd_fn(): UTSPromise<Unit> {
        return this.removeByChannel(fun(image: String): UTSPromise<String> {
            return wrapUTSPromise(suspend {
                val url = removeWaterBdUrl(image)
                // DOERR_IMG marks a failed removal. Throwing turns it into the error path in
                // removeByChannel.
                if (url == DOERR_IMG) {
                    throw UTSError("去除失败")
                }
                url
            })
        })
    }
    /**
     * Runs one of the channels that need no mark; its result shows on the preview page. The
     * server keeps their history itself, so there is no task to sync.
     */
    private fun removeByChannel(remove: (image: String) -> UTSPromise<String>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            uni_showLoading(ShowLoadingOptions(title = "去除中...", mask = true))
            try {
                val image = await(remove(this.imgUrl))
                // The empty task id tells genPollImageResultCoroutine there is no task.
                await(genPollImageResultCoroutine(this, "", image))
                return@w
            } catch (e: Throwable) {
                reportException("pages/img/removeWater", "catch_auto", e)
                uni_hideLoading(null)
                this.showToast(formatError__1(e, "去除失败"))
            }
        })
    }
    open var reset = ::gen_reset_fn
    /**
     * Returns the page to the upload button and drops the mark and canvas contexts. The chosen
     * mode and the canvas size are kept.
     */
    open fun gen_reset_fn() {
        this.tempFiles = UTSArray<ChosenMediaFile>()
        this.imgUrls = UTSArray<String>()
        this.imgUrl = ""
        this.imgDownLoadList = UTSArray<String>()
        this.tempImgPath = ""
        this.taskId = ""
        this.hasMaskStroke = false
        this.lastPoint = null
        this.boxStart = null
        this.boxEnd = null
        this.resetCanvasContexts()
    }
    companion object {
        /**
         * The parsed styles are built once, on first use.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mask canvas sits far off-screen. It can still be drawn and exported, but the
                // user never sees it.
                return _uM("mask-canvas" to _pS(_uM("position" to "absolute", "left" to "-9999px")), "mode-active" to _pS(_uM("backgroundColor" to "#266041")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Registers the component under the name ImgList, which the template resolves as img-list.
         */
        var components: Map<String, CreateVueComponent> = _uM("ImgList" to GenComponentsPublicNoImgListClass)
    }
}

/**
 * The modes: 1 brush and 2 box take a mark; 3-5 each remove the area their name says (the list
 * page runs 4 and 5 as such and every other mode on the text channel).
 */
open class RemoveWaterMode(val name: String, val value: Number)

/**
 * The kinds of coin a marked removal can be paid with (the page's coinOption).
 */
val removeWaterCoinOptions = _uA(CoinOption("金币", 1), CoinOption("充值金币", 2))

/**
 * The values 1 to 5 are the removeType codes the page switches on, and the names are the labels on
 * the mode tiles.
 */
val removeWaterModes = _uA(RemoveWaterMode("涂抹", 1), RemoveWaterMode("框选", 2), RemoveWaterMode("底部文字", 3), RemoveWaterMode("右下角标", 4), RemoveWaterMode("右上角标", 5))

/**
 * Gives the hint under the mode row. Mode 5 and any unknown value share the top-right text.
 */
fun removeWaterModeTip(removeType: Number): String {
    return when (removeType.toInt()) {
        1 -> "用手指涂满水印"
        2 -> "按住拖出一个框盖住水印"
        3 -> "自动去除图片底部的文字水印"
        4 -> "自动去除图片右下角的水印"
        else -> "自动去除图片右上角的水印"
    }
}
