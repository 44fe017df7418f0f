package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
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
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Parses a creator's homepage link into its video list, page by page, and saves the checked
 * videos to the album; a video opens on the detail page.
 */
open class GenPagesPublicnoHomeParse : Page {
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
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val checkedCount = _ctx.checkedIndexes.filter(fun(flag: Boolean): Boolean {
            return flag
        }).length
        return _cE("view", _uM("class" to "container"), _uA(
            _cE("textarea", _uM("class" to "input-text", "value" to _ctx.value, "placeholder" to "请粘贴博主主页链接", "maxlength" to "-1", "onInput" to fun(event: Any) {
                _ctx.handleInput(event)
            }), null, 40, _uA("value", "onInput")),
            _cE("view", _uM("class" to "btn-row"), _uA(
                _cE("text", _uM("class" to "btn", "onClick" to _ctx.handlePaste), "粘贴", 8, _uA("onClick")),
                _cE("text", _uM("class" to "btn", "onClick" to _ctx.handleClear), "清空", 8, _uA("onClick")),
                _cE("text", _uM("class" to "btn", "onClick" to _ctx.handleSearch), "解析主页", 8, _uA("onClick")),
                _cE("text", _uM("class" to "btn btn-primary", "onClick" to _ctx.handlePasteSearch), "粘贴并解析", 8, _uA("onClick"))
            )),
            if (_ctx.videoList.length > 0) {
                _cE("view", _uM("key" to 0, "class" to "toolbar"), _uA(
                    _cE("text", _uM("class" to "count"), "共" + _tD(_ctx.videoList.length) + "个视频，已选" + _tD(checkedCount) + "个", 1),
                    _cE("text", _uM("class" to "btn", "onClick" to _ctx.toggleSelectAll), if (numberEquals(checkedCount, _ctx.videoList.length)) "取消全选" else "全选", 9, _uA("onClick")),
                    _cE("text", _uM("class" to "btn", "onClick" to _ctx.clearSelection), "清空选择", 8, _uA("onClick")),
                    _cE("text", _uM("class" to "btn btn-primary", "onClick" to _ctx.downloadSelected), "下载选中", 8, _uA("onClick"))
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("scroll-view", _uM("class" to "list", "scroll-y" to "true", "onScrolltolower" to _ctx.loadMore), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.videoList, fun(item, index, __index, _cached): Any {
                    return _cE("view", _uM("key" to index, "class" to "item", "onClick" to fun() {
                        _ctx.goDetail(item)
                    }), _uA(
                        _cE("text", _uM("class" to "check", "onClick" to withModifiers(fun() {
                            _ctx.toggleCheck(index)
                        }, _uA("stop"))), if (_ctx.isChecked(index)) "☑" else "☐", 9, _uA("onClick")),
                        _cE("image", _uM("class" to "cover", "src" to _ctx.getItemCover(item, index), "mode" to "aspectFill", "onError" to fun() {
                            _ctx.onCoverError(index)
                        }), null, 40, _uA("src", "onError")),
                        _cE("text", _uM("class" to "desc"), _tD(item.desc), 1),
                        if (_ctx.isSaved(index)) {
                            _cE("text", _uM("key" to 0, "class" to "badge"), "已保存")
                        } else if (_ctx.isFailed(index)) {
                            _cE("text", _uM("key" to 1, "class" to "badge badge-failed"), "下载失败")
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA("onClick"))
                }), 128),
                if (_ctx.videoList.length > 0) {
                    _cE("text", _uM("key" to 0, "class" to "more"), if (_ctx.loadingMore) "加载中..." else if (_ctx.nextPaging.length > 0) "上拉加载更多" else "没有更多了")
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA("onScrolltolower"))
        ))
    }
    open var value: String by `$data`
    open var pureLink: String by `$data`
    open var videoList: UTSArray<HomeVideoItem> by `$data`
    open var nextPaging: String by `$data`
    open var checkedIndexes: UTSArray<Boolean> by `$data`
    open var failedIndexes: UTSArray<Boolean> by `$data`
    open var successIndexes: UTSArray<Boolean> by `$data`
    open var coverErrorMap: UTSArray<Boolean> by `$data`
    open var loadingMore: Boolean by `$data`
    open var downloading: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("value" to "", "pureLink" to "", "videoList" to _uA<HomeVideoItem>(), "nextPaging" to "", "checkedIndexes" to _uA<Boolean>(), "failedIndexes" to _uA<Boolean>(), "successIndexes" to _uA<Boolean>(), "coverErrorMap" to _uA<Boolean>(), "loadingMore" to false, "downloading" to false)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        toast.info(message)
    }
    open var handleInput = ::gen_handleInput_fn
    open fun gen_handleInput_fn(e: Any) {
        this.value = readString__1(normalizeJSONObject(normalizeJSONObject(e).get("detail")).get("value"))
    }
    open var readClipboardText = ::gen_readClipboardText_fn
    open fun gen_readClipboardText_fn(): UTSPromise<String> {
        return wrapUTSPromise(suspend {
            readClipboardTextCoroutine()
        })
    }
    open var handlePaste = ::gen_handlePaste_fn
    open fun gen_handlePaste_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                val text = await(this.readClipboardText())
                if (text.length == 0) {
                    this.showToast("剪切板没有任何东西，可以尝试重新复制下哦")
                } else {
                    this.value = text
                }
            } catch (e: Throwable) {
                reportException("pages/publicno/homeParse", "catch_paste", e)
                this.showToast("读取失败，请重新复制")
            }
        })
    }
    open var handleClear = ::gen_handleClear_fn
    open fun gen_handleClear_fn() {
        this.value = ""
        this.resetResult()
    }
    open var resetResult = ::gen_resetResult_fn
    open fun gen_resetResult_fn() {
        this.pureLink = ""
        this.videoList = _uA()
        this.nextPaging = ""
        this.checkedIndexes = _uA()
        this.failedIndexes = _uA()
        this.successIndexes = _uA()
        this.coverErrorMap = _uA()
    }
    open var doSearch = ::gen_doSearch_fn
    open fun gen_doSearch_fn(paging: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            doSearchCoroutine(paging, this)
        })
    }
    open var handleSearch = ::gen_handleSearch_fn
    open fun gen_handleSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            this.resetResult()
            await(this.doSearch(""))
        })
    }
    open var handlePasteSearch = ::gen_handlePasteSearch_fn
    open fun gen_handlePasteSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            await(this.handlePaste())
            await(this.handleSearch())
        })
    }
    open var loadMore = ::gen_loadMore_fn
    open fun gen_loadMore_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.nextPaging.length == 0 || this.loadingMore) {
                return@w
            }
            this.loadingMore = true
            await(this.doSearch(this.nextPaging))
        })
    }
    open var isChecked = ::gen_isChecked_fn
    open fun gen_isChecked_fn(index: Number): Boolean {
        return readBooleanFlag(this.checkedIndexes, index)
    }
    open var isFailed = ::gen_isFailed_fn
    open fun gen_isFailed_fn(index: Number): Boolean {
        return readBooleanFlag(this.failedIndexes, index)
    }
    open var isSaved = ::gen_isSaved_fn
    open fun gen_isSaved_fn(index: Number): Boolean {
        return readBooleanFlag(this.successIndexes, index)
    }
    open var toggleCheck = ::gen_toggleCheck_fn
    open fun gen_toggleCheck_fn(index: Number) {
        this.checkedIndexes = withFlag(this.checkedIndexes, index, !this.isChecked(index))
    }
    open var toggleSelectAll = ::gen_toggleSelectAll_fn
    open fun gen_toggleSelectAll_fn() {
        val allChecked = this.checkedIndexes.length > 0 && this.checkedIndexes.filter(fun(flag: Boolean): Boolean {
            return !flag
        }).length == 0
        this.checkedIndexes = createBooleanArray(this.videoList.length, !allChecked)
    }
    open var clearSelection = ::gen_clearSelection_fn
    open fun gen_clearSelection_fn() {
        this.checkedIndexes = createBooleanArray(this.videoList.length, false)
    }
    open var onCoverError = ::gen_onCoverError_fn
    open fun gen_onCoverError_fn(index: Number) {
        this.coverErrorMap = withFlag(this.coverErrorMap, index, true)
    }
    open var getItemCover = ::gen_getItemCover_fn
    open fun gen_getItemCover_fn(item: HomeVideoItem, index: Number): String {
        if (readBooleanFlag(this.coverErrorMap, index) || item.cover.length == 0) {
            return "/static/cover.png"
        }
        return item.cover
    }
    open var goDetail = ::gen_goDetail_fn
    open fun gen_goDetail_fn(item: HomeVideoItem) {
        setStorageSync("homeParseDetailItem", item)
        uni_navigateTo(NavigateToOptions(url = "/pages/publicno/homeParseDetail"))
    }
    open var downloadSelected = ::gen_downloadSelected_fn
    // Saves the checked videos one after another, marking each saved or failed
    open fun gen_downloadSelected_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.downloading) {
                return@w
            }
            val selections = _uA<HomeParseSelection>()
            this.videoList.forEach(fun(item: HomeVideoItem, index: Number) {
                if (this.isChecked(index)) {
                    selections.push(HomeParseSelection(index, item))
                }
            })
            if (selections.length == 0) {
                this.showToast("请先选择要下载的视频")
                return@w
            }
            this.downloading = true
            var failed: Number = 0
            var i: Number = 0
            while (i < selections.length) {
                val selection = selections[i]
                showLoading(ShowLoadingOptions(title = "下载中(" + (i + 1) + "/" + selections.length + ")"))
                try {
                    await(this.saveVideoFile(selection.item.playAddr))
                    this.successIndexes = withFlag(this.successIndexes, selection.index, true)
                    this.failedIndexes = withFlag(this.failedIndexes, selection.index, false)
                } catch (e: Throwable) {
                    reportException("pages/publicno/homeParse", "catch_download_selected", e)
                    this.failedIndexes = withFlag(this.failedIndexes, selection.index, true)
                    failed++
                }
                i++
            }
            hideLoading(null)
            this.downloading = false
            this.showToast(if (numberEquals(failed, 0)) "已保存" + selections.length + "个视频到相册" else "保存完成，" + failed + "个失败")
        })
    }
    open var saveVideoFile = ::gen_saveVideoFile_fn
    open fun gen_saveVideoFile_fn(source: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            if (source.length == 0) {
                throw UTSError("视频地址为空")
            }
            val targetPath = this.createVideoDownloadPath()
            await(UTSPromise<Unit>(fun(resolve, reject) {
                uni_downloadFile(DownloadFileOptions(url = source, filePath = targetPath, timeout = 300000, success = fun(_) {
                    trackLocalCacheFile(targetPath)
                    resolve(Unit)
                }, fail = fun(error) {
                    reject(error)
                }))
            }))
            try {
                await(this.saveVideoToAlbum(targetPath))
            } catch (e: Throwable) {
                this.removeTempFile(targetPath)
                throw e
            }
        })
    }
    open var createVideoDownloadPath = ::gen_createVideoDownloadPath_fn
    open fun gen_createVideoDownloadPath_fn(): String {
        val salt = Date.now().toString(10) + "_" + Math.floor(Math.random() * 10000).toString(10)
        return env.USER_DATA_PATH + "/" + salt + ".mp4"
    }
    open var removeTempFile = ::gen_removeTempFile_fn
    open fun gen_removeTempFile_fn(path: String) {
        if (path.length == 0) {
            return
        }
        cleanupLocalCacheFile(path)
    }
    open var saveVideoToAlbum = ::gen_saveVideoToAlbum_fn
    open fun gen_saveVideoToAlbum_fn(filePath: String): UTSPromise<Unit> {
        return saveVideoFileToAlbum(filePath, "pages/publicno/homeParse", fun(msg: String) {
            this.showToast(msg)
        })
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
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
