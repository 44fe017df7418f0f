/*
 * Builds a page where the user picks images and has a document-style image processed by a remote
 * cropEnhance call, with a rewarded-video ad gate for some users. With no image chosen the page
 * shows an upload prompt, with one image it shows that image, and with several it shows an
 * img-list component. handleStart is the entry point: it checks for an image and confirms user
 * info. Several images (VIP only) are handed to a list page through global data, while one image
 * passes through runWithAdGate to onAdAccess, which calls the service and forwards the result to
 * the preview page. The ad is created on load and destroyed on unload, and the ad's load, error
 * and close listeners share rewardAdLoaded and pendingRewardAction with the gate.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.chooseImage as uni_chooseImage
import io.dcloud.uniapp.extapi.createRewardedVideoAd
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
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
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.resolveEasyComponent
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
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page component whose state lives in `$data` and whose behaviour is exposed through
 * function-valued fields that point at the gen_*_fn methods below.
 */
open class GenPagesImgImgCropEnhance : Page {
	/**
	 * Registers the lifecycle hooks: page statistics on load, show, hide and unload, plus a second
	 * onLoad that creates the rewarded ad and a second onUnload that releases it.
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
			this.initRewardAd()
		}, __ins)
		// rewardAd stays null when the platform has no ad API or creation threw, so the destroy
		// call is skipped in those cases.
		onUnload(fun(){
			val rewardAd = this.rewardAd
			if (rewardAd != null) {
				rewardAd.destroy()
			}
		}, __ins)
	}
	/**
	 * The branch is chosen by imgUrls.length: 0 shows the upload prompt, 1 shows the single
	 * preview, and 2 or more show the img-list component. The two fragments carry keys 0 and 1, so
	 * switching between them replaces one subtree with the other rather than patching it.
	 */
	override fun `$render`(): Any? {
		val _component_img_list = resolveComponent("img-list")
		val _component_uni_icons = resolveEasyComponent("uni-icons", GenUniModulesUniIconsComponentsUniIconsUniIconsClass)
		return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
			_cE("view", _uM("class" to "content"), _uA(
				if (this.imgUrls.length > 0) {
					_cE(Fragment, _uM("key" to 0), _uA(
						if (numberEquals(this.imgUrls.length, 1)) {
							_cE("view", _uM("key" to 0, "class" to "preview-stage"), _uA(
								if (this.imgUrl.length > 0) {
									_cE("image", _uM("key" to 0, "src" to this.imgUrl, "mode" to "widthFix", "class" to "main-image", "onClick" to this.chooseImg), null, 8, _uA("src", "onClick"))
								} else {
									_cC("v-if", true)
								}
							))
						} else {
							// The same imgUrls array is passed as both the display list and the
							// download list, with the component's buttons and toolbar turned off.
							_cE("view", _uM("key" to 1, "class" to "multi-wrap"), _uA(
								_cV(_component_img_list, _uM("img-list" to this.imgUrls, "img-down-load-list" to this.imgUrls, "show-buttons" to false, "show-toolbar" to false), null, 8, _uA("img-list", "img-down-load-list"))
							))
						},
						_cE("view", _uM("class" to "guide-notes guide-notes-selected"), _uA(
							_cE("text", _uM("class" to "guide-notes-item"), "1.智能判断文档边缘并自动矫正，同时增强文字清晰度"),
							_cE("text", _uM("class" to "guide-notes-item"), "2.支持复杂背景中的纸张、票据、截图等内容提取"),
							_cE("view", _uM("class" to "vip-entry", "onClick" to this.goVip), _uA(
								_cE("text", _uM("class" to "vip-entry-text"), "会员无广告")
							), 8, _uA("onClick"))
						)),
						_cE("view", _uM("class" to "button-bottom"), _uA(
							_cE("view", _uM("class" to "button-row"), _uA(
								_cE("view", _uM("class" to "list-item btn-submit", "onClick" to this.handleStart), _uA(
									_cE("text", _uM("class" to "list-item-text btn-submit-text"), "开始处理")
								), 8, _uA("onClick"))
							))
						)),
						_cE("view", _uM("class" to "action-row"), _uA(
							_cE("view", _uM("class" to "action-row-item", "onClick" to this.chooseImg), _uA(
								_cV(_component_uni_icons, _uM("type" to "reload", "size" to "16", "color" to "#67C23A")),
								_cE("text", _uM("class" to "action-row-text action-row-text-green"), "更换图片")
							), 8, _uA("onClick")),
							_cE("view", _uM("class" to "action-row-item", "onClick" to this.goHistory), _uA(
								_cV(_component_uni_icons, _uM("type" to "calendar-filled", "size" to "16", "color" to "#1677ff")),
								_cE("text", _uM("class" to "action-row-text action-row-text-blue"), "历史记录")
							), 8, _uA("onClick"))
						))
					), 64)
				} else {
					_cE(Fragment, _uM("key" to 1), _uA(
						_cE("view", _uM("class" to "upload-sec"), _uA(
							_cE("view", _uM("class" to "upload-buttons"), _uA(
								_cE("view", _uM("class" to "upload-btn upload-btn-image upload-btn-single", "onClick" to this.chooseImg), _uA(
									_cE("view", _uM("class" to "guide-upload-icon"), _uA(
										_cV(_component_uni_icons, _uM("type" to "image-filled", "size" to "28", "color" to "#67C23A"))
									)),
									_cE("text", _uM("class" to "upload-des"), "点击选择照片")
								), 8, _uA("onClick"))
							)),
							_cE("view", _uM("class" to "guide-showcase"), _uA(
								_cE("text", _uM("class" to "guide-showcase-title"), "效果展示"),
								_cE("view", _uM("class" to "guide-showcase-imgs"), _uA(
									_cE("image", _uM("class" to "guide-showcase-img", "src" to "https://cdn.app.example/cropEnhance2.jpg", "mode" to "aspectFill")),
									_cE("image", _uM("class" to "guide-showcase-img", "src" to "https://cdn.app.example/cropEnhanceRes.png", "mode" to "aspectFill"))
								))
							)),
							_cE("view", _uM("class" to "guide-notes"), _uA(
								_cE("text", _uM("class" to "guide-notes-item"), "1.自动识别文档主体边缘，适合票据、试卷、表格等场景"),
								_cE("text", _uM("class" to "guide-notes-item"), "2.输出切边后的增强图片，文字更清晰，便于阅读和保存"),
								_cE("view", _uM("class" to "vip-entry", "onClick" to this.goVip), _uA(
									_cE("text", _uM("class" to "vip-entry-text"), "会员无广告")
								), 8, _uA("onClick"))
							))
						)),
						_cE("view", _uM("class" to "history-row", "onClick" to this.goHistory), _uA(
							_cV(_component_uni_icons, _uM("type" to "calendar-filled", "size" to "18", "color" to "#1677ff")),
							_cE("text", _uM("class" to "history-row-text"), "历史记录")
						), 8, _uA("onClick"))
					), 64)
				}
			))
		))
	}
	/**
	 * The single image that onAdAccess sends for processing. handleStart refuses to start while it
	 * is empty.
	 */
	open var imgUrl: String by `$data`
	/**
	 * Drives both the render branch and handleStart's choice between the multi-image list page and
	 * single-image processing.
	 */
	open var imgUrls: UTSArray<String> by `$data`
	/**
	 * Null when the ad could not be created; runWithAdGate then skips the ad entirely.
	 */
	open var rewardAd: RewardedVideoAd? by `$data`
	/**
	 * Set true by the ad's onLoad listener and false by its onError listener. The gate only shows
	 * the ad while this is true.
	 */
	open var rewardAdLoaded: Boolean by `$data`
	/**
	 * The action to run once the ad has been watched to the end. It is cleared on every close and
	 * on a failed show, so it runs at most once per gate.
	 */
	open var pendingRewardAction: (() -> Unit)? by `$data`
	/**
	 * Re-entry flag for ensureUserInfo, so overlapping taps do not open two confirmations.
	 */
	open var confirmingUserInfo: Boolean by `$data`
	/**
	 * Taken from the user store when data() builds the state; its isVip flag decides the ad gate
	 * and access to multiple images.
	 */
	open var userInfo: AppUserInfo by `$data`
	@Suppress("USELESS_CAST")
	override fun data(): Map<String, Any?> {
		return _uM("imgUrl" to "", "imgUrls" to UTSArray<String>(), "rewardAd" to null as RewardedVideoAd?, "rewardAdLoaded" to false, "pendingRewardAction" to null as (() -> Unit)?, "confirmingUserInfo" to false, "userInfo" to useUserStore().userInfo as AppUserInfo)
	}
	/**
	 * The template and the other methods call through these fields, so replacing one of them
	 * changes every caller at once.
	 */
	open var showToast = ::gen_showToast_fn
	open var goVip = ::gen_goVip_fn
	open var goHistory = ::gen_goHistory_fn
	open var ensureUserInfo = ::gen_ensureUserInfo_fn
	open var initRewardAd = ::gen_initRewardAd_fn
	open var runWithAdGate = ::gen_runWithAdGate_fn
	open var chooseImg = ::gen_chooseImg_fn
	open var handleStart = ::gen_handleStart_fn
	open var onAdAccess = ::gen_onAdAccess_fn
	open var goPreview = ::gen_goPreview_fn
	open fun gen_showToast_fn(msg: String) {
		toast.info(msg)
	}
	open fun gen_goVip_fn() {
		navigateVip()
	}
	open fun gen_goHistory_fn() {
		uni_navigateTo(NavigateToOptions(
			url = "/pages/img/imgCropEnhanceHistory"
		))
	}
	/**
	 * If a confirmation is already running, this resolves false at once, so a second tap on start
	 * simply stops. Otherwise it sets the flag and awaits confirmUserInfo, routing its messages to
	 * showToast. The finally block clears the flag even when confirmUserInfo throws, so a failure
	 * does not lock the button.
	 */
	open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
		return wrapUTSPromise(suspend w@{
			if (this.confirmingUserInfo) {
				return@w false;
			}
			this.confirmingUserInfo = true;
			try {
				return@w await(confirmUserInfo(fun(msg: String){
					this.showToast(msg)
				}))
			}
			finally {
				this.confirmingUserInfo = false;
			}
		});
	}
	/**
	 * Returns without creating anything when createRewardedVideoAd is null. In that case rewardAd
	 * stays null and every action runs without an ad.
	 */
	open fun gen_initRewardAd_fn() {
		if (createRewardedVideoAd == null) {
			return;
		}
		try {
			this.rewardAd = createRewardedVideoAd!!(CreateRewardedVideoAdOptions(
				adpid = rewardAdpid
			));
			// rewardAdLoaded only becomes true after this callback fires, so an ad that is still
			// loading is bypassed rather than awaited.
			this.rewardAd!!.onLoad(fun(_){
				this.rewardAdLoaded = true;
			});
			this.rewardAd!!.onError(fun(err){
				reportException("pages/img/imgCropEnhance", "fail_150", err);
				this.rewardAdLoaded = false;
			});
			// A close only counts as success when the result's isEnded is true. The action is read
			// and cleared before it is invoked, so it cannot run twice even if it starts another
			// gate. Closing early drops the action and tells the user the ad must be finished.
			this.rewardAd!!.onClose(fun(res){
				if (safeBoolean(toUTSObj(res)["isEnded"])) {
					addJiexiCount();
					val action = this.pendingRewardAction;
					this.pendingRewardAction = null;
					if (action != null) {
						action();
					}
					return;
				}
				this.pendingRewardAction = null;
				this.showToast("需要看完广告后才能继续");
			});
		}
		catch (e: Throwable) {
			reportException("pages/img/imgCropEnhance", "catch_167", e);
			console.log("reward ad init failed", e);
		}
	}
	/**
	 * The ad is offered only when all four checks pass: the user is not VIP, jieXiCount is at most
	 * 1, an ad exists, and it has loaded. For example, a VIP user, or a non-VIP user whose ad is
	 * still loading, goes straight to addJiexiCount and action. Otherwise a modal asks for consent
	 * first.
	 */
	open fun gen_runWithAdGate_fn(action: () -> Unit) {
		val rewardAd = this.rewardAd;
		// The ad is copied into a local value so the modal callback uses the same non-null
		// instance checked here.
		if (!safeBoolean(toUTSObj(this.userInfo)["isVip"]) && jieXiCount <= 1 && rewardAd != null && this.rewardAdLoaded) {
			uni_showModal(ShowModalOptions(
				title = "提示",
				content = "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒",
				confirmText = "好的",
				success = fun(res){
					// Cancelling the modal drops the action, so nothing is processed.
					if (!safeBoolean(toUTSObj(res)["confirm"])) {
						return;
					}
					// This must be stored before show() so that the onClose listener can find it
					// once the video ends.
					this.pendingRewardAction = action;
					// If showing the ad fails, the user is not blocked: the pending action is
					// cleared, the count is incremented, and the action runs directly.
					rewardAd.show().`catch`(fun(err: Any?){
						reportException("pages/img/imgCropEnhance", "fail_189", err);
						this.pendingRewardAction = null;
						addJiexiCount();
						action();
					});
				}
			));
			// Without this return the action would also run immediately. On the ad path it runs
			// only from onClose or from the show failure handler.
			return;
		}
		addJiexiCount();
		action();
	}
	/**
	 * Allows up to 9 images from the album or the camera. The success result goes to
	 * chooseImgCoroutine, whose wrapped promise is not awaited here, so errors there do not reach
	 * this method.
	 */
	open fun gen_chooseImg_fn() {
		uni_chooseImage(ChooseImageOptions(
			count = 9,
			sourceType = _uA(
				"album",
				"camera"
			),
			success = fun(res: ChooseImageSuccess) {
				// The picks are uploaded first: the server reads the image from its URL.
				wrapUTSPromise(this.chooseImgCoroutine(res));
			}
		))
	}
	/**
	 * The steps run in a fixed order: require an image, then confirm user info, then split on the
	 * image count. A non-VIP user with several images is stopped after the user-info confirmation,
	 * not before.
	 */
	open fun gen_handleStart_fn(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend w@{
			// The check uses imgUrl, which chooseImg always sets to the first uploaded URL.
			if (this.imgUrl.length == 0) {
				this.showToast("请先上传图片");
				return@w;
			}
			val ok = await(this.ensureUserInfo());
			if (!ok) {
				return@w;
			}
			// Several images skip the ad gate entirely and are passed as cropEnhanceArg global
			// data to the list page.
			if (this.imgUrls.length > 1) {
				if (!this.userInfo.isVip) {
					toast.toastVip("普通用户单次只能选择一张图片");
					return@w;
				}
				setGlobalData("cropEnhanceArg", _uO(
					"urls" to this.imgUrls
				));
				uni_navigateTo(NavigateToOptions(
					url = "/pages/img/imgCropEnhanceList"
				));
				return@w;
			}
			// The promise returned by onAdAccess is discarded inside the lambda; onAdAccess
			// handles its own errors.
			this.runWithAdGate(fun(){
				this.onAdAccess();
			});
		}
		);
	}
	/**
	 * Shows a masked loading indicator and sends imgUrl to cropEnhance. It succeeds only when the
	 * body's status equals 200 and its data is a non-empty string; then it toasts and opens the
	 * preview. Every failure, including a thrown network error, is reported and shown through
	 * formatError. The finally block hides the loading indicator on every path.
	 */
	open fun gen_onAdAccess_fn(): UTSPromise<Unit> {
		return wrapUTSPromise(suspend {
			uni_showLoading(ShowLoadingOptions(
				title = "处理中...",
				mask = true
			));
			try {
				val res = await(cropEnhance(_uO(
					"image" to this.imgUrl
				)));
				val body = getResultObj(res);
				// A missing status defaults to 0 and fails. For example, status 500 with msg set
				// throws that msg, while status 500 without msg throws the default failure text.
				if (!numberEquals(safeNumber(body["status"], 0), 200)) {
					throw UTSError(safeString(body["msg"], "处理失败"));
				}
				val resultImg = safeString(body["data"]);
				// A 200 response with empty data is still treated as a failure, so the preview
				// page is never opened with nothing.
				if (resultImg.length == 0) {
					throw UTSError("处理失败");
				}
				this.showToast("处理成功");
				this.goPreview(resultImg);
			}
			catch (e: Throwable) {
				reportException("pages/img/imgCropEnhance", "catch_283", e);
				this.showToast(formatError(e, "处理失败"));
			}
			finally {
				uni_hideLoading(null);
			}
		}
		);
	}
	/**
	 * An empty result is ignored. Otherwise the result is written under the previewWaterImg
	 * session key before navigating to the preview page.
	 */
	open fun gen_goPreview_fn(resultImg: String) {
		if (resultImg.length == 0) {
			return;
		}
		setSessionStorage("previewWaterImg", resultImg);
		uni_navigateTo(NavigateToOptions(
			url = "/pages/img/preview"
		));
	}
	/**
	 * styles is built once, lazily, by passing styles0 through _nCS; the styles0 getter builds a
	 * fresh map on each access.
	 */
	companion object {
		val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
			_nCS(_uA(
				styles0
			))
		}
		
		@Suppress("USELESS_CAST")
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Keys are the class names used in render; values are the style properties for
				// each class, with sizes in rpx units or plain numbers.
				return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff", "flexDirection" to "column")), "content" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "flexDirection" to "column")), "upload-sec" to _pS(_uM("paddingTop" to "30rpx")), "multi-wrap" to _pS(_uM("width" to "100%", "marginTop" to "24rpx")), "preview-stage" to _pS(_uM("width" to "100%", "marginTop" to "24rpx")), "main-image" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#f2f2f7")), "guide-notes" to _pS(_uM("display" to "flex", "flexDirection" to "column")), "guide-notes-selected" to _pS(_uM("marginTop" to "28rpx")), "guide-notes-item" to _pS(_uM("fontSize" to "24rpx", "color" to "#8e8e93", "lineHeight" to 1.6, "marginBottom" to "8rpx")), "vip-entry" to _pS(_uM("marginTop" to "8rpx")), "vip-entry-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#ff4d4f", "lineHeight" to 1.6)), "button-bottom" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "column", "marginTop" to "14rpx", "paddingBottom" to "20rpx", "boxSizing" to "border-box")), "button-row" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "list-item" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "boxSizing" to "border-box")), "list-item-text" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to 600, "whiteSpace" to "nowrap")), "btn-submit" to _pS(_uM("borderTopColor" to "#266041", "borderRightColor" to "#266041", "borderBottomColor" to "#266041", "borderLeftColor" to "#266041", "backgroundColor" to "#266041")), "btn-submit-text" to _pS(_uM("color" to "#ffffff")), "action-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "paddingBottom" to "8rpx")), "action-row-item" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "8rpx", "paddingLeft" to 0, "marginTop" to 0, "marginRight" to "14rpx", "marginBottom" to 0, "marginLeft" to "14rpx")), "action-row-text" to _pS(_uM("marginLeft" to "8rpx", "fontSize" to "24rpx", "fontWeight" to 500)), "action-row-text-green" to _pS(_uM("color" to "#67C23A")), "action-row-text-blue" to _pS(_uM("color" to "#1677ff")), "history-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end", "marginTop" to "30rpx")), "history-row-text" to _pS(_uM("marginLeft" to "6rpx", "fontSize" to "26rpx", "color" to "#1677ff")), "upload-buttons" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "boxSizing" to "border-box")), "upload-btn" to _pS(_uM("width" to "100%", "minHeight" to "220rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "dashed", "borderRightStyle" to "dashed", "borderBottomStyle" to "dashed", "borderLeftStyle" to "dashed", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "boxSizing" to "border-box", "paddingTop" to "40rpx", "paddingRight" to "20rpx", "paddingBottom" to "40rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#fafafa", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "upload-btn-image" to _pS(_uM("borderTopColor" to "#67C23A", "borderRightColor" to "#67C23A", "borderBottomColor" to "#67C23A", "borderLeftColor" to "#67C23A", "backgroundColor" to "#e6ffe6")), "upload-btn-single" to _pS(_uM("width" to "100%")), "guide-upload-icon" to _pS(_uM("width" to "72rpx", "height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundColor" to "#ebf9e8", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "upload-des" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "28rpx", "fontWeight" to 500, "color" to "#67C23A")), "upload-sub-des" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "24rpx", "color" to "#8e8e93")), "guide-showcase" to _pS(_uM("marginTop" to "30rpx", "marginBottom" to "24rpx")), "guide-showcase-title" to _pS(_uM("marginBottom" to "16rpx", "fontSize" to "28rpx", "fontWeight" to 600, "color" to "#333333")), "guide-showcase-imgs" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between")), "guide-showcase-img" to _pS(_uM("width" to "335rpx", "height" to "335rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundColor" to "#f2f2f7")));
			}
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = _uM()
		var emits: Map<String, Any?> = _uM()
		var props = _nP(_uM())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		/**
		 * Registers the list component under the name ImgList for use by this page.
		 */
		var components: Map<String, CreateVueComponent> = _uM(
			"ImgList" to GenComponentsPublicNoImgListClass
		)
	}
}
