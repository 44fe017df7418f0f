package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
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
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenComponentsPublicNoImgList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        // Whenever the image list changes, every image starts out selected.
        this.`$watch`(fun(): Any? {
            return this.imgList
        }
        , fun(list: UTSArray<String>) {
            this.checkedMap = createBooleanArray(list.length, true)
        }
        , WatchOptions(immediate = true))
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to _nC(if (_ctx.showToolbar) { if (_ctx.isRemoveWaterToolbar) "container has-toolbar has-toolbar-compact" else "container has-toolbar" } else "container")), _uA(
            if (isTrue(_ctx.enableInnerScroll && _ctx.needInnerScroll)) {
                _cE("scroll-view", _uM("key" to 0, "class" to "content-scroll", "scroll-y" to "true"), _uA(
                    _cE("view", _uM("class" to "grid"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.imgList, fun(url, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to index, "class" to _nC(if (_ctx.showButtons) "card" else "card card-no-actions")), _uA(
                                if (isTrue(_ctx.showButtons)) {
                                    _cE("view", _uM("key" to 0, "class" to "check-wrap", "onClick" to withModifiers(fun() {
                                        _ctx.toggleCheck(index)
                                    }, _uA("stop"))), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("check-icon", if (_ctx.isChecked(index)) "check-icon-active" else ""))), _uA(
                                            _cE("text", _uM("class" to "check-mark"), "✓")
                                        ), 2)
                                    ), 8, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("image", _uM("class" to "cover", "src" to url, "mode" to "aspectFill", "onClick" to fun() {
                                    _ctx.preview(index)
                                }), null, 8, _uA("src", "onClick")),
                                if (isTrue(_ctx.isFailed(index))) {
                                    _cE("view", _uM("key" to 1, "class" to "mask mask-failed"), _uA(
                                        _cE("text", _uM("class" to "mask-text"), "下载失败")
                                    ))
                                } else if (isTrue(_ctx.isSaved(index))) {
                                    _cE("view", _uM("key" to 2, "class" to "mask mask-success"), _uA(
                                        _cE("text", _uM("class" to "mask-text"), "已保存")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(_ctx.showButtons)) {
                                    _cE("view", _uM("key" to 3, "class" to "action-row"), _uA(
                                        _cE("view", _uM("class" to "action-btn action-btn-light", "onClick" to withModifiers(fun() {
                                            _ctx.copyLink(index)
                                        }, _uA("stop"))), _uA(
                                            _cE("text", _uM("class" to "action-btn-text action-btn-text-light"), "复制链接")
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "action-btn action-btn-primary", "onClick" to withModifiers(fun() {
                                            _ctx.saveSingle(index)
                                        }, _uA("stop"))), _uA(
                                            _cE("text", _uM("class" to "action-btn-text action-btn-text-primary"), "下载图片")
                                        ), 8, _uA("onClick"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 2)
                        }), 128)
                    ))
                ))
            } else {
                _cE("view", _uM("key" to 1, "class" to "content-wrap"), _uA(
                    _cE("view", _uM("class" to "grid"), _uA(
                        _cE(Fragment, null, RenderHelpers.renderList(_ctx.imgList, fun(url, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to index, "class" to _nC(if (_ctx.showButtons) "card" else "card card-no-actions")), _uA(
                                if (isTrue(_ctx.showButtons)) {
                                    _cE("view", _uM("key" to 0, "class" to "check-wrap", "onClick" to withModifiers(fun() {
                                        _ctx.toggleCheck(index)
                                    }, _uA("stop"))), _uA(
                                        _cE("view", _uM("class" to _nC(_uA("check-icon", if (_ctx.isChecked(index)) "check-icon-active" else ""))), _uA(
                                            _cE("text", _uM("class" to "check-mark"), "✓")
                                        ), 2)
                                    ), 8, _uA("onClick"))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("image", _uM("class" to "cover", "src" to url, "mode" to "aspectFill", "onClick" to fun() {
                                    _ctx.preview(index)
                                }), null, 8, _uA("src", "onClick")),
                                if (isTrue(_ctx.isFailed(index))) {
                                    _cE("view", _uM("key" to 1, "class" to "mask mask-failed"), _uA(
                                        _cE("text", _uM("class" to "mask-text"), "下载失败")
                                    ))
                                } else if (isTrue(_ctx.isSaved(index))) {
                                    _cE("view", _uM("key" to 2, "class" to "mask mask-success"), _uA(
                                        _cE("text", _uM("class" to "mask-text"), "已保存")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(_ctx.showButtons)) {
                                    _cE("view", _uM("key" to 3, "class" to "action-row"), _uA(
                                        _cE("view", _uM("class" to "action-btn action-btn-light", "onClick" to withModifiers(fun() {
                                            _ctx.copyLink(index)
                                        }, _uA("stop"))), _uA(
                                            _cE("text", _uM("class" to "action-btn-text action-btn-text-light"), "复制链接")
                                        ), 8, _uA("onClick")),
                                        _cE("view", _uM("class" to "action-btn action-btn-primary", "onClick" to withModifiers(fun() {
                                            _ctx.saveSingle(index)
                                        }, _uA("stop"))), _uA(
                                            _cE("text", _uM("class" to "action-btn-text action-btn-text-primary"), "下载图片")
                                        ), 8, _uA("onClick"))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 2)
                        }), 128)
                    ))
                ))
            },
            if (isTrue(_ctx.showToolbar)) {
                _cE("view", _uM("key" to 2, "class" to _nC(if (_ctx.isRemoveWaterToolbar) "toolbar toolbar-remove-water" else "toolbar")), _uA(
                    if (isTrue(_ctx.isRemoveWaterToolbar)) {
                        _cE("view", _uM("key" to 0, "class" to "toolbar-actions toolbar-actions-remove-water"), _uA(
                            _cE("view", _uM("class" to "toolbar-btn toolbar-btn-primary", "onClick" to _ctx.saveSelected), _uA(
                                _cE("text", _uM("class" to "toolbar-btn-text toolbar-btn-text-primary"), "保存选中图片(" + _tD(_ctx.selectedCount) + "张)", 1)
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "toolbar-btn toolbar-btn-select-all", "onClick" to _ctx.toggleSelectAll), _uA(
                                _cE("view", _uM("class" to _nC(_uA("check-icon small-check", if (_ctx.isAllSelected) "check-icon-active" else ""))), _uA(
                                    _cE("text", _uM("class" to "check-mark"), "✓")
                                ), 2),
                                _cE("text", _uM("class" to "toolbar-text"), "全选")
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        _cE(Fragment, _uM("key" to 1), _uA(
                            _cE("view", _uM("class" to "toolbar-hints"), _uA(
                                _cE("text", _uM("class" to "hint", "onClick" to fun() {
                                    _ctx.`$emit`("retry-channel")
                                }), "不满意？试试备用通道", 8, _uA("onClick"))
                            )),
                            _cE("view", _uM("class" to "toolbar-actions"), _uA(
                                _cE("view", _uM("class" to "toolbar-btn toolbar-btn-primary", "onClick" to _ctx.saveSelected), _uA(
                                    _cE("text", _uM("class" to "toolbar-btn-text toolbar-btn-text-primary"), "保存选中图片(" + _tD(_ctx.selectedCount) + "张)", 1)
                                ), 8, _uA("onClick")),
                                _cE("view", _uM("class" to "toolbar-btn toolbar-btn-light", "onClick" to _ctx.toggleSelectAll), _uA(
                                    _cE("view", _uM("class" to _nC(_uA("check-icon small-check", if (_ctx.isAllSelected) "check-icon-active" else ""))), _uA(
                                        _cE("text", _uM("class" to "check-mark"), "✓")
                                    ), 2),
                                    _cE("text", _uM("class" to "toolbar-text"), "全选")
                                ), 8, _uA("onClick"))
                            ))
                        ), 64)
                    }
                ), 2)
            } else {
                _cC("v-if", true)
            }
        ), 2)
    }
    open var imgList: UTSArray<String> by `$props`
    open var imgDownLoadList: UTSArray<String> by `$props`
    open var savedIndexes: UTSArray<Boolean> by `$props`
    open var failedIndexes: UTSArray<Boolean> by `$props`
    open var showToolbar: Boolean by `$props`
    open var showButtons: Boolean by `$props`
    open var toolbarVariant: String by `$props`
    open var enableInnerScroll: Boolean by `$props`
    open var checkedMap: UTSArray<Boolean> by `$data`
    open var selectedCount: Number by `$data`
    open var isAllSelected: Boolean by `$data`
    open var isRemoveWaterToolbar: Boolean by `$data`
    open var needInnerScroll: Boolean by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("checkedMap" to createBooleanArray(0, false), "selectedCount" to computed<Number>(fun(): Number {
            val flags = ensureBooleanArray(this.checkedMap)
            var count: Number = 0
            run {
                var i: Number = 0
                while (i < flags.length) {
                    if (flags[i]) {
                        count++
                    }
                    i++
                }
            }
            return count
        }
        ), "isAllSelected" to computed<Boolean>(fun(): Boolean {
            return this.imgList.length > 0 && numberEquals(this.selectedCount, this.imgList.length)
        }
        ), "isRemoveWaterToolbar" to computed<Boolean>(fun(): Boolean {
            return this.toolbarVariant == "remove-water"
        }
        ), "needInnerScroll" to computed<Boolean>(fun(): Boolean {
            return this.imgList.length > 4
        }
        ))
    }
    open var isChecked = ::gen_isChecked_fn
    open fun gen_isChecked_fn(index: Number): Boolean {
        return readBooleanFlag(this.checkedMap, index)
    }
    open var isFailed = ::gen_isFailed_fn
    open fun gen_isFailed_fn(index: Number): Boolean {
        return readBooleanFlag(this.failedIndexes, index)
    }
    open var isSaved = ::gen_isSaved_fn
    open fun gen_isSaved_fn(index: Number): Boolean {
        return readBooleanFlag(this.savedIndexes, index)
    }
    open var getImageUrl = ::gen_getImageUrl_fn
    open fun gen_getImageUrl_fn(index: Number): String {
        return readStringAt(this.imgList, index)
    }
    open var getDownloadUrl = ::gen_getDownloadUrl_fn
    open fun gen_getDownloadUrl_fn(index: Number): String {
        // Prefer the dedicated download link, fall back to the display image.
        val url = readStringAt(this.imgDownLoadList, index)
        if (url.length > 0) {
            return url
        }
        return this.getImageUrl(index)
    }
    open var toggleCheck = ::gen_toggleCheck_fn
    open fun gen_toggleCheck_fn(index: Number) {
        val nextCheckedMap = cloneBooleanArray(this.checkedMap)
        if (index >= 0 && index < nextCheckedMap.length) {
            nextCheckedMap[index] = !readBooleanFlag(nextCheckedMap, index)
            this.checkedMap = nextCheckedMap
        }
    }
    open var toggleSelectAll = ::gen_toggleSelectAll_fn
    open fun gen_toggleSelectAll_fn() {
        this.checkedMap = createBooleanArray(this.imgList.length, !this.isAllSelected)
    }
    open var preview = ::gen_preview_fn
    open fun gen_preview_fn(index: Number) {
        val currentUrl = this.getImageUrl(index)
        val urls = collectStringList(this.imgList)
        if (currentUrl.length == 0 || numberEquals(urls.length, 0)) {
            return
        }
        uni_previewImage(PreviewImageOptions(current = currentUrl, urls = urls))
    }
    open var copyLink = ::gen_copyLink_fn
    open fun gen_copyLink_fn(index: Number) {
        val url = this.getImageUrl(index)
        if (url.length == 0) {
            return
        }
        uni_setClipboardData(SetClipboardDataOptions(data = url, success = fun(_: SetClipboardDataSuccess) {
            uni_showToast(ShowToastOptions(title = "链接已复制", icon = "none"))
        }
        , fail = fun(e: IClipBoardError) {
            reportException("components/publicNo/imgList", "fail_271", e)
            uni_showToast(ShowToastOptions(title = "复制失败", icon = "none"))
        }
        ))
    }
    open var saveSingle = ::gen_saveSingle_fn
    open fun gen_saveSingle_fn(index: Number) {
        val url = this.getDownloadUrl(index)
        if (url.length == 0) {
            return
        }
        this.`$emit`("save-single", _uO("index" to index, "url" to url))
    }
    open var saveSelected = ::gen_saveSelected_fn
    open fun gen_saveSelected_fn() {
        val flags = ensureBooleanArray(this.checkedMap)
        val indexes = UTSArray<Number>()
        val urls = UTSArray<String>()
        var i: Number = 0
        while (i < this.imgList.length) {
            if (readBooleanFlag(flags, i)) {
                val url = this.getDownloadUrl(i)
                if (url.length == 0) {
                    i++
                    continue
                }
                indexes.push(i)
                urls.push(url)
            }
            i++
        }
        this.`$emit`("save-selected", _uO("indexes" to indexes, "urls" to urls))
    }
    companion object {
        var name = "ImgList"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("container" to _pS(_uM("width" to "100%", "boxSizing" to "border-box", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "has-toolbar" to _pS(_uM("paddingBottom" to "220rpx")), "has-toolbar-compact" to _pS(_uM("paddingBottom" to "180rpx")), "content-wrap" to _pS(_uM("width" to "100%")), "content-scroll" to _pS(_uM("height" to "960rpx")), "grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "flex-start", "justifyContent" to "space-between")), "card" to _pS(_uM("width" to "48%", "marginBottom" to "24rpx", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "overflow" to "hidden", "backgroundColor" to "#f7f8fa", "position" to "relative")), "mask" to _uM(".card-no-actions " to _uM<String, Any>("bottom" to 0), "" to _uM<String, Any>("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "bottom" to "76rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "check-wrap" to _pS(_uM("position" to "absolute", "right" to "16rpx", "top" to "16rpx", "zIndex" to 2)), "check-icon" to _pS(_uM("width" to "44rpx", "height" to "44rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "backgroundColor" to "rgba(255,255,255,0.85)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "check-icon-active" to _pS(_uM("backgroundColor" to "#266041", "borderTopColor" to "#266041", "borderRightColor" to "#266041", "borderBottomColor" to "#266041", "borderLeftColor" to "#266041")), "check-mark" to _pS(_uM("color" to "#ffffff", "fontSize" to "22rpx")), "cover" to _pS(_uM("width" to "100%", "height" to "260rpx")), "mask-failed" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.45)")), "mask-success" to _pS(_uM("backgroundColor" to "rgba(0,0,0,0.28)")), "mask-text" to _uM("" to _uM<String, Any>("paddingTop" to "10rpx", "paddingRight" to "24rpx", "paddingBottom" to "10rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "color" to "#ffffff", "fontSize" to "24rpx", "backgroundColor" to "rgba(40,167,69,0.88)"), ".mask-failed " to _uM<String, Any>("backgroundColor" to "rgba(220,53,69,0.88)")), "action-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx", "backgroundColor" to "#ffffff")), "action-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "64rpx", "marginRight" to "12rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginRight:last-child" to 0)), "action-btn-light" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7d9e0", "borderRightColor" to "#d7d9e0", "borderBottomColor" to "#d7d9e0", "borderLeftColor" to "#d7d9e0", "backgroundColor" to "#ffffff")), "action-btn-primary" to _pS(_uM("backgroundColor" to "#266041")), "action-btn-text" to _pS(_uM("fontSize" to "24rpx")), "action-btn-text-light" to _pS(_uM("color" to "#555555")), "action-btn-text-primary" to _pS(_uM("color" to "#ffffff")), "toolbar" to _pS(_uM("position" to "fixed", "bottom" to 0, "left" to 0, "right" to 0, "backgroundColor" to "#ffffff", "paddingTop" to "16rpx", "paddingRight" to "24rpx", "paddingBottom" to "40rpx", "paddingLeft" to "24rpx")), "toolbar-remove-water" to _pS(_uM("paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "32rpx", "paddingLeft" to "30rpx")), "toolbar-hints" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "alignItems" to "center")), "hint" to _pS(_uM("paddingTop" to "10rpx", "paddingRight" to "18rpx", "paddingBottom" to "10rpx", "paddingLeft" to "18rpx", "marginRight" to "12rpx", "marginBottom" to "12rpx", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "backgroundColor" to "#edf7f1", "color" to "#266041", "fontSize" to "22rpx")), "toolbar-actions" to _pS(_uM("display" to "flex", "flexDirection" to "row")), "toolbar-actions-remove-water" to _pS(_uM("width" to "100%")), "toolbar-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "marginRight" to "18rpx", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginRight:last-child" to 0)), "toolbar-btn-primary" to _pS(_uM("flexGrow" to 2, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#266041")), "toolbar-btn-light" to _pS(_uM("borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#d7d9e0", "borderRightColor" to "#d7d9e0", "borderBottomColor" to "#d7d9e0", "borderLeftColor" to "#d7d9e0", "backgroundColor" to "#ffffff")), "toolbar-btn-select-all" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#f5f5f5")), "toolbar-btn-text" to _pS(_uM("fontSize" to "28rpx")), "toolbar-btn-text-primary" to _pS(_uM("color" to "#ffffff")), "small-check" to _uM("" to _uM<String, Any>("width" to "36rpx", "height" to "36rpx", "marginRight" to "12rpx"), ".toolbar-btn-select-all " to _uM<String, Any>("borderTopColor" to "#cccccc", "borderRightColor" to "#cccccc", "borderBottomColor" to "#cccccc", "borderLeftColor" to "#cccccc", "backgroundColor" to "#ffffff"), ".toolbar-btn-select-all .check-icon-active" to _uM<String, Any>("borderTopColor" to "#266041", "borderRightColor" to "#266041", "borderBottomColor" to "#266041", "borderLeftColor" to "#266041", "backgroundColor" to "#266041")), "toolbar-text" to _pS(_uM("color" to "#555555")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM("save-selected" to null, "save-single" to null, "retry-channel" to null, "error-guide" to null)
        var props = _nP(_uM("imgList" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }
        ), "imgDownLoadList" to _uM("type" to "Array", "default" to fun(): UTSArray<String> {
            return UTSArray<String>()
        }
        ), "savedIndexes" to _uM("type" to "Array", "default" to fun(): UTSArray<Boolean> {
            return UTSArray<Boolean>()
        }
        ), "failedIndexes" to _uM("type" to "Array", "default" to fun(): UTSArray<Boolean> {
            return UTSArray<Boolean>()
        }
        ), "showToolbar" to _uM("type" to "Boolean", "default" to true), "showButtons" to _uM("type" to "Boolean", "default" to true), "toolbarVariant" to _uM("type" to "String", "default" to "default"), "enableInnerScroll" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "imgList",
            "imgDownLoadList",
            "savedIndexes",
            "failedIndexes",
            "showToolbar",
            "showButtons",
            "toolbarVariant",
            "enableInnerScroll"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
