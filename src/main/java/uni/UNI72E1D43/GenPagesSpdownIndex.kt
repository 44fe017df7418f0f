package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.getClipboardData as uni_getClipboardData
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum as uni_saveVideoToPhotosAlbum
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
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions

open class GenPagesSpdownIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }, __ins)
    }
    open var value: String by `$data`
    open var downloadProgress: Number by `$data`
    open var downloadProgressText: String by `$data`
    open var updateDownloadProgress = this::gen_updateDownloadProgress_fn
    open fun gen_updateDownloadProgress_fn(text: String, progress: Number) {
        this.downloadProgressText = text;
        if (progress < 0) {
            this.downloadProgress = 0;
        } else if (progress > 100) {
            this.downloadProgress = 100;
        } else {
            this.downloadProgress = Math.floor(progress);
        }
    }
    open var clearDownloadProgress = this::gen_clearDownloadProgress_fn
    open fun gen_clearDownloadProgress_fn() {
        this.downloadProgress = 0;
        this.downloadProgressText = "";
    }
    open var handleInput = this::gen_handleInput_fn
    open fun gen_handleInput_fn(event: Any) {
        this.value = readString__1(normalizeJSONObject(normalizeJSONObject(event).get("detail")).get("value"));
    }
    open var handlePaste = this::gen_handlePaste_fn
    open fun gen_handlePaste_fn(): UTSPromise<Unit> {
        return UTSPromise<Unit>(fun(resolve: (Unit) -> Unit, reject: (Any?) -> Unit){
            uni_getClipboardData(GetClipboardDataOptions(success = fun(data: Any){
                val pasteText: String = readString__1(normalizeJSONObject(data).get("data")).trim();
                if (pasteText.length === 0) {
                    toast.info("剪切板没有任何东西，可以尝试重新复制下哦");
                    resolve(Unit);
                    return;
                }
                this.value = pasteText;
                resolve(Unit);
            }
            , fail = fun(err: IClipBoardError){
                reportException("pages/spdown/index", "fail_153", err);
                toast.info("读取失败，请重新复制");
                resolve(Unit);
            }
            ));
        }
        );
    }
    open var handleSearch = this::gen_handleSearch_fn
    open fun gen_handleSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val text: String = this.value.trim();
            if (text.length === 0) {
                toast.info("请输入或粘贴链接");
                return@w;
            }
            if (!numberEquals(text.indexOf("http"), 0)) {
                uni_showModal(ShowModalOptions(title = "提示", content = "地址格式错误，请复制解析后的下载地址", confirmText = "查看教程", success = fun(res: Any){
                    if (readBoolean(normalizeJSONObject(res).get("confirm"))) {
                        uni_navigateTo(NavigateToOptions(url = "/pages/course/index?type=spdown"));
                    }
                }
                ));
                return@w;
            }
            try {
                await(this.saveVideo(text));
                toast.success("已保存到相册");
            }
            catch (e: Throwable) {
                reportException("pages/spdown/index", "catch_185", e);
                toast.error(getErrorMessage__5(e));
            }
        }
        );
    }
    open var handlePasteSearch = this::gen_handlePasteSearch_fn
    open fun gen_handlePasteSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            await(this.handlePaste());
            await(this.handleSearch());
        }
        );
    }
    open var saveVideo = this::gen_saveVideo_fn
    open fun gen_saveVideo_fn(url: String): UTSPromise<Unit> {
        val normalizedUrl = replaceDownloadUrl(url);
        this.updateDownloadProgress("下载中", 0);
        return UTSPromise<Unit>(fun(resolve: (Unit) -> Unit, reject: (Any?) -> Unit){
            val downloadTask = uni_downloadFile(DownloadFileOptions(url = normalizedUrl, timeout = 300000, success = fun(file: Any){
                val tempFilePath: String = readString__1(normalizeJSONObject(file).get("tempFilePath"));
                if (tempFilePath.length === 0) {
                    this.clearDownloadProgress();
                    reject(UTSError("下载失败"));
                    return;
                }
                trackLocalCacheFile(tempFilePath);
                this.updateDownloadProgress("保存中", 100);
                this.saveVideoPhoto(tempFilePath).then(fun(){
                    resolve(Unit);
                }
                ).`catch`(fun(error: Any?){
                    reportException("pages/spdown/index", "fail_210", error);
                    reject(error);
                }
                ).finally(fun(){
                    this.clearDownloadProgress();
                }
                );
            }
            , fail = fun(error: Any){
                reportException("pages/spdown/index", "fail_216", error);
                this.clearDownloadProgress();
                reject(error);
            }
            ));
            if (downloadTask !== null) {
                downloadTask.onProgressUpdate(fun(res: Any){
                    val progress: Number = readNumber__1(normalizeJSONObject(res).get("progress"));
                    this.updateDownloadProgress("下载中", progress);
                }
                );
            }
        }
        );
    }
    open var saveVideoPhoto = this::gen_saveVideoPhoto_fn
    open fun gen_saveVideoPhoto_fn(filePath: String): UTSPromise<Unit> {
        return UTSPromise<Unit>(fun(resolve: (Unit) -> Unit, reject: (Any?) -> Unit){
            uni_saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = filePath, success = fun(_: SaveVideoToPhotosAlbumSuccess){
                cleanupLocalCacheFile(filePath);
                resolve(Unit);
            }
            , fail = fun(error: Any){
                reportException("pages/spdown/index", "fail_237", error);
                reject(error);
            }
            ));
        }
        );
    }
    open override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "container"), _uA(
            _cE("view", _uM("class" to "main-content"), _uA(
                _cE("view", _uM("class" to "feature-card"), _uA(
                    _cE("view", _uM("class" to "card-content"), _uA(
                        _cE("view", _uM("class" to "card-main-title"), _uA(
                            _cE("view", _uM("class" to "title-divider")),
                            _cE("text", _uM("class" to "card-main-title-text"), "视频下载器")
                        )),
                        _cE("text", _uM("class" to "card-description"), "支持短视频解析后的视频链接下载"),
                        _cE("view", _uM("class" to "input-section"), _uA(
                            _cE("view", _uM("class" to "input-sec"), _uA(
                                _cE("textarea", _uM("class" to "input-text", "value" to _ctx.value, "placeholder" to "请粘贴视频下载地址", "placeholder-style" to "font-size:14px;color:#999", "maxlength" to "-1", "onInput" to fun(event: Any){
                                    _ctx.handleInput(event)
                                }), null, 40, _uA(
                                    "value",
                                    "onInput"
                                )),
                                _cE("view", _uM("class" to "btn-wrap"), _uA(
                                    _cE("view", _uM("class" to "btn-item btn-paste", "onClick" to _ctx.handlePaste), _uA(
                                        _cE("text", _uM("class" to "btn-item-text"), "粘贴")
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "btn-item btn-download", "onClick" to _ctx.handleSearch), _uA(
                                        _cE("text", _uM("class" to "btn-item-text"), "下载")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            )),
                            _cE("view", _uM("class" to "btn-jiexi", "onClick" to _ctx.handlePasteSearch), _uA(
                                _cE("text", _uM("class" to "btn-jiexi-text"), "一键粘贴并下载视频")
                            ), 8, _uA(
                                "onClick"
                            )),
                            if (_ctx.downloadProgressText.length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "progress-wrap"), _uA(
                                    _cE("text", _uM("class" to "progress-label"), _tD(_ctx.downloadProgressText) + " " + _tD(_ctx.downloadProgress) + "%", 1),
                                    _cE("view", _uM("class" to "progress-bar"), _uA(
                                        _cE("view", _uM("class" to "progress-fill", "style" to _nS(_uM("width" to (_ctx.downloadProgress + "%")))), null, 4)
                                    ))
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        ))
                    ))
                ))
            ))
        ));
    }
    override fun `data`(): Map<String, Any?> {
        return _uM("value" to "", "downloadProgress" to 0, "downloadProgressText" to "");
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("height" to "100%", "backgroundColor" to "#f4f5f7", "flexDirection" to "column")), "main-content" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "flexDirection" to "column")), "feature-card" to _pS(_uM("backgroundColor" to "#ffffff", "overflow" to "hidden")), "card-content" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "flexDirection" to "column", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx")), "card-main-title" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "10rpx")), "title-divider" to _pS(_uM("width" to "8rpx", "height" to "34rpx", "borderTopLeftRadius" to "10rpx", "borderTopRightRadius" to "10rpx", "borderBottomRightRadius" to "10rpx", "borderBottomLeftRadius" to "10rpx", "backgroundColor" to "#266041", "marginRight" to "10rpx")), "card-main-title-text" to _pS(_uM("color" to "#333333", "fontSize" to "36rpx", "fontWeight" to 700)), "card-description" to _pS(_uM("color" to "#666666", "fontSize" to "26rpx", "marginBottom" to "30rpx")), "input-section" to _pS(_uM("flexDirection" to "column")), "input-sec" to _pS(_uM("backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "flexDirection" to "column")), "input-text" to _pS(_uM("width" to "100%", "height" to "200rpx", "paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "boxSizing" to "border-box", "color" to "#333333", "fontSize" to "28rpx", "lineHeight" to "40rpx")), "btn-wrap" to _pS(_uM("flexDirection" to "row", "justifyContent" to "flex-end", "alignItems" to "center", "paddingBottom" to "10rpx")), "btn-item" to _pS(_uM("height" to "60rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "paddingLeft" to "14rpx", "paddingRight" to "14rpx", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "10rpx")), "btn-item-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx")), "btn-paste" to _pS(_uM("backgroundColor" to "#999999")), "btn-download" to _pS(_uM("backgroundColor" to "#03989e", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e0e0e0", "borderRightColor" to "#e0e0e0", "borderBottomColor" to "#e0e0e0", "borderLeftColor" to "#e0e0e0", "boxSizing" to "border-box")), "btn-jiexi" to _pS(_uM("height" to "80rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#266041", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "20rpx")), "btn-jiexi-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "32rpx")), "progress-wrap" to _pS(_uM("marginTop" to "20rpx")), "progress-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#666666", "marginBottom" to "12rpx")), "progress-bar" to _pS(_uM("width" to "100%", "height" to "12rpx", "backgroundColor" to "#eeeeee", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "overflow" to "hidden")), "progress-fill" to _pS(_uM("height" to "100%", "backgroundColor" to "#266041", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")));
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
