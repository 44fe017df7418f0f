package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

open class GenPagesImgImgImproveList : Page {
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
        onLoad(fun(_) {
            val sys = getSystemInfoSync()
            if (sys.windowHeight > 0) {
                loadingWrapHeight = sys.windowHeight + "px"
            }
            val params = toUTSObj__3(getGlobalData("impImgArg"))
            val urls = params["urls"]
            if (UTSArray.isArray(urls)) {
                impImgUrls = urls as UTSArray<String>
                removeType = safeNumber__1(params["removeType"], 1)
                this.handleImprove()
            } else {
                loading = false
            }
        }, __ins)
    }

    override fun `$render`(): Any? {
        val _cache = this.`$`.renderCache
        val _component_img_list = resolveComponent("img-list")
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            if (resultImgArr.length > 0) {
                _cV(_component_img_list, _uM("key" to 0, "img-list" to resultImgArr, "img-down-load-list" to resultImgArr, "saved-indexes" to savedIndexes, "failed-indexes" to failedIndexes, "show-toolbar" to (resultImgArr.length > 0), "toolbar-variant" to "remove-water", "onSaveSelected" to handleSaveSelected, "onSaveSingle" to handleSaveSingle), null, 8, _uA(
                    "img-list",
                    "img-down-load-list",
                    "saved-indexes",
                    "failed-indexes",
                    "show-toolbar",
                    "onSaveSelected",
                    "onSaveSingle"
                ))
            } else {
                _cE("view", _uM("key" to 1, "class" to "loading-wrap", "style" to _nS(_uM("height" to loadingWrapHeight))), _uA(
                    _cE("text", _uM("class" to "loading-text"), _tD(if (loading) "处理中..." else "暂无结果"), 1)
                ), 4)
            }
        ))
    }

    open var removeType: Number by `$data`
    open var impImgUrls: UTSArray<String> by `$data`
    open var resultImgArr: UTSArray<String> by `$data`
    open var savedIndexes: UTSArray<Boolean> by `$data`
    open var failedIndexes: UTSArray<Boolean> by `$data`
    open var loadingWrapHeight: String by `$data`
    open var loading: Boolean by `$data`
    open override fun data(): Map<String, Any?> {
        return _uM("removeType" to 1, "impImgUrls" to UTSArray<String>(), "resultImgArr" to UTSArray<String>(), "savedIndexes" to UTSArray<Boolean>(), "failedIndexes" to UTSArray<Boolean>(), "loadingWrapHeight" to "100%", "loading" to false)
    }

    open val showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }

    open val getNormalizedIndexes = ::gen_getNormalizedIndexes_fn
    open fun gen_getNormalizedIndexes_fn(rawIndexes: UTSArray<Any>): UTSArray<Number> {
                val result = UTSArray<Number>()
                var i: Number = 0
                while(i < rawIndexes.length){
                    val index = safeNumber__1(getAnyArrayItem(rawIndexes, i), -1)
                    if (index < 0 || index >= resultImgArr.length || result.indexOf(index) > -1) {
                        i++
                        continue
                    }
                    result.push(index)
                    i++
                }
                return result
    }

    open val getResultImageAt = ::gen_getResultImageAt_fn
    open fun gen_getResultImageAt_fn(index: Number): String {
                return safeString__1(getAnyArrayItem(resultImgArr, index))
    }

    open val setSaveState = ::gen_setSaveState_fn
    open fun gen_setSaveState_fn(index: Number, saved: Boolean, failed: Boolean) {
                if (index < 0 || index >= resultImgArr.length) {
                    return
                }
                savedIndexes[index] = saved
                failedIndexes[index] = failed
    }

    open val handleImprove = ::gen_handleImprove_fn
    open fun gen_handleImprove_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
                if (numberEquals(impImgUrls.length, 0)) {
                    loading = false
                    return@w
                }
                loading = true
                showLoading(ShowLoadingOptions(title = "处理中..."))
                try {
                    val results = await(UTSPromise.all(impImgUrls.map(fun(item): UTSPromise<String> {
                        return wrapUTSPromise(suspend w1@{
                            try {
                                if (numberEquals(removeType, 1)) {
                                    val res = await(aiImprove(_uO("url" to item)))
                                    val resObj = getResultObj__1(res)
                                    if (numberEquals(safeNumber__1(resObj["status"], 0), 200) && safeString__1(resObj["data"]).length != 0) {
                                        return@w1 safeString__1(resObj["data"], DOERR_IMG)
                                    }
                                    return@w1 DOERR_IMG
                                }
                                if (numberEquals(removeType, 5)) {
                                    val res = await(imgImproveFc(_uO("link" to item)))
                                    val resObj = getResultObj__1(res)
                                    if (numberEquals(safeNumber__1(resObj["status"], 0), 200) && safeString__1(resObj["data"]).length != 0) {
                                        return@w1 safeString__1(resObj["data"], DOERR_IMG)
                                    }
                                    return@w1 DOERR_IMG
                                }
                                if (numberEquals(removeType, 2)) {
                                    val res = await(imgImprove2(_uO("link" to item)))
                                    val resObj = getResultObj__1(res)
                                    if (numberEquals(safeNumber__1(resObj["status"], 0), 200) && safeString__1(resObj["data"]).length != 0) {
                                        return@w1 safeString__1(resObj["data"], DOERR_IMG)
                                    }
                                    return@w1 DOERR_IMG
                                }
                                val res = await(imgImproveBd(_uO("image" to item)))
                                val resObj = getResultObj__1(res)
                                val data = toUTSObj__3(resObj["data"])
                                if (numberEquals(safeNumber__1(resObj["status"], 0), 200) && safeString__1(data["url"]).length != 0) {
                                    return@w1 safeString__1(data["url"], DOERR_IMG)
                                }
                                return@w1 DOERR_IMG
                            } catch (e: Throwable) {
                                reportException("pages/img/imgImproveList", "catch_131", e)
                                return@w1 DOERR_IMG
                            }
                        })
                    })))
                        resultImgArr = results
                        savedIndexes = createBooleanArray__4(results.length)
                        failedIndexes = createBooleanArray__4(results.length)
                        showToast(if (results.all { it == DOERR_IMG }) "提升失败" else "提升成功")
                } finally {
                    loading = false
                    hideLoading()
                }
        })
    }

    open val handleSaveSingle = ::gen_handleSaveSingle_fn
    open fun gen_handleSaveSingle_fn(event: Any) {
        val detail = toUTSObj__3(event)
        val indexes = this.getNormalizedIndexes(_uA<Any>(
            safeNumber__1(detail["index"], -1)
        ))
        if (numberEquals(indexes.length, 0)) {
            showToast("图片不存在")
            return
        }
        this.saveImagesByIndexes(indexes)
    }

    open val handleSaveSelected = ::gen_handleSaveSelected_fn
    open fun gen_handleSaveSelected_fn(event: Any) {
        val detail = toUTSObj__3(event)
        val rawIndexes = detail["indexes"]
        val indexes = if (UTSArray.isArray(rawIndexes)) {
            rawIndexes as UTSArray<Any>
        } else {
            UTSArray<Any>()
        }
        val normalizedIndexes = this.getNormalizedIndexes(indexes)
        if (numberEquals(normalizedIndexes.length, 0)) {
            showToast("请先选择图片")
            return
        }
        this.saveImagesByIndexes(normalizedIndexes)
    }

    open val saveImagesByIndexes = ::gen_saveImagesByIndexes_fn
    open fun gen_saveImagesByIndexes_fn(indexes: UTSArray<Number>): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
                var successCount: Number = 0
                var failedCount: Number = 0
                var i: Number = 0
                while (i < indexes.length) {
                    val index = safeNumber__1(getAnyArrayItem(indexes, i), -1)
                    val url = this.getResultImageAt(index)
                    if (index < 0 || url.length == 0) {
                        failedCount++
                        i++
                        continue
                    }
                    try {
                        await(saveImgSet(_uA(
                            url
                        )))
                        setSaveState(index, true, false)
                        successCount++
                    } catch (e: Throwable) {
                        reportException("pages/img/imgImproveList", "catch_178", e)
                        setSaveState(index, false, true)
                        failedCount++
                    }
                    i++
                }
                showToast(if (successCount > 0) "成功保存" + successCount.toString(10) + "张图片" + (if (failedCount > 0) "，" + failedCount.toString(10) + "张失败" else "") else "保存失败")
        })
    }

    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff")), "loading-wrap" to _pS(_uM("display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _pS(_uM("color" to "#999999", "fontSize" to "30rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("ImgList" to GenComponentsPublicNoImgListClass)
    }
}
