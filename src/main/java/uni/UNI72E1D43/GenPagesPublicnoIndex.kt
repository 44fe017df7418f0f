package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getClipboardData as uni_getClipboardData
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showLoading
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Parses a share link (short video, image set or article) on a channel, shows its videos, images
 * and text in tabs, and saves them to the album one by one, by selection, or at once when
 * auto-download is on. Every save passes the rewarded-ad gate.
 */
open class GenPagesPublicnoIndex : Page {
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
            this.ensureUserInfo().catch(fun(e: Any?) {
                reportException("pages/publicno/index", "catch_load_user", e)
            })
        }, __ins)
        onUnload(fun() {
            destroyRewardAd(this.rewardAdHost)
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_video = resolveComponent("video")
        val _component_video_list = resolveComponent("video-list")
        val _component_img_list = resolveComponent("img-list")
        val _component_channel_select = resolveComponent("channel-select")
        val hasResult = _ctx.videoList.length + _ctx.imgList.length + _ctx.articleText.length > 0
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "input-card"), _uA(
                _cE("textarea", _uM("class" to "input-text", "value" to _ctx.value, "placeholder" to "请粘贴分享链接", "maxlength" to "-1", "onInput" to fun(event: Any) {
                    _ctx.handleInput(event)
                }), null, 40, _uA("value", "onInput")),
                _cE("view", _uM("class" to "btn-row"), _uA(
                    _cE("view", _uM("class" to "btn btn-light", "onClick" to _ctx.handleLeftAction), _uA(
                        _cE("text", _uM("class" to "btn-text"), if (_ctx.value.length == 0) "粘贴" else "清空")
                    ), 8, _uA("onClick")),
                    _cE("view", _uM("class" to "btn btn-primary", "onClick" to _ctx.handleRightAction), _uA(
                        _cE("text", _uM("class" to "btn-text"), if (_ctx.value.length == 0) "粘贴并解析" else "解析")
                    ), 8, _uA("onClick"))
                ))
            )),
            _cE("view", _uM("class" to "option-row"), _uA(
                _cE("text", _uM("class" to "option-text"), "解析通道：" + (if (numberEquals(_ctx.channel, 3)) "通道三" else "通道一")),
                _cE("text", _uM("class" to "option-link", "onClick" to _ctx.openChannelSelect), "切换通道", 8, _uA("onClick")),
                _cE("text", _uM("class" to "option-link", "onClick" to _ctx.toggleAutoDownload), "自动下载：" + (if (_ctx.autoDownload) "开" else "关"), 8, _uA("onClick")),
                _cE("text", _uM("class" to "option-link", "onClick" to _ctx.goCourse), "使用教程", 8, _uA("onClick")),
                _cE("text", _uM("class" to "option-link", "onClick" to _ctx.goHistory), "解析记录", 8, _uA("onClick"))
            )),
            if (_ctx.downloadProgressText.length > 0) {
                _cE("text", _uM("key" to 0, "class" to "progress-label"), _tD(_ctx.downloadProgressText) + " " + _tD(_ctx.downloadProgress) + "%", 1)
            } else {
                _cC("v-if", true)
            },
            if (hasResult) {
                _cE("view", _uM("key" to 1, "class" to "result"), _uA(
                    _cE("text", _uM("class" to "result-title"), _tD(_ctx.shareTitle), 1),
                    _cE("view", _uM("class" to "tabs"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_uA("视频(" + _ctx.videoList.length + ")", "图片(" + _ctx.imgList.length + ")", "文案"), fun(tab, index, __index, _cached): Any {
                            return _cE("text", _uM("key" to index, "class" to (if (numberEquals(_ctx.currentTab, index)) "tab tab-active" else "tab"), "onClick" to fun() {
                                _ctx.switchTab(index)
                            }), _tD(tab), 9, _uA("onClick"))
                        }), 128)
                    )),
                    if (numberEquals(_ctx.currentTab, 0)) {
                        if (numberEquals(_ctx.videoList.length, 1)) {
                            _cE("view", _uM("key" to 0, "class" to "single-video"), _uA(
                                _cV(_component_video, _uM("class" to "player", "src" to _ctx.singleVideoUrl, "poster" to _ctx.shareCover, "controls" to ""), null, 8, _uA("src", "poster")),
                                _cE("view", _uM("class" to "btn-row"), _uA(
                                    _cE("view", _uM("class" to "btn btn-primary", "onClick" to fun() {
                                        _ctx.saveVideo()
                                    }), _uA(_cE("text", _uM("class" to "btn-text"), "保存视频")), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "btn btn-light", "onClick" to _ctx.copyVideoLink), _uA(_cE("text", _uM("class" to "btn-text"), "复制链接")), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "btn btn-light", "onClick" to _ctx.submitVideoToTextTask), _uA(_cE("text", _uM("class" to "btn-text"), "提取文案")), 8, _uA("onClick"))
                                )),
                                _cE("text", _uM("class" to "hint", "onClick" to _ctx.retryWithBackupChannel), "不满意？试试备用通道", 8, _uA("onClick")),
                                _cE("text", _uM("class" to "hint", "onClick" to _ctx.goErrorArticle), "下载失败？点我查看教程", 8, _uA("onClick"))
                            ))
                        } else if (_ctx.videoList.length > 1) {
                            _cV(_component_video_list, _uM("key" to 1, "video-list" to _ctx.videoList, "saved-indexes" to _ctx.videoSavedIndexes, "failed-indexes" to _ctx.videoFailedIndexes, "show-toolbar" to true, "enable-inner-scroll" to false, "onSaveSelected" to fun(payload: Any?) {
                                _ctx.handleSaveSelectedVideos(payload)
                            }, "onSaveSingle" to fun(payload: Any?) {
                                _ctx.handleSaveSingleVideo(payload)
                            }, "onRetryChannel" to _ctx.retryWithBackupChannel, "onErrorGuide" to _ctx.goErrorArticle), null, 8, _uA("video-list", "saved-indexes", "failed-indexes"))
                        } else {
                            _cE("text", _uM("key" to 2, "class" to "empty"), "暂无视频")
                        }
                    } else if (numberEquals(_ctx.currentTab, 1)) {
                        if (_ctx.imgList.length > 0) {
                            _cE("view", _uM("key" to 3), _uA(
                                _cV(_component_img_list, _uM("img-list" to _ctx.imgList, "img-down-load-list" to _ctx.imgDownLoadList, "saved-indexes" to _ctx.imgSavedIndexes, "failed-indexes" to _ctx.imgFailedIndexes, "show-toolbar" to true, "show-buttons" to true, "toolbar-variant" to "default", "enable-inner-scroll" to false, "onSaveSelected" to fun(payload: Any?) {
                                    _ctx.handleSaveSelectedImages(payload)
                                }, "onSaveSingle" to fun(payload: Any?) {
                                    _ctx.handleSaveSingleImage(payload)
                                }, "onRetryChannel" to _ctx.retryWithBackupChannel, "onErrorGuide" to _ctx.goErrorArticle), null, 8, _uA("img-list", "img-down-load-list", "saved-indexes", "failed-indexes")),
                                _cE("text", _uM("class" to "hint", "onClick" to _ctx.goRemoveWater), "图片有水印？去水印", 8, _uA("onClick"))
                            ))
                        } else {
                            _cE("text", _uM("key" to 4, "class" to "empty"), "暂无图片")
                        }
                    } else {
                        if (_ctx.articleText.length > 0) {
                            _cE("view", _uM("key" to 5, "class" to "article"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.articleText, fun(text, index, __index, _cached): Any {
                                    return _cE("text", _uM("key" to index, "class" to "article-text"), _tD(text), 1)
                                }), 128),
                                _cE("view", _uM("class" to "btn btn-primary", "onClick" to fun() {
                                    _ctx.copyArticleData(_ctx.articleText.join("\n"), _ctx.shareTitle)
                                }), _uA(_cE("text", _uM("class" to "btn-text"), "复制文案")), 8, _uA("onClick"))
                            ))
                        } else {
                            _cE("text", _uM("key" to 6, "class" to "empty"), "暂无文案")
                        }
                    }
                ))
            } else {
                _cC("v-if", true)
            },
            _cV(_component_channel_select, _uM("show" to _ctx.showChannelSelect, "onSelect" to fun(channel: Number) {
                _ctx.handleChannelSelect(channel)
            }, "onCancel" to fun() {
                _ctx.showChannelSelect = false
            }), null, 8, _uA("show"))
        ))
    }
    open var value: String by `$data`
    open var trueType: String by `$data`
    open var channel: Number by `$data`
    open var showChannelSelect: Boolean by `$data`
    open var autoDownload: Boolean by `$data`
    open var currentTab: Number by `$data`
    open var imgList: UTSArray<String> by `$data`
    open var imgDownLoadList: UTSArray<String> by `$data`
    open var videoList: UTSArray<String> by `$data`
    open var articleText: UTSArray<String> by `$data`
    open var audioUrl: String by `$data`
    open var shareCover: String by `$data`
    open var shareTitle: String by `$data`
    open var singleVideoUrl: String by `$data`
    open var imgSavedIndexes: UTSArray<Boolean> by `$data`
    open var imgFailedIndexes: UTSArray<Boolean> by `$data`
    open var videoSavedIndexes: UTSArray<Boolean> by `$data`
    open var videoFailedIndexes: UTSArray<Boolean> by `$data`
    open var downloadProgress: Number by `$data`
    open var downloadProgressText: String by `$data`
    open var batchTotal: Number by `$data`
    open var batchDone: Number by `$data`
    open var searching: Boolean by `$data`
    open var userInfo: AppUserInfo by `$data`
    open var rewardAdHost: RewardAdHost by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("value" to "", "trueType" to "", "channel" to 1, "showChannelSelect" to false, "autoDownload" to false, "currentTab" to 0, "imgList" to _uA<String>(), "imgDownLoadList" to _uA<String>(), "videoList" to _uA<String>(), "articleText" to _uA<String>(), "audioUrl" to "", "shareCover" to "", "shareTitle" to "", "singleVideoUrl" to "", "imgSavedIndexes" to _uA<Boolean>(), "imgFailedIndexes" to _uA<Boolean>(), "videoSavedIndexes" to _uA<Boolean>(), "videoFailedIndexes" to _uA<Boolean>(), "downloadProgress" to 0, "downloadProgressText" to "", "batchTotal" to 0, "batchDone" to 0, "searching" to false, "userInfo" to useUserStore().userInfo as AppUserInfo, "rewardAdHost" to RewardAdHost(null, false, null))
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        toast.info(message)
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        uni.UNI72E1D43.initRewardAd(this.rewardAdHost, fun(msg: String) {
            this.showToast(msg)
        }, "pages/publicno/index")
    }
    open fun runWithAdGate(action: () -> Unit) {
        uni.UNI72E1D43.runWithAdGate(this.rewardAdHost, this.userInfo.isVip, action, "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)；点击观看无反应，请稍后5秒", "pages/publicno/index")
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val store = useUserStore()
            await(store.loadUser())
            this.userInfo = store.userInfo
        })
    }
    open var checkCanUse = ::gen_checkCanUse_fn
    // Parsing is for a logged-in account that is not being deleted
    open fun gen_checkCanUse_fn(): Boolean {
        if (!this.userInfo.isAuthenticated) {
            this.showToast("请先登录")
            openAppLogin("login", true)
            return false
        }
        if (this.userInfo.accountDeleting) {
            this.showToast("账号注销中，无法使用")
            return false
        }
        return true
    }
    open var handleInput = ::gen_handleInput_fn
    open fun gen_handleInput_fn(event: Any) {
        this.value = readString__1(normalizeJSONObject(normalizeJSONObject(event).get("detail")).get("value"))
    }
    open var handlePaste = ::gen_handlePaste_fn
    open fun gen_handlePaste_fn(): UTSPromise<Unit> {
        return UTSPromise<Unit>(fun(resolve, _) {
            uni_getClipboardData(GetClipboardDataOptions(success = fun(data) {
                val pasteText = data.data.trim()
                if (pasteText.length == 0) {
                    this.showToast("剪切板没有任何东西，可以尝试重新复制下哦")
                } else {
                    this.value = pasteText
                }
                resolve(Unit)
            }, fail = fun(err) {
                reportException("pages/publicno/index", "fail_paste", err)
                this.showToast("读取失败，请重新复制")
                resolve(Unit)
            }))
        })
    }
    open var handleClear = ::gen_handleClear_fn
    open fun gen_handleClear_fn() {
        this.value = ""
        this.applyResult(ParseResult(_uA(), _uA(), _uA(), _uA(), "", "", ""))
    }
    open var handleSearch = ::gen_handleSearch_fn
    open fun gen_handleSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.value.trim().length == 0) {
                this.showToast("请输入或粘贴链接")
                return@w
            }
            await(this.runSearch())
        })
    }
    open var handlePasteSearch = ::gen_handlePasteSearch_fn
    open fun gen_handlePasteSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            await(this.handlePaste())
            await(this.handleSearch())
        })
    }
    open var handleLeftAction = ::gen_handleLeftAction_fn
    // The left button pastes into an empty box and clears a filled one
    open fun gen_handleLeftAction_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            if (this.value.length == 0) {
                await(this.handlePaste())
            } else {
                this.handleClear()
            }
        })
    }
    open var handleRightAction = ::gen_handleRightAction_fn
    open fun gen_handleRightAction_fn(): UTSPromise<Unit> {
        return if (this.value.length == 0) this.handlePasteSearch() else this.handleSearch()
    }
    open var runSearch = ::gen_runSearch_fn
    open fun gen_runSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.searching) {
                return@w
            }
            val link = extractPureLink(this.value)
            if (link.length == 0) {
                this.showToast("未识别到有效链接，请确认链接是否正确")
                return@w
            }
            this.searching = true
            var parsed: ParseResult? = null
            try {
                await(this.ensureUserInfo())
                if (!this.checkCanUse()) {
                    return@w
                }
                showLoading(ShowLoadingOptions(title = "解析中..."))
                val result = getResultObj(await(parseShareLink(_uO("link" to link, "channel" to this.channel))))
                if (!numberEquals(safeNumber(result["status"], 0), 200)) {
                    this.showToast(safeString(result["msg"], "").ifEmpty { "解析失败，请检查链接是否正确" })
                    return@w
                }
                val data = toUTSObj(result["data"])
                this.trueType = safeString(data["type"], linkType.other)
                parsed = ParseResult(readStringArray(data["imgList"]), readStringArray(data["imgDownLoadList"]), readStringArray(data["videoList"]), readStringArray(data["articleText"]), safeString(data["audioUrl"]), safeString(data["shareCover"]), safeString(data["shareTitle"]))
                this.applyResult(parsed)
                this.writeHistory(link)
            } catch (e: Throwable) {
                reportException("pages/publicno/index", "catch_run_search", e)
                this.showToast(readErrorMessage(e, "解析失败，请重试"))
            } finally {
                hideLoading(null)
                this.searching = false
            }
            if (parsed != null && this.autoDownload) {
                await(this.triggerAutoDownload(parsed))
            }
        })
    }
    open var applyResult = ::gen_applyResult_fn
    open fun gen_applyResult_fn(result: ParseResult) {
        this.imgList = result.imgList
        this.imgDownLoadList = result.imgDownLoadList
        this.videoList = result.videoList
        this.articleText = result.articleText
        this.audioUrl = result.audioUrl
        this.shareCover = result.shareCover
        this.shareTitle = result.shareTitle
        this.singleVideoUrl = if (result.videoList.length > 0) result.videoList[0] else ""
        this.currentTab = if (result.videoList.length > 0) 0 else if (result.imgList.length > 0) 1 else 2
        this.resetMediaMarks()
    }
    open var resetMediaMarks = ::gen_resetMediaMarks_fn
    open fun gen_resetMediaMarks_fn() {
        this.imgSavedIndexes = createBooleanArray(this.imgList.length, false)
        this.imgFailedIndexes = createBooleanArray(this.imgList.length, false)
        this.videoSavedIndexes = createBooleanArray(this.videoList.length, false)
        this.videoFailedIndexes = createBooleanArray(this.videoList.length, false)
    }
    open var switchTab = ::gen_switchTab_fn
    open fun gen_switchTab_fn(index: Number) {
        this.currentTab = index
    }
    open var openChannelSelect = ::gen_openChannelSelect_fn
    open fun gen_openChannelSelect_fn() {
        this.showChannelSelect = true
    }
    open var handleChannelSelect = ::gen_handleChannelSelect_fn
    // A chosen channel parses the current link again
    open fun gen_handleChannelSelect_fn(channel: Number) {
        this.showChannelSelect = false
        this.channel = channel
        this.showToast("已切换到" + (if (numberEquals(channel, 3)) "通道三" else "通道一"))
        if (this.value.trim().length > 0) {
            this.runSearch()
        }
    }
    open var retryWithBackupChannel = ::gen_retryWithBackupChannel_fn
    open fun gen_retryWithBackupChannel_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.channel = if (numberEquals(this.channel, 3)) 1 else 3
            this.showToast("已切换到" + (if (numberEquals(this.channel, 3)) "通道三" else "通道一") + "，重新解析")
            await(this.runSearch())
        })
    }
    open var toggleAutoDownload = ::gen_toggleAutoDownload_fn
    open fun gen_toggleAutoDownload_fn() {
        this.autoDownload = !this.autoDownload
        this.showToast(if (this.autoDownload) "已开启解析后自动下载" else "已关闭自动下载")
    }
    open var triggerAutoDownload = ::gen_triggerAutoDownload_fn
    open fun gen_triggerAutoDownload_fn(result: ParseResult): UTSPromise<Unit> {
        return wrapUTSPromise(GenPagesPublicnoIndexTriggerAutoDownload(result, this))
    }
    open fun saveVideo(skipAdGate: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.saveVideoGated(skipAdGate)
        })
    }
    open fun handleSaveSelectedImages(payload: Any?, skipAdGate: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            runSaveSelectedImages(payload, skipAdGate, this)
        })
    }
    open fun handleSaveSelectedVideos(payload: Any?, skipAdGate: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            runSaveSelectedVideos(payload, skipAdGate, this)
        })
    }
    open fun handleSaveSingleImage(payload: Any?, skipAdGate: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            runSaveSingleImage(payload, skipAdGate, this)
        })
    }
    open fun handleSaveSingleVideo(payload: Any?, skipAdGate: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            runSaveSingleVideo(payload, skipAdGate, this)
        })
    }
    open fun downloadAndSaveVideo(url: String, showSuccess: Boolean = true, keepProgressVisible: Boolean = false): UTSPromise<Unit> {
        return wrapUTSPromise(GenPagesPublicnoIndexDownloadAndSaveVideo(url, this, showSuccess, keepProgressVisible))
    }
    open fun downloadAndSaveImage(url: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                val filePath = await(this.downloadFile(url, "下载中", ""))
                this.updateDownloadProgress("保存中", 100)
                await(UTSPromise<Unit>(fun(resolve, reject) {
                    saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = filePath, success = fun(_) {
                        cleanupLocalCacheFile(filePath)
                        resolve(Unit)
                    }, fail = fun(error) {
                        reject(error)
                    }))
                }))
            } finally {
                // A batch keeps its bar until the last image
                if (numberEquals(this.batchTotal, 0)) {
                    this.clearDownloadProgress()
                }
            }
        })
    }
    /**
     * Downloads url with its progress shown under label; an empty filePath keeps the download's
     * temp file.
     */
    open fun downloadFile(url: String, label: String, filePath: String): UTSPromise<String> {
        return UTSPromise({ resolve, reject ->
            this.updateDownloadProgress(label, 0)
            val task = uni_downloadFile(DownloadFileOptions(url = url, filePath = if (filePath.length > 0) filePath else null, timeout = 300000, success = fun(res) {
                val path = if (filePath.length > 0) filePath else res.tempFilePath
                if (path.length == 0) {
                    reject(UTSError("下载失败"))
                    return
                }
                trackLocalCacheFile(path)
                resolve(path)
            }, fail = fun(error) {
                reportException("pages/publicno/index", "fail_download", error)
                this.showToast("下载失败，请重试")
                reject(error)
            }))
            task.onProgressUpdate(fun(res) {
                this.updateDownloadProgress(label, res.progress)
            })
        })
    }
    open var createVideoDownloadPath = ::gen_createVideoDownloadPath_fn
    open fun gen_createVideoDownloadPath_fn(): String {
        val salt = Date.now().toString(10) + "_" + Math.floor(Math.random() * 10000).toString(10)
        return env.USER_DATA_PATH + "/" + salt + ".mp4"
    }
    open var saveVideoToAlbum = ::gen_saveVideoToAlbum_fn
    open fun gen_saveVideoToAlbum_fn(path: String): UTSPromise<Unit> {
        return saveVideoFileToAlbum(path, "pages/publicno/index", fun(msg: String) {
            this.showToast(msg)
        })
    }
    open var saveImageBatch = ::gen_saveImageBatch_fn
    open fun gen_saveImageBatch_fn(urls: UTSArray<String>, indexes: UTSArray<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            var failed: Number = 0
            this.beginBatchDownloadProgress(urls.length)
            try {
                var i: Number = 0
                while (i < urls.length) {
                    val index = if (i < indexes.length) indexes[i] else i
                    try {
                        await(this.downloadAndSaveImage(urls[i]))
                        this.setImageSaved(index, true)
                        this.setImageFailed(index, false)
                    } catch (e: Throwable) {
                        reportException("pages/publicno/index", "catch_save_image_batch", e)
                        failed++
                        this.setImageSaved(index, false)
                        this.setImageFailed(index, true)
                    }
                    this.advanceBatchDownloadProgress(1)
                    i++
                }
            } finally {
                this.clearDownloadProgress()
            }
            this.showToast(if (numberEquals(failed, 0)) "已保存" + urls.length + "张图片到相册" else "保存完成，" + failed + "张失败")
        })
    }
    open var saveVideoBatch = ::gen_saveVideoBatch_fn
    open fun gen_saveVideoBatch_fn(urls: UTSArray<String>, indexes: UTSArray<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            var failed: Number = 0
            this.beginBatchDownloadProgress(urls.length)
            try {
                var i: Number = 0
                while (i < urls.length) {
                    val index = if (i < indexes.length) indexes[i] else i
                    try {
                        await(this.downloadAndSaveVideo(urls[i], false, true))
                        this.setVideoSaved(index, true)
                        this.setVideoFailed(index, false)
                    } catch (e: Throwable) {
                        reportException("pages/publicno/index", "catch_save_video_batch", e)
                        failed++
                        this.setVideoSaved(index, false)
                        this.setVideoFailed(index, true)
                    }
                    this.advanceBatchDownloadProgress(1)
                    i++
                }
            } finally {
                this.clearDownloadProgress()
            }
            this.showToast(if (numberEquals(failed, 0)) "已保存" + urls.length + "个视频到相册" else "保存完成，" + failed + "个失败")
        })
    }
    open var beginBatchDownloadProgress = ::gen_beginBatchDownloadProgress_fn
    open fun gen_beginBatchDownloadProgress_fn(count: Number) {
        this.batchTotal = count
        this.batchDone = 0
        this.updateDownloadProgress("保存中", 0)
    }
    open var advanceBatchDownloadProgress = ::gen_advanceBatchDownloadProgress_fn
    open fun gen_advanceBatchDownloadProgress_fn(step: Number) {
        this.batchDone = this.batchDone + step
        this.updateDownloadProgress("保存中", 0)
    }
    open var updateDownloadProgress = ::gen_updateDownloadProgress_fn
    // In a batch the label counts the item and the bar covers the whole batch
    open fun gen_updateDownloadProgress_fn(label: String, progress: Number) {
        var percent = progress
        this.downloadProgressText = label
        if (this.batchTotal > 0) {
            this.downloadProgressText = label + " " + Math.min(this.batchDone + 1, this.batchTotal) + "/" + this.batchTotal
            percent = (this.batchDone * 100 + Math.max(0, Math.min(progress, 100))) / this.batchTotal
        }
        if (percent < 0) {
            this.downloadProgress = 0
        } else if (percent > 100) {
            this.downloadProgress = 100
        } else {
            this.downloadProgress = Math.floor(percent)
        }
    }
    open var clearDownloadProgress = ::gen_clearDownloadProgress_fn
    open fun gen_clearDownloadProgress_fn() {
        this.downloadProgress = 0
        this.downloadProgressText = ""
        this.batchTotal = 0
        this.batchDone = 0
    }
    open var setImageSaved = ::gen_setImageSaved_fn
    open fun gen_setImageSaved_fn(index: Number, flag: Boolean) {
        this.imgSavedIndexes = withFlag(this.imgSavedIndexes, index, flag)
    }
    open var setImageFailed = ::gen_setImageFailed_fn
    open fun gen_setImageFailed_fn(index: Number, flag: Boolean) {
        this.imgFailedIndexes = withFlag(this.imgFailedIndexes, index, flag)
    }
    open var setVideoSaved = ::gen_setVideoSaved_fn
    open fun gen_setVideoSaved_fn(index: Number, flag: Boolean) {
        this.videoSavedIndexes = withFlag(this.videoSavedIndexes, index, flag)
    }
    open var setVideoFailed = ::gen_setVideoFailed_fn
    open fun gen_setVideoFailed_fn(index: Number, flag: Boolean) {
        this.videoFailedIndexes = withFlag(this.videoFailedIndexes, index, flag)
    }
    open var copyVideoLink = ::gen_copyVideoLink_fn
    open fun gen_copyVideoLink_fn() {
        if (this.singleVideoUrl.length == 0) {
            this.showToast("暂无视频链接")
            return
        }
        uni_setClipboardData(SetClipboardDataOptions(data = this.singleVideoUrl, success = fun(_) {
            this.showToast("视频链接已复制")
        }))
    }
    open var copyArticleData = ::gen_copyArticleData_fn
    open fun gen_copyArticleData_fn(text: String, title: String) {
        if (text.length == 0) {
            this.showToast("暂无文案")
            return
        }
        uni_setClipboardData(SetClipboardDataOptions(data = if (title.length > 0) title + "\n" + text else text, success = fun(_) {
            this.showToast("文案已复制")
        }))
    }
    open var submitVideoToTextTask = ::gen_submitVideoToTextTask_fn
    open fun gen_submitVideoToTextTask_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                submitTaskWork(this.singleVideoUrl, extractPureLink(this.value), 0, this.shareCover)
            } catch (e: Throwable) {
                reportException("pages/publicno/index", "catch_video_text", e)
                this.showToast(readErrorMessage(e, "提取失败"))
            }
        })
    }
    open var writeHistory = ::gen_writeHistory_fn
    // The last twenty parsed links, newest first, kept on the phone
    open fun gen_writeHistory_fn(entry: String) {
        val list = readHistory().filter(fun(item: PublicNoHistoryItem): Boolean {
            return item.url != entry
        })
        val time = Date.now().toString(10)
        list.splice(0, 0, PublicNoHistoryItem(time, this.value, entry, time))
        if (list.length > 20) {
            list.splice(20)
        }
        setStorageSync(PUBLICNO_HISTORY_KEY, list)
    }
    open var goHistory = ::gen_goHistory_fn
    // A parsed link picked from the history goes back into the box
    open fun gen_goHistory_fn() {
        val list = readHistory()
        if (list.length > 6) {
            list.splice(6)
        }
        if (list.length == 0) {
            this.showToast("暂无解析记录")
            return
        }
        uni_showActionSheet(ShowActionSheetOptions(itemList = list.map(fun(item: PublicNoHistoryItem): String {
            return item.url
        }), success = fun(res) {
            this.value = list[res.tapIndex].inputValue
        }))
    }
    open var goCourse = ::gen_goCourse_fn
    open fun gen_goCourse_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/course/guide"))
    }
    open var goErrorArticle = ::gen_goErrorArticle_fn
    open fun gen_goErrorArticle_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/problem/index"))
    }
    open var goRemoveWater = ::gen_goRemoveWater_fn
    open fun gen_goRemoveWater_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/img/removeWater"))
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
        var components: Map<String, CreateVueComponent> = _uM("VideoList" to GenComponentsPublicNoVideoListClass, "ImgList" to GenComponentsPublicNoImgListClass, "ChannelSelect" to GenComponentsPublicNoChannelSelectClass)
    }
}

const val PUBLICNO_HISTORY_KEY = "publicNoHistory"

fun readHistory(): UTSArray<PublicNoHistoryItem> {
    val list = _uA<PublicNoHistoryItem>()
    val stored = getStorageSync(PUBLICNO_HISTORY_KEY)
    if (stored is UTSArray<*>) {
        for (item in stored) {
            if (item is PublicNoHistoryItem) {
                list.push(item)
            }
        }
    }
    return list
}

/**
 * A copy of list with index set to flag; an index outside it leaves the copy as it is.
 */
fun withFlag(list: UTSArray<Boolean>, index: Number, flag: Boolean): UTSArray<Boolean> {
    val copy = cloneBooleanArray(list)
    if (index >= 0 && index < copy.length) {
        copy[index] = flag
    }
    return copy
}
