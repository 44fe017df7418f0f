package uni.UNI72E1D43

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.extapi.compressVideo as uni_compressVideo
import io.dcloud.uniapp.extapi.createRewardedVideoAd
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum as uni_saveVideoToPhotosAlbum
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.indexOf
import uts.sdk.modules.DCloudUniAd.CreateRewardedVideoAdOptions
import uts.sdk.modules.DCloudUniAd.RewardedVideoAd
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "NAME_SHADOWING", "UNNECCESARY_NOT_NULL_ASSERTION")
open class GenPagesVideoRemoveVideoDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this);
        }, __ins);
        onPageShow(fun(){
            stat_instance.onShow(this);
        }, __ins);
        onPageHide(fun(){
            stat_instance.onHide(this);
        }, __ins);
        onUnload(fun(){
            stat_instance.onUnload(this);
        }, __ins);
        onLoad(fun(options: OnLoadOptions){
            val url = decodeURIComponent(safeString__2(toUTSObj__4(options).get("url")));
            this.videoUrl = url ?: "";
            this.initRewardAd();
        }
        , __ins);
        onUnload(fun(){
            this.rewardAd?.destroy();
        }
        , __ins);
    }
    open var videoUrl: String by `$data`;
    open var rewardAd: RewardedVideoAd? by `$data`;
    open var rewardAdLoaded: Boolean by `$data`;
    open var pendingRewardAction: (() -> Unit)? by `$data`;
    open var confirmingUserInfo: Boolean by `$data`;
    open var userInfo: AppUserInfo by `$data`;
    open var downloadProgress: Number by `$data`;
    open var downloadProgressText: String by `$data`;
    override fun data(): Map<String, Any?> {
        val _userStore = useUserStore();
        return _uM("videoUrl" to "", "rewardAd" to null, "rewardAdLoaded" to false, "pendingRewardAction" to null, "confirmingUserInfo" to false, "userInfo" to (_userStore.userInfo as AppUserInfo), "downloadProgress" to 0, "downloadProgressText" to "");
    }
    open var showToast = ::gen_showToast_fn;
    open fun gen_showToast_fn(title: String) {
        uni_showToast(ShowToastOptions(title = title, icon = "none"));
    }
    open var updateDownloadProgress = ::gen_updateDownloadProgress_fn;
    open fun gen_updateDownloadProgress_fn(text: String, progress: Number) {
        this.downloadProgressText = text;
        if (progress < 0) {
            this.downloadProgress = 0;
            return;
        }
        if (progress > 100) {
            this.downloadProgress = 100;
            return;
        }
        this.downloadProgress = Math.floor(progress);
    }
    open var clearDownloadProgress = ::gen_clearDownloadProgress_fn;
    open fun gen_clearDownloadProgress_fn() {
        this.downloadProgress = 0;
        this.downloadProgressText = "";
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn;
    open fun gen_ensureUserInfo_fn(): UTSPromise<Boolean> {
        return wrapUTSPromise(suspend w@{
            if (this.confirmingUserInfo) {
                return@w false;
            }
            this.confirmingUserInfo = true;
            try {
                return@w await(confirmUserInfo(fun(msg: String){
                    this.showToast(msg);
                }
                ));
            }
             finally {
                this.confirmingUserInfo = false;
            }
        });
    }
    open var initRewardAd = ::gen_initRewardAd_fn;
    open fun gen_initRewardAd_fn() {
        if (createRewardedVideoAd == null) {
            return;
        }
        this.rewardAd = createRewardedVideoAd!!(CreateRewardedVideoAdOptions(adpid = getRewardAdpid()));
        this.rewardAd!!.onLoad(fun(_res){
            this.rewardAdLoaded = true;
        }
        );
        this.rewardAd!!.onError(fun(e){
            reportException("pages/video/removeVideoDetail", "fail_92", e);
            this.rewardAdLoaded = false;
        }
        );
        this.rewardAd!!.onClose(fun(res){
            if (safeBoolean__2(toUTSObj__4(res).get("isEnded"))) {
                addJiexiCount();
                val action = this.pendingRewardAction;
                this.pendingRewardAction = null;
                if (action !== null) {
                    action();
                }
            } else {
                this.pendingRewardAction = null;
                this.showToast("需要看完广告后才能继续");
            }
        }
        );
    }
    open var runWithAdGate = ::gen_runWithAdGate_fn;
    open fun gen_runWithAdGate_fn(action: () -> Unit) {
        val ad = this.rewardAd;
        if (!safeBoolean__2(toUTSObj__4(this.userInfo).get("isVip")) && getJieXiCount() <= 1 && ad != null && this.rewardAdLoaded) {
            uni_showModal(ShowModalOptions(title = "提示", content = "每天首次操作需观看一次视频广告，解锁当天无限制保存", confirmText = "好的", success = fun(res){
                if (safeBoolean__2(toUTSObj__4(res).get("confirm"))) {
                    this.pendingRewardAction = action;
                    ad.show().`catch`(fun(err: Any?){
                        reportException("pages/video/removeVideoDetail", "fail_128", err);
                        this.pendingRewardAction = null;
                        addJiexiCount();
                        action();
                    }
                    );
                }
            }
            ));
            return;
        }
        addJiexiCount();
        action();
    }
    open var getHeaderContentLength = ::gen_getHeaderContentLength_fn;
    open fun gen_getHeaderContentLength_fn(header: UTSJSONObject?): Number {
        return safeNumber__2(header?.get("Content-Length") ?: header?.get("content-length"), 0);
    }
    open var saveVideoFile = ::gen_saveVideoFile_fn;
    open fun gen_saveVideoFile_fn(url: String): UTSPromise<Unit> {
        return UTSPromise<Unit>(fun(resolve, reject){
            var downloadTask: DownloadTask? = null;
            downloadTask = uni_downloadFile(DownloadFileOptions(url = url, timeout = 300000, success = fun(res){
                val tempFilePath = safeString__2(toUTSObj__4(res).get("tempFilePath"));
                if (tempFilePath.length == 0) {
                    reject(UTSError("下载结果为空"));
                    return;
                }
                trackLocalCacheFile(tempFilePath);
                uni_saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = tempFilePath, success = fun(_res){
                    cleanupLocalCacheFile(tempFilePath);
                    resolve(Unit);
                    return;
                }
                , fail = fun(err: Any?){
                    reportException("pages/video/removeVideoDetail", "fail_160", err);
                    val errMsg = safeString__2(toUTSObj__4(err).get("errMsg"));
                    // Videos the album rejects are re-encoded once before retrying
                    if (errMsg.indexOf("fail invalid video") > -1) {
                        uni_compressVideo(CompressVideoOptions(src = tempFilePath, quality = "high", success = fun(compressResult){
                            val compressedFilePath = safeString__2(toUTSObj__4(compressResult).get("tempFilePath"));
                            if (compressedFilePath.length == 0) {
                                reject(UTSError("视频压缩失败"));
                                return;
                            }
                            trackLocalCacheFile(compressedFilePath);
                            uni_saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = compressedFilePath, success = fun(__res){
                                cleanupLocalCacheFile(tempFilePath);
                                cleanupLocalCacheFile(compressedFilePath);
                                resolve(Unit);
                                return;
                            }
                            , fail = reject));
                        }
                        , fail = reject));
                        return;
                    }
                    reject(err);
                }
                ));
            }
            , fail = reject));
            (downloadTask as DownloadTask).onProgressUpdate(fun(res){
                val progressRes = toUTSObj__4(res);
                this.updateDownloadProgress("下载中", safeNumber__2(progressRes.get("progress"), 0));
            }
            );
        }
        );
    }
    open var handleSave = ::gen_handleSave_fn;
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val allowed = await(this.ensureUserInfo());
            if (allowed) {
                this.runWithAdGate(fun(){
                    wrapUTSPromise(suspend w@{
                        this.updateDownloadProgress("下载中", 0);
                        try {
                            await(this.saveVideoFile(this.videoUrl));
                            this.clearDownloadProgress();
                            this.showToast("已保存到相册");
                        }
                         catch (e: Throwable) {
                            reportException("pages/video/removeVideoDetail", "catch_213", e);
                            this.clearDownloadProgress();
                            this.showToast(formatError__2(e, "保存失败"));
                        }
                    }
                    );
                }
                );
            }
        });
    }
    open var back = ::gen_back_fn;
    open fun gen_back_fn() {
        if (getCurrentPages().length <= 1) {
            uni_redirectTo(RedirectToOptions(url = "/pages/video/removeVideoHistory"));
            return;
        }
        uni_navigateBack(null);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_video = resolveComponent("video");
        return _cE("view", _uM("class" to "paper-page"), _uA(
            _cE("view", _uM("class" to "img-wraper"), _uA(
                _cV(_component_video, _uM("class" to "img-demo", "src" to _ctx.videoUrl, "controls" to ""), null, 8, _uA(
                    "src"
                ))
            )),
            _cE("view", _uM("class" to "tip-con"), _uA(
                _cE("view", _uM("class" to "tip-item"), _uA(
                    _cE("text", _uM("class" to "tip-text"), "1、直接点击保存按钮，即可保存到相册，如果保存失败，可稍后再试")
                ))
            )),
            _cE("view", _uM("class" to "btn-paper"), _uA(
                _cE("view", _uM("class" to "btn-paper-item", "onClick" to _ctx.handleSave), _uA(
                    _cE("text", _uM("class" to "btn-paper-text"), "保存")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "btn-paper-item btn-back", "onClick" to _ctx.back), _uA(
                    _cE("text", _uM("class" to "btn-paper-text"), "返回")
                ), 8, _uA(
                    "onClick"
                ))
            )),
            if (_ctx.downloadProgressText.length > 0) {
                _cE("view", _uM("key" to 0, "class" to "progress-wrap"), _uA(
                    _cE("text", _uM("class" to "progress-label"), _tD(_ctx.downloadProgressText) + " " + _tD(_ctx.downloadProgress) + "%", 1),
                    _cE("view", _uM("class" to "progress-bar"), _uA(
                        _cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to _ctx.downloadProgress + "%"))), null, 4)
                    ))
                ));
            } else {
                _cC("v-if", true);
            }
        ));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("paper-page" to _pS(_uM("width" to "100%", "height" to "100%", "boxSizing" to "border-box", "paddingTop" to "20rpx", "backgroundColor" to "#ffffff")), "img-wraper" to _pS(_uM("width" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "img-demo" to _pS(_uM("width" to "85%")), "tip-con" to _pS(_uM("width" to "85%", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto", "flexDirection" to "column")), "tip-item" to _pS(_uM("width" to "100%")), "tip-text" to _pS(_uM("color" to "#333333", "fontSize" to "28rpx", "lineHeight" to "50rpx")), "btn-paper" to _pS(_uM("width" to "85%", "height" to "80rpx", "marginTop" to "20rpx", "marginRight" to "auto", "marginBottom" to "20rpx", "marginLeft" to "auto", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "color" to "#ffffff")), "btn-paper-item" to _pS(_uM("width" to "45%", "height" to "100%", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "backgroundColor" to "#266041", "color" to "#ffffff", "fontSize" to "28rpx")), "btn-back" to _pS(_uM("backgroundColor" to "#999999")), "btn-paper-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx")), "progress-wrap" to _pS(_uM("width" to "85%", "marginTop" to 0, "marginRight" to "auto", "marginBottom" to 0, "marginLeft" to "auto")), "progress-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666", "marginBottom" to "12rpx")), "progress-bar" to _pS(_uM("width" to "100%", "height" to "12rpx", "backgroundColor" to "#eeeeee", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "overflow" to "hidden")), "progress-fill" to _pS(_uM("height" to "100%", "backgroundColor" to "#266041", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
