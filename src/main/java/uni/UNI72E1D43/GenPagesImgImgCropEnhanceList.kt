package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgImgCropEnhanceList : Page {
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
            val result = uni_getSystemInfoSync()
            if (result.windowHeight > 0) {
                this.loadingWrapHeight = result.windowHeight + "px"
            }
            val urls = toUTSObj__3(getGlobalData("cropEnhanceArg")).get("urls")
            if (UTSArray.isArray(urls)) {
                this.impImgUrls = urls as UTSArray<String>
                this.handleImprove()
                return
            }
            this.loading = false
        }, __ins)
    }
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var inheritAttrs = true
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var inject: Map<String, Map<String, Any?>> = _uM()
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM("ImgList" to GenComponentsPublicNoImgListClass)
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(
                        _uM(
                            "height" to "100%",
                            "backgroundColor" to "#ffffff"
                        )
                    ),
                    "loading-wrap" to _pS(
                        _uM(
                            "display" to "flex",
                            "alignItems" to "center",
                            "justifyContent" to "center"
                        )
                    ),
                    "loading-text" to _pS(
                        _uM(
                            "color" to "#999999",
                            "fontSize" to "30rpx"
                        )
                    )
                )
            }
    }
    @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_img_list = resolveComponent("img-list")
        return _cE("scroll-view", _uM(
            "class" to "page",
            "scroll-y" to "true"
        ), _uA(
            if (_ctx.resultImgArr.length > 0) {
                _cV(_component_img_list, _uM(
                    "key" to 0,
                    "img-list" to _ctx.resultImgArr,
                    "img-down-load-list" to _ctx.resultImgArr,
                    "saved-indexes" to _ctx.savedIndexes,
                    "failed-indexes" to _ctx.failedIndexes,
                    "show-toolbar" to (_ctx.resultImgArr.length > 0),
                    "toolbar-variant" to "remove-water",
                    "onSaveSelected" to _ctx.handleSaveSelected,
                    "onSaveSingle" to _ctx.handleSaveSingle
                ), null, 8, _uA(
                    "img-list",
                    "img-down-load-list",
                    "saved-indexes",
                    "failed-indexes",
                    "show-toolbar",
                    "onSaveSelected",
                    "onSaveSingle"
                ))
            } else {
                _cE("view", _uM(
                    "key" to 1,
                    "class" to "loading-wrap",
                    "style" to _nS(_uM(
                        "height" to _ctx.loadingWrapHeight
                    ))
                ), _uA(
                    _cE("text", _uM(
                        "class" to "loading-text"
                    ), _tD(if (_ctx.loading) "处理中..." else "暂无结果"), 1)
                ), 4)
            }
        ))
    }
    open var impImgUrls: UTSArray<String> by `$data`
    open var resultImgArr: UTSArray<String> by `$data`
    open var savedIndexes: UTSArray<Boolean> by `$data`
    open var failedIndexes: UTSArray<Boolean> by `$data`
    open var loadingWrapHeight: String by `$data`
    open var loading: Boolean by `$data`
    override fun `data`(): Map<String, Any> {
        return _uM(
            "impImgUrls" to UTSArray<String>(),
            "resultImgArr" to UTSArray<String>(),
            "savedIndexes" to UTSArray<Boolean>(),
            "failedIndexes" to UTSArray<Boolean>(),
            "loadingWrapHeight" to "100%",
            "loading" to false
        )
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    open var getNormalizedIndexes = ::gen_getNormalizedIndexes_fn
    open fun gen_getNormalizedIndexes_fn(rawIndexes: UTSArray<Any>): UTSArray<Number> {
        val result = UTSArray<Number>()
        run {
            var index: Number = 0
            while(index < rawIndexes.length){
                val itemIndex = safeNumber__1(getAnyArrayItem(rawIndexes, index), -1)
                if (itemIndex >= 0 && itemIndex < this.resultImgArr.length && result.indexOf(itemIndex) <= -1) {
                    result.push(itemIndex)
                }
                index++
            }
        }
        return result
    }
    open var getResultImageAt = ::gen_getResultImageAt_fn
    open fun gen_getResultImageAt_fn(index: Number): String {
        return safeString__1(getAnyArrayItem(this.resultImgArr, index))
    }
    open var setSaveState = ::gen_setSaveState_fn
    open fun gen_setSaveState_fn(index: Number, saved: Boolean, failed: Boolean) {
        if (index >= 0 && index < this.resultImgArr.length) {
            this.savedIndexes.set(index, saved)
            this.failedIndexes.set(index, failed)
        }
    }
    open var handleImprove = ::gen_handleImprove_fn
    open fun gen_handleImprove_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (numberEquals(this.impImgUrls.length, 0)) {
                this.loading = false
                return@w
            }
            this.loading = true
            uni_showLoading(ShowLoadingOptions(title = "处理中..."))
            try {
                val requests = this.impImgUrls.map(fun(item: String): UTSPromise<String> {
                    return wrapUTSPromise(suspend w1@{
                        try {
                            val resultObj = getResultObj__1(await(cropEnhance(_uO(
                                "image" to item
                            ))))
                            if (numberEquals(safeNumber__1(resultObj.get("status"), 0), 200) && safeString__1(resultObj.get("data")).length > 0) {
                                return@w1 safeString__1(resultObj.get("data"), DOERR_IMG__1)
                            }
                            return@w1 DOERR_IMG__1
                        }
                        catch (e: Throwable) {
                            reportException("pages/img/imgCropEnhanceList", "catch_97", e)
                            return@w1 DOERR_IMG__1
                        }
                    })
                })
                val arr = await(UTSPromise.all(requests))
                this.resultImgArr = arr
                this.savedIndexes = createBooleanArray__5(arr.length)
                this.failedIndexes = createBooleanArray__5(arr.length)
                this.showToast("处理成功")
            }
            finally {
                this.loading = false
                uni_hideLoading(null)
            }
        })
    }
    open var handleSaveSingle = ::gen_handleSaveSingle_fn
    open fun gen_handleSaveSingle_fn(event: Any) {
        val detail = toUTSObj__3(event)
        val indexes = this.getNormalizedIndexes(_uA<Any>(safeNumber__1(detail.get("index"), -1)))
        if (numberEquals(indexes.length, 0)) {
            this.showToast("图片不存在")
            return
        }
        this.saveImagesByIndexes(indexes)
    }
    open var handleSaveSelected = ::gen_handleSaveSelected_fn
    open fun gen_handleSaveSelected_fn(event: Any) {
        val rawIndexes = toUTSObj__3(event).get("indexes")
        val indexes: UTSArray<Any>
        if (UTSArray.isArray(rawIndexes))
        {
            indexes = rawIndexes as UTSArray<Any>
        } else {
            indexes = UTSArray()
        }
        val normalizedIndexes = this.getNormalizedIndexes(indexes)
        if (numberEquals(normalizedIndexes.length, 0)) {
            this.showToast("请先选择图片")
            return
        }
        this.saveImagesByIndexes(normalizedIndexes)
    }
    open var saveImagesByIndexes = ::gen_saveImagesByIndexes_fn
    open fun gen_saveImagesByIndexes_fn(indexes: UTSArray<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            var success: Number = 0
            var failed: Number = 0
            run {
                var index: Number = 0
                while(index < indexes.length){
                    val itemIndex = safeNumber__1(getAnyArrayItem(indexes, index), -1)
                    val imageValue = this.getResultImageAt(itemIndex)
                    if (itemIndex < 0 || imageValue.length == 0 || imageValue == DOERR_IMG__1) {
                        failed++
                        index++
                        continue
                    }
                    try {
                        await(saveImgSet(_uA(imageValue)))
                        this.setSaveState(itemIndex, true, false)
                        success++
                    }
                    catch (e: Throwable) {
                        reportException("pages/img/imgCropEnhanceList", "catch_144", e)
                        this.setSaveState(itemIndex, false, true)
                        failed++
                    }
                    index++
                }
            }
            this.showToast(if (success > 0) "成功保存" + success.toString(10) + "张图片" + (if (failed > 0) "，" + failed.toString(10) + "张失败" else "") else "保存失败")
        })
    }
}
