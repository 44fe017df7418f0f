package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.dec
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsPublicNoVideoList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        this.`$watch`(fun(): Any? {
            return this.videoList
        }
        , fun(newList: UTSArray<String>) {
            // 当视频列表变化时，重置选中状态
            this.checkedMap = createBooleanArray__1(newList.length, true)
            // 当视频列表变化时，强制重置到第一页
            this.currentPage = 1
        }
        , WatchOptions(null, true))
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_video = resolveComponent("video")
        return _cE("view", _uM("class" to "container"), _uA(if (isTrue(this.enableInnerScroll && this.needInnerScroll)) {
                _cE("scroll-view", _uM("key" to 0, "class" to "content-scroll", "scroll-y" to "true"), _uA(_cE("view", _uM("class" to "grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(this.currentPageVideos, fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("key" to this.getGlobalIndex(index), "class" to "card"), _uA(_cE("view", _uM("class" to "check-wrap", "onClick" to withModifiers(fun(){
                                this.toggleCheck(this.getGlobalIndex(index))
                            }
                            , _uA("stop"))), _uA(_cE("view", _uM("class" to _nC(_uA(
                                    "check-icon",
                                    if (this.isChecked(this.getGlobalIndex(index))) {
                                        "check-icon-active"
                                    } else {
                                        ""
                                    }
                                ))), _uA(_cE("text", _uM("class" to "check-mark"), "✓")), 2)), 8, _uA(
                            "onClick"
                        )), _cV(_component_video, _uM("class" to "cover", "src" to item, "preload" to "none", "controls" to ""), null, 8, _uA(
                            "src"
                        )), if (isTrue(this.isFailed(this.getGlobalIndex(index)))) {
                            _cE("view", _uM("key" to 0, "class" to "mask mask-failed"), _uA(_cE("text", _uM("class" to "mask-text"), "下载失败")))
                        } else {
                            if (isTrue(this.isSaved(this.getGlobalIndex(index)))) {
                                _cE("view", _uM("key" to 1, "class" to "mask mask-success"), _uA(_cE("text", _uM("class" to "mask-text"), "已保存")))
                            } else {
                                _cC("v-if", true)
                            }
                        }
                        , _cE("view", _uM("class" to "action-row"), _uA(_cE("view", _uM("class" to "action-btn action-btn-light", "onClick" to withModifiers(fun(){
                                this.copyLink(this.getGlobalIndex(index))
                            }
                            , _uA("stop"))), _uA(_cE("text", _uM("class" to "action-btn-text action-btn-text-light"), "复制链接")), 8, _uA(
                                "onClick"
                            )), _cE("view", _uM("class" to "action-btn action-btn-primary", "onClick" to withModifiers(fun(){
                                this.saveSingle(this.getGlobalIndex(index))
                            }
                            , _uA("stop"))), _uA(_cE("text", _uM("class" to "action-btn-text action-btn-text-primary"), "下载视频")), 8, _uA(
                                "onClick"
                            ))))))
                    }
                    ), 128))), if (this.totalPages > 1) {
                        _cE("view", _uM("key" to 0, "class" to "pagination"), _uA(_cE("text", _uM("class" to "page-info"), "第 " + _tD(this.currentPage) + " 页，共 " + _tD(this.totalPages) + " 页（" + _tD(this.videoList.length) + "个视频）", 1), _cE("view", _uM("class" to "page-actions"), _uA(_cE("view", _uM("class" to _nC(_uA(
                                "page-btn",
                                if (numberEquals(this.currentPage, 1)) {
                                    "page-btn-disabled"
                                } else {
                                    ""
                                }
                            )), "onClick" to this.prevPage), _uA(_cE("text", _uM("class" to _nC(_uA(
                                    "page-btn-text",
                                    if (numberEquals(this.currentPage, 1)) {
                                        "page-btn-text-disabled"
                                    } else {
                                        ""
                                    }
                                ))), "上一页", 2)), 10, _uA(
                                "onClick"
                            )), _cE("view", _uM("class" to _nC(_uA(
                                "page-btn",
                                if (numberEquals(this.currentPage, this.totalPages)) {
                                    "page-btn-disabled"
                                } else {
                                    ""
                                }
                            )), "onClick" to this.nextPage), _uA(_cE("text", _uM("class" to _nC(_uA(
                                    "page-btn-text",
                                    if (numberEquals(this.currentPage, this.totalPages)) {
                                        "page-btn-text-disabled"
                                    } else {
                                        ""
                                    }
                                ))), "下一页", 2)), 10, _uA(
                                "onClick"
                            ))))))
                    } else {
                        _cC("v-if", true)
                    }))
            } else {
                _cE("view", _uM("key" to 1, "class" to "content-wrap"), _uA(_cE("view", _uM("class" to "grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(this.currentPageVideos, fun(item: String, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("key" to this.getGlobalIndex(index), "class" to "card"), _uA(_cE("view", _uM("class" to "check-wrap", "onClick" to withModifiers(fun(){
                                this.toggleCheck(this.getGlobalIndex(index))
                            }
                            , _uA("stop"))), _uA(_cE("view", _uM("class" to _nC(_uA(
                                    "check-icon",
                                    if (this.isChecked(this.getGlobalIndex(index))) {
                                        "check-icon-active"
                                    } else {
                                        ""
                                    }
                                ))), _uA(_cE("text", _uM("class" to "check-mark"), "✓")), 2)), 8, _uA(
                            "onClick"
                        )), _cV(_component_video, _uM("class" to "cover", "src" to item, "preload" to "none", "controls" to ""), null, 8, _uA(
                            "src"
                        )), if (isTrue(this.isFailed(this.getGlobalIndex(index)))) {
                            _cE("view", _uM("key" to 0, "class" to "mask mask-failed"), _uA(_cE("text", _uM("class" to "mask-text"), "下载失败")))
                        } else {
                            if (isTrue(this.isSaved(this.getGlobalIndex(index)))) {
                                _cE("view", _uM("key" to 1, "class" to "mask mask-success"), _uA(_cE("text", _uM("class" to "mask-text"), "已保存")))
                            } else {
                                _cC("v-if", true)
                            }
                        }
                        , _cE("view", _uM("class" to "action-row"), _uA(_cE("view", _uM("class" to "action-btn action-btn-light", "onClick" to withModifiers(fun(){
                                this.copyLink(this.getGlobalIndex(index))
                            }
                            , _uA("stop"))), _uA(_cE("text", _uM("class" to "action-btn-text action-btn-text-light"), "复制链接")), 8, _uA(
                                "onClick"
                            )), _cE("view", _uM("class" to "action-btn action-btn-primary", "onClick" to withModifiers(fun(){
                                this.saveSingle(this.getGlobalIndex(index))
                            }
                            , _uA("stop"))), _uA(_cE("text", _uM("class" to "action-btn-text action-btn-text-primary"), "下载视频")), 8, _uA(
                                "onClick"
                            ))))))
                    }
                    ), 128))), if (this.totalPages > 1) {
                        _cE("view", _uM("key" to 0, "class" to "pagination"), _uA(_cE("text", _uM("class" to "page-info"), "第 " + _tD(this.currentPage) + " 页，共 " + _tD(this.totalPages) + " 页（" + _tD(this.videoList.length) + "个视频）", 1), _cE("view", _uM("class" to "page-actions"), _uA(_cE("view", _uM("class" to _nC(_uA(
                                "page-btn",
                                if (numberEquals(this.currentPage, 1)) {
                                    "page-btn-disabled"
                                } else {
                                    ""
                                }
                            )), "onClick" to this.prevPage), _uA(_cE("text", _uM("class" to _nC(_uA(
                                    "page-btn-text",
                                    if (numberEquals(this.currentPage, 1)) {
                                        "page-btn-text-disabled"
                                    } else {
                                        ""
                                    }
                                ))), "上一页", 2)), 10, _uA(
                                "onClick"
                            )), _cE("view", _uM("class" to _nC(_uA(
                                "page-btn",
                                if (numberEquals(this.currentPage, this.totalPages)) {
                                    "page-btn-disabled"
                                } else {
                                    ""
                                }
                            )), "onClick" to this.nextPage), _uA(_cE("text", _uM("class" to _nC(_uA(
                                    "page-btn-text",
                                    if (numberEquals(this.currentPage, this.totalPages)) {
                                        "page-btn-text-disabled"
                                    } else {
                                        ""
                                    }
                                ))), "下一页", 2)), 10, _uA(
                                "onClick"
                            ))))))
                    } else {
                        _cC("v-if", true)
                    }))
            }, if (isTrue(this.showToolbar)) {
                _cE("view", _uM("key" to 2, "class" to "toolbar"), _uA(_cE("view", _uM("class" to "toolbar-hints"), _uA(_cE("text", _uM("class" to "hint", "onClick" to fun(){
                            this.`$emit`("retry-channel")
                        }
                        ), "不满意？试试备用通道", 8, _uA(
                            "onClick"
                        )), _cE("text", _uM("class" to "hint", "onClick" to fun(){
                            this.`$emit`("error-guide")
                        }), "下载失败？点我查看教程", 8, _uA(
                            "onClick"
                        )))), _cE("view", _uM("class" to "toolbar-actions"), _uA(_cE("view", _uM("class" to "toolbar-btn toolbar-btn-primary", "onClick" to this.saveSelected), _uA(_cE("text", _uM("class" to "toolbar-btn-text toolbar-btn-text-primary"), "保存选中视频(" + _tD(this.selectedCount) + "个)", 1)), 8, _uA(
                                "onClick"
                            )), _cE("view", _uM("class" to "toolbar-btn toolbar-btn-light", "onClick" to this.toggleSelectAll), _uA(_cE("view", _uM("class" to _nC(_uA(
                                    "check-icon small-check",
                                    if (this.isAllSelected) {
                                        "check-icon-active"
                                    } else {
                                        ""
                                    }
                                ))), _uA(_cE("text", _uM("class" to "check-mark"), "✓")), 2), _cE("text", _uM("class" to "toolbar-text"), "全选")), 8, _uA(
                                "onClick"
                            ))))))
            } else {
                _cC("v-if", true)
            }))
    }
    open var videoList: UTSArray<String> by `$props`
    open var savedIndexes: UTSArray<Boolean> by `$props`
    open var failedIndexes: UTSArray<Boolean> by `$props`
    open var showToolbar: Boolean by `$props`
    open var enableInnerScroll: Boolean by `$props`
    open var checkedMap: UTSArray<Boolean> by `$data`
    open var currentPage: Number by `$data`
    open var pageSize: Number by `$data`
    open var totalPages: Number by `$data`
    open var currentPageVideos: UTSArray<String> by `$data`
    open var selectedCount: Number by `$data`
    open var isAllSelected: Boolean by `$data`
    open var needInnerScroll: Boolean by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("checkedMap" to createBooleanArray__1(0, false), "currentPage" to 1, "pageSize" to 4, "totalPages" to computed(fun(): Number {
            if (numberEquals(this.videoList.length, 0)) {
                return 0
            }
            return Math.ceil(this.videoList.length / this.pageSize)
        }
        ), "currentPageVideos" to computed(fun(): UTSArray<String> {
            var start: Number = (this.currentPage - 1) * this.pageSize
            val end: Number = Math.min(start + this.pageSize, this.videoList.length)
            val result: UTSArray<String> = _uA()
            while (start < end) {
                result.push(readStringAt__1(this.videoList, start))
                start++
            }
            return result
        }
        ), "selectedCount" to computed(fun(): Number {
            val list: UTSArray<Boolean> = ensureBooleanArray__1(this.checkedMap)
            var count: Number = 0
            var i: Number = 0
            while (i < list.length) {
                if (list.get(i)) {
                    count++
                }
                i++
            }
            return count
        }
        ), "isAllSelected" to computed(fun(): Boolean {
            return this.videoList.length > 0 && numberEquals(this.selectedCount, this.videoList.length)
        }
        ), "needInnerScroll" to computed(fun(): Boolean {
            return this.videoList.length > this.pageSize
        }
        ))
    }
    open var getGlobalIndex = ::gen_getGlobalIndex_fn
    // 将当前页内的序号换算为整个列表中的序号
    open fun gen_getGlobalIndex_fn(pageIndex: Number): Number {
        return (this.currentPage - 1) * this.pageSize + pageIndex
    }
    open var isChecked = ::gen_isChecked_fn
    open fun gen_isChecked_fn(index: Number): Boolean {
        return readBooleanFlag__1(this.checkedMap, index)
    }
    open var isFailed = ::gen_isFailed_fn
    open fun gen_isFailed_fn(index: Number): Boolean {
        return readBooleanFlag__1(this.failedIndexes, index)
    }
    open var isSaved = ::gen_isSaved_fn
    open fun gen_isSaved_fn(index: Number): Boolean {
        return readBooleanFlag__1(this.savedIndexes, index)
    }
    open var getVideoUrl = ::gen_getVideoUrl_fn
    open fun gen_getVideoUrl_fn(index: Number): String {
        return readStringAt__1(this.videoList, index)
    }
    open var toggleCheck = ::gen_toggleCheck_fn
    open fun gen_toggleCheck_fn(index: Number) {
        val list: UTSArray<Boolean> = cloneBooleanArray__1(this.checkedMap)
        if (index >= 0 && index < list.length) {
            list.set(index, (!readBooleanFlag__1(list, index)))
            this.checkedMap = list
        }
    }
    open var toggleSelectAll = ::gen_toggleSelectAll_fn
    open fun gen_toggleSelectAll_fn() {
        this.checkedMap = createBooleanArray__1(this.videoList.length, !this.isAllSelected)
    }
    open var prevPage = ::gen_prevPage_fn
    open fun gen_prevPage_fn() {
        if (this.currentPage > 1) {
            this.currentPage--
        }
    }
    open var nextPage = ::gen_nextPage_fn
    open fun gen_nextPage_fn() {
        if (this.currentPage < this.totalPages) {
            this.currentPage++
        }
    }
    open var copyLink = ::gen_copyLink_fn
    open fun gen_copyLink_fn(index: Number) {
        val url: String = this.getVideoUrl(index)
        if (url.length == 0) {
            return
        }
        uni_setClipboardData(SetClipboardDataOptions(data = url, success = fun(res: SetClipboardDataSuccess){
            uni_showToast(ShowToastOptions(title = "链接已复制", icon = "none"))
        }
        , fail = fun(err: IClipBoardError){
            reportException("components/publicNo/videoList", "fail_268", err)
            uni_showToast(ShowToastOptions(title = "复制失败", icon = "none"))
        }
        ))
    }
    open var saveSingle = ::gen_saveSingle_fn
    open fun gen_saveSingle_fn(index: Number) {
        val url: String = this.getVideoUrl(index)
        if (url.length == 0) {
            return
        }
        this.`$emit`("save-single", _uO("index" to index, "url" to url))
    }
    open var saveSelected = ::gen_saveSelected_fn
    open fun gen_saveSelected_fn() {
        val checked: UTSArray<Boolean> = ensureBooleanArray__1(this.checkedMap)
        val selectedIndexes: UTSArray<Number> = _uA()
        val selectedUrls: UTSArray<String> = _uA()
        var i: Number = 0
        while (i < this.videoList.length) {
            if (readBooleanFlag__1(checked, i)) {
                val url: String =
                    this.getVideoUrl(i)
                if (url.length == 0) {
                    i++
                    continue
                }
                selectedIndexes.push(i)
                selectedUrls.push(url)
            }
            i++
        }
        this.`$emit`("save-selected", _uO("indexes" to selectedIndexes, "urls" to selectedUrls))
    }
    companion object {
        var name = "VideoList"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("width" to "100%", "boxSizing" to "border-box", "paddingBottom" to "24rpx")), "content-wrap" to _pS(_uM("width" to "100%")), "content-scroll" to _pS(_uM("height" to "960rpx")), "grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "flex-start", "justifyContent" to "space-between")), "card" to _pS(_uM("width" to "48%", "marginTop" to "20rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "overflow" to "hidden", "backgroundColor" to "#f7f8fa", "position" to "relative")), "check-wrap" to _pS(_uM("position" to "absolute", "right" to "16rpx", "top" to "16rpx", "zIndex" to 2)), "check-icon" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundColor" to "rgba(255,255,255,0.85)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "check-icon-active" to _pS(_uM("backgroundColor" to "#266041", "borderTopColor" to "#266041", "borderRightColor" to "#266041", "borderBottomColor" to "#266041", "borderLeftColor" to "#266041")), "check-mark" to _pS(_uM("color" to "#ffffff", "fontSize" to "22rpx")), "cover" to _pS(_uM("width" to "100%", "height" to "300rpx", "backgroundColor" to "#000000")), "mask" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to "76rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "mask-failed" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.45)")), "mask-success" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.28)")), "mask-text" to _uM("" to _uM("paddingTop" to "10rpx", "paddingRight" to "24rpx", "paddingBottom" to "10rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "color" to "#ffffff", "fontSize" to "24rpx", "backgroundColor" to "rgba(40,167,69,0.88)"), ".mask-failed " to _uM("backgroundColor" to "rgba(220,53,69,0.88)")), "action-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "backgroundColor" to "#ffffff")), "action-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "64rpx", "marginRight" to "12rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginRight:last-child" to 0)), "action-btn-light" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7d9e0", "borderRightColor" to "#d7d9e0", "borderBottomColor" to "#d7d9e0", "borderLeftColor" to "#d7d9e0", "backgroundColor" to "#ffffff")), "action-btn-primary" to _pS(_uM("backgroundColor" to "#266041")), "action-btn-text" to _pS(_uM("fontSize" to "24rpx")), "action-btn-text-light" to _pS(_uM("color" to "#555555")), "action-btn-text-primary" to _pS(_uM("color" to "#ffffff")), "pagination" to _pS(_uM("marginTop" to "24rpx", "paddingTop" to "18rpx", "paddingRight" to "20rpx", "paddingBottom" to "18rpx", "paddingLeft" to "20rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "backgroundColor" to "#f7f8fa")), "page-info" to _pS(_uM("color" to "#666666", "fontSize" to "24rpx", "textAlign" to "center")), "page-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "16rpx")), "page-btn" to _pS(_uM("width" to "48%", "height" to "68rpx", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "page-btn-text" to _pS(_uM("color" to "#333333", "fontSize" to "24rpx")), "page-btn-text-disabled" to _pS(_uM("color" to "#bbbbbb")), "toolbar" to _pS(_uM("marginTop" to "24rpx", "paddingBottom" to "24rpx")), "toolbar-hints" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")), "hint" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "18rpx", "paddingBottom" to "10rpx", "paddingLeft" to "18rpx", "marginRight" to "12rpx", "marginBottom" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#edf7f1", "color" to "#266041", "fontSize" to "22rpx")), "toolbar-actions" to _pS(_uM("marginTop" to "12rpx", "paddingTop" to "18rpx", "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "backgroundColor" to "#ffffff", "display" to "flex", "flexDirection" to "row")), "toolbar-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "marginRight" to "18rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginRight:last-child" to 0)), "toolbar-btn-primary" to _pS(_uM("flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#266041")), "toolbar-btn-light" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7d9e0", "borderRightColor" to "#d7d9e0", "borderBottomColor" to "#d7d9e0", "borderLeftColor" to "#d7d9e0", "backgroundColor" to "#ffffff")), "toolbar-btn-text" to _pS(_uM("fontSize" to "28rpx")), "toolbar-btn-text-primary" to _pS(_uM("color" to "#ffffff")), "small-check" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "12rpx")), "toolbar-text" to _pS(_uM("color" to "#555555")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("save-selected" to null, "save-single" to null, "retry-channel" to null, "error-guide" to null)
        var props = _nP(_uM("videoList" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
                    return _uA()
                }), "savedIndexes" to _uM("type" to "Array", "default" to fun(): UTSArray<Boolean> {
                    return _uA()
                }), "failedIndexes" to _uM("type" to "Array", "default" to fun(): UTSArray<Boolean> {
                    return _uA()
                }), "showToolbar" to _uM("type" to "Boolean", "default" to true), "enableInnerScroll" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "videoList",
            "savedIndexes",
            "failedIndexes",
            "showToolbar",
            "enableInnerScroll"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
