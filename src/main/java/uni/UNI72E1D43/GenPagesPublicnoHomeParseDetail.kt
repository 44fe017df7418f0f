package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.compressVideo
import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.previewImage
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.toString
import io.dcloud.uts.indexOf
import io.dcloud.uts.substring
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.times
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.Math
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniMedia.CompressVideoOptions
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesPublicnoHomeParseDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this);
        }, __ins);
        onPageShow(fun() {
            stat_instance.onShow(this);
        }, __ins);
        onPageHide(fun() {
            stat_instance.onHide(this);
        }, __ins);
        onUnload(fun() {
            stat_instance.onUnload(this);
        }, __ins);
        onLoad(fun(_: OnLoadOptions) {
            var detailItem = readObjectValue__2(getStorageSync("homeParseDetailItem"));
            if (detailItem != null) {
                this.item = normalizeDetailItem(detailItem);
                removeStorageSync("homeParseDetailItem");
            }
            if (this.descText.length > 0) {
                setNavigationBarTitle(SetNavigationBarTitleOptions(title = this.descText.substring(0, 20)));
            }
        }, __ins);
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_video = resolveComponent("video");
        return _cE("view", _uM("class" to "container"), _uA(
            _cE("view", _uM("class" to "video-wrap"), _uA(
                if (_ctx.videoUrl.length > 0) {
                    _cV(_component_video, _uM("key" to 0, "class" to "player", "src" to _ctx.videoUrl, "poster" to _ctx.coverUrl, "controls" to ""), null, 8, _uA(
                        "src",
                        "poster"
                    ))
                } else {
                    _cE("image", _uM("key" to 1, "class" to "cover-fallback", "src" to _ctx.coverUrl, "mode" to "aspectFit", "onError" to fun(){
                        _ctx.coverError = true
                    }), null, 40, _uA(
                        "src",
                        "onError"
                    ))
                }
            )),
            _cE("view", _uM("class" to "info-card"), _uA(
                if (_ctx.descText.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "info-desc"), _uA(
                        _cE("text", _uM("class" to "desc-text"), _tD(_ctx.descText), 1)
                    ))
                } else {
                    _cC("v-if", true)
                },
                if (_ctx.item.cover.length > 0) {
                    _cE("view", _uM("key" to 1, "class" to "info-cover-row"), _uA(
                        _cE("image", _uM("class" to "info-cover", "src" to _ctx.coverUrl, "mode" to "aspectFill", "onClick" to _ctx.previewCover, "onError" to fun(){
                            _ctx.coverError = true
                        }), null, 40, _uA(
                            "src",
                            "onClick",
                            "onError"
                        )),
                        _cE("text", _uM("class" to "cover-hint"), "封面图（点击预览）")
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("view", _uM("class" to "action-bar"), _uA(
                _cE("view", _uM("class" to "action-btn action-btn-outline", "onClick" to _ctx.copyUrl), _uA(
                    _cE("text", _uM("class" to "action-btn-text action-btn-text-outline"), "复制视频链接")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "action-btn action-btn-primary", "onClick" to _ctx.downloadVideo), _uA(
                    _cE("text", _uM("class" to "action-btn-text action-btn-text-primary"), "下载视频")
                ), 8, _uA(
                    "onClick"
                ))
            ))
        ));
    }
    open var item: DetailItem by `$data`;
    open var coverError: Boolean by `$data`;
    open var downloadTimeout: Number by `$data`;
    override fun data(): Map<String, Any?> {
        return _uM("item" to createDefaultDetailItem(), "coverError" to false, "downloadTimeout" to 300000, "videoUrl" to computed(fun(): String {
            return this.item.playAddr;
        }
        ), "descText" to computed(fun(): String {
            return this.item.desc;
        }
        ), "coverUrl" to computed(fun(): String {
            if (this.coverError || this.item.cover.length == 0) {
                return "/static/cover.png";
            }
            return this.item.cover;
        }
        ));
    }
    open var videoUrl: String by `$data`;
    open var descText: String by `$data`;
    open var coverUrl: String by `$data`;
    open var showToast = ::gen_showToast_fn;
    open var previewCover = ::gen_previewCover_fn;
    open var copyUrl = ::gen_copyUrl_fn;
    open var createVideoDownloadPath = ::gen_createVideoDownloadPath_fn;
    open var removeTempFile = ::gen_removeTempFile_fn;
    open var saveVideoToAlbum = ::gen_saveVideoToAlbum_fn;
    open var downloadVideo = ::gen_downloadVideo_fn;
    open fun gen_showToast_fn(message: String) {
        toast.info(message);
    }
    open fun gen_previewCover_fn() {
        if (this.item.cover.length == 0) {
            return;
        }
        previewImage(PreviewImageOptions(urls = _uA(
            this.item.cover
        )));
    }
    open fun gen_copyUrl_fn() {
        if (this.videoUrl.length == 0) {
            this.showToast("暂无视频链接");
            return;
        }
        setClipboardData(SetClipboardDataOptions(data = this.videoUrl, success = fun(_: SetClipboardDataSuccess) {
            this.showToast("视频链接已复制");
        }
        , fail = fun(__e: IClipBoardError) {
            reportException("pages/publicno/homeParseDetail", "fail_218", __e);
            this.showToast("复制失败");
        }
        ));
    }
    open fun gen_createVideoDownloadPath_fn(): String {
        val salt = Date.now().toString(10) + "_" + Math.floor(Math.random() * 10000).toString(10);
        return env.USER_DATA_PATH + "/" + salt + ".mp4";
    }
    open fun downloadFile(url: String, targetFilePath: String = ""): UTSPromise<String> {
        return UTSPromise({ resolve, reject ->
            var downloadTask: DownloadTask? = null;
            downloadTask = if (targetFilePath.length > 0) {
                uni_downloadFile(DownloadFileOptions(url = url, filePath = targetFilePath, timeout = this.downloadTimeout, success = fun(result) {
                    var filePath = targetFilePath;
                    var successResult = readObjectValue__2(result);
                    val tempFilePath = if (successResult != null) {
                        readStringField__3(successResult, "tempFilePath", "");
                    } else {
                        "";
                    };
                    if (filePath.length <= 0) {
                        filePath = tempFilePath;
                    }
                    if (filePath.length == 0) {
                        reject(UTSError("下载失败"));
                        return;
                    }
                    trackLocalCacheFile(filePath);
                    resolve(filePath);
                }, fail = fun(error) {
                    reportException("pages/publicno/homeParseDetail", "fail_245", error);
                    var errObj = readObjectValue__2(error);
                    val message = readErrorMessage__2(error, "");
                    val errno = if (errObj != null) {
                        readNumberField__3(errObj, "errno", -1);
                    } else {
                        -1;
                    }
                    if (message.indexOf("url not in domain list") > -1 || numberEquals(errno, 600002)) {
                        this.showToast("网络错误，请稍后重试");
                    } else if (numberEquals(errno, 600001)) {
                        this.showToast("网络错误，请稍后重试");
                    } else if (numberEquals(errno, 600007)) {
                        this.showToast("一次下载太多张，请稍后再试");
                    } else if (message.indexOf("save file error") > -1) {
                        this.showToast("存储空间不足，请清理后重试");
                    } else if (message.indexOf("exceed max file size") > -1 || numberEquals(errno, 603300)) {
                        this.showToast("视频超过200M，无法下载");
                    } else {
                        this.showToast("下载失败，请重试");
                    }
                    reject(error);
                }));
            } else {
                uni_downloadFile(DownloadFileOptions(url = url, timeout = this.downloadTimeout, success = fun(result) {
                    var filePath = targetFilePath;
                    var successResult = readObjectValue__2(result);
                    val tempFilePath = if (successResult != null) {
                        readStringField__3(successResult, "tempFilePath", "");
                    } else {
                        "";
                    };
                    if (filePath.length <= 0) {
                        filePath = tempFilePath;
                    }
                    if (filePath.length == 0) {
                        reject(UTSError("下载失败"));
                        return;
                    }
                    trackLocalCacheFile(filePath);
                    resolve(filePath);
                }, fail = fun(error) {
                    reportException("pages/publicno/homeParseDetail", "fail_279", error);
                    var errObj = readObjectValue__2(error);
                    val message = readErrorMessage__2(error, "");
                    val errno = if (errObj != null) {
                        readNumberField__3(errObj, "errno", -1);
                    } else {
                        -1;
                    }
                    if (message.indexOf("url not in domain list") > -1 || numberEquals(errno, 600002)) {
                        this.showToast("网络错误，请稍后重试");
                    } else if (numberEquals(errno, 600001)) {
                        this.showToast("网络错误，请稍后重试");
                    } else if (numberEquals(errno, 600007)) {
                        this.showToast("一次下载太多张，请稍后再试");
                    } else if (message.indexOf("save file error") > -1) {
                        this.showToast("存储空间不足，请清理后重试");
                    } else if (message.indexOf("exceed max file size") > -1 || numberEquals(errno, 603300)) {
                        this.showToast("视频超过200M，无法下载");
                    } else {
                        this.showToast("下载失败，请重试");
                    }
                    reject(error);
                }));
            }
            downloadTask?.onProgressUpdate(fun(result) {
                var resData = readObjectValue__2(result);
                val percent = if (resData != null) {
                    readNumberField__3(resData, "progress", 0);
                } else {
                    0;
                };
                showLoading(ShowLoadingOptions(title = "下载中(" + percent.toString(10) + "%)"));
            });
        }
        );
    }
    open fun gen_removeTempFile_fn(filePath: String) {
        if (filePath.length == 0) {
            return;
        }
        cleanupLocalCacheFile(filePath);
    }
    open fun gen_saveVideoToAlbum_fn(filePath: String): UTSPromise<Unit> {
        return UTSPromise({ resolve, reject ->
            saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = filePath, success = fun(_: SaveVideoToPhotosAlbumSuccess) {
                this.removeTempFile(filePath);
                resolve(Unit);
            }, fail = fun(error) {
                reportException("pages/publicno/homeParseDetail", "fail_324", error);
                val message = readErrorMessage__2(error, "");
                // An unsupported video format is compressed once and saved again
                if (message.indexOf("fail invalid video") > -1) {
                    compressVideo(CompressVideoOptions(src = filePath, quality = "high", success = fun(compressResult) {
                        var compressData = readObjectValue__2(compressResult);
                        val compressedPath = if (compressData != null) {
                            readStringField__3(compressData, "tempFilePath", "");
                        } else {
                            "";
                        }
                        if (compressedPath.length == 0) {
                            reject(UTSError("压缩后未生成有效视频"));
                            return;
                        }
                        trackLocalCacheFile(compressedPath);
                        saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = compressedPath, success = fun(_: SaveVideoToPhotosAlbumSuccess) {
                            this.removeTempFile(filePath);
                            this.removeTempFile(compressedPath);
                            resolve(Unit);
                        }, fail = fun(compressSaveError: Any) {
                            reportException("pages/publicno/homeParseDetail", "fail_345", compressSaveError);
                            this.removeTempFile(compressedPath);
                            reject(compressSaveError);
                        }
                        ));
                    }
                    , fail = fun(compressError: IMediaError) {
                        reportException("pages/publicno/homeParseDetail", "fail_351", compressError);
                        this.showToast("视频格式不兼容，压缩后仍无法保存，建议复制链接用浏览器打开");
                        reject(error);
                    }
                    ));
                    return;
                }
                reject(error);
            }
            ));
        }
        );
    }
    open fun gen_downloadVideo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.videoUrl.length == 0) {
                this.showToast("暂无视频地址");
                return@w;
            }
            showLoading(ShowLoadingOptions(title = "下载中..."));
            try {
                val filePath = this.downloadFile(this.videoUrl, this.createVideoDownloadPath()).await();
                this.saveVideoToAlbum(filePath).await();
                hideLoading(null);
                toast.success("已保存到相册");
            }
            catch (error: Throwable) {
                reportException("pages/publicno/homeParseDetail", "catch_376", error);
                hideLoading(null);
                this.showToast(readErrorMessage__2(error, "下载失败，建议复制链接用浏览器打开"));
            }
        }
        );
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ));
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#000000", "paddingBottom" to "140rpx", "boxSizing" to "border-box", "flexDirection" to "column")), "video-wrap" to _pS(_uM("width" to "100%", "backgroundColor" to "#000000")), "player" to _pS(_uM("width" to "100%", "height" to "420rpx")), "cover-fallback" to _pS(_uM("width" to "100%", "height" to "420rpx")), "info-card" to _pS(_uM("marginTop" to "2rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "column")), "info-desc" to _pS(_uM("marginBottom" to "24rpx")), "desc-text" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx", "lineHeight" to "46rpx")), "info-cover-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "info-cover" to _pS(_uM("width" to "120rpx", "height" to "160rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundColor" to "#f0f0f0")), "cover-hint" to _pS(_uM("marginLeft" to "20rpx", "color" to "#999999", "fontSize" to "24rpx")), "action-bar" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "#ffffff", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "32rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row")), "action-btn" to _uM("" to _uM("height" to "88rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center"), ".action-btn+" to _uM("marginLeft" to "20rpx")), "action-btn-outline" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "boxSizing" to "border-box")), "action-btn-primary" to _pS(_uM("flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#ff7a45")), "action-btn-text" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 500)), "action-btn-text-outline" to _pS(_uM("color" to "#666666")), "action-btn-text-primary" to _pS(_uM("color" to "#ffffff")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = _uM();
        var emits: Map<String, Any> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
