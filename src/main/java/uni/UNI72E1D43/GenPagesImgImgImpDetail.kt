/*
 * Loads one image-improve record by the id in the page options and shows its source image and
 * improved image, with a button that saves the improved one. onLoad hands the id to getDetail,
 * which fills detail and then clears loading. The render uses detail to choose between the two
 * images and a status text. handleSave reads impRes from that same detail. Until getDetail
 * settles, the text reads as loading; afterwards, with detail still null, it reads as
 * record-missing.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * One image-improve record (opened from the history with ?id=): the original, the result and a save button.
 */
open class GenPagesImgImgImpDetail : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // getDetail is started without awaiting and its promise is not kept, so failures surface
        // only through its own catch.
        onLoad(fun(options: OnLoadOptions){
            this.getDetail(safeString__1(options["id"]))
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            if (_ctx.detail != null) {
                _cE("view", _uM("key" to 0, "class" to "content"), _uA(
                    _cE("text", _uM("class" to "label"), "原图"),
                    _cE("image", _uM("class" to "image", "src" to pickFirstNonEmptyString(_uA(_ctx.detail!!["link"], _ctx.detail!!["image"], _ctx.detail!!["url"])), "mode" to "widthFix"), null, 8, _uA("src")),
                    _cE("text", _uM("class" to "label"), "提升结果"),
                    _cE("image", _uM("class" to "image", "src" to safeString__1(_ctx.detail!!["impRes"]), "mode" to "widthFix"), null, 8, _uA("src")),
                    _cE("view", _uM("class" to "btn btn-confirm", "onClick" to _ctx.handleSave), _uA(
                        _cE("text", _uM("class" to "text-inherit"), "保存")
                    ), 8, _uA("onClick"))
                ))
            } else {
                // The fallback text depends only on loading: while the fetch runs it shows the
                // loading text, and once finally clears loading it shows the record-missing text,
                // which also covers a failed fetch.
                _cE("text", _uM("key" to 1, "class" to "empty-text"), _tD(if (_ctx.loading) "加载中..." else "记录不存在"), 1)
            }
        ))
    }
    /**
     * Null until getDetail succeeds; the render uses it to switch between the content and the
     * fallback text.
     */
    open var detail: UTSJSONObject? by `$data`
    /**
     * Starts true so the first frame shows the loading text; only getDetail's finally sets it
     * false.
     */
    open var loading: Boolean by `$data`
    @Suppress("USELESS_CAST")
    override fun data(): Map<String, Any?> {
        return _uM("detail" to null, "loading" to true)
    }
    open var showToast = ::gen_showToast_fn
    open var getDetail = ::gen_getDetail_fn
    open var handleSave = ::gen_handleSave_fn
    open fun gen_showToast_fn(msg: String) {
        toast.info(msg)
    }
    /**
     * Rejects an empty id before any request, then treats any status other than 200 as an error
     * carrying the server msg; a missing status reads as 0 and so fails. Errors are reported and
     * toasted, not rethrown, so the returned promise settles normally and detail stays null.
     */
    open fun gen_getDetail_fn(id: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                if (id.length == 0) {
                    throw UTSError("记录参数缺失")
                }
                val resObj = getResultObj__1(await(imgImproveDetail(_uO("_id" to id))))
                if (!numberEquals(safeNumber__1(resObj["status"], 0), 200)) {
                    throw UTSError(safeString__1(resObj["msg"], "加载失败"))
                }
                // detail is assigned only after the status check passes, so a failed load never
                // fills it.
                this.detail = toUTSObj__3(resObj["data"])
            }
            catch (e: Throwable) {
                reportException("pages/img/imgImpDetail", "catch_getDetail", e)
                this.showToast(formatError__1(e, "加载失败"))
            }
            finally {
                this.loading = false
            }
        })
    }
    /**
     * Saves only the improved image; with no detail or an empty impRes it toasts and returns
     * before the loading overlay appears.
     */
    open fun gen_handleSave_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // The safe call makes a null detail go through the same empty-URL check as a missing
            // impRes.
            val url = safeString__1(this.detail?.get("impRes"))
            if (url.length == 0) {
                this.showToast("该图片未生成")
                return@w
            }
            uni_showLoading(ShowLoadingOptions(title = "下载中", mask = true))
            try {
                // saveImgSet takes a list; here it gets the single improved URL.
                await(saveImgSet(_uA(url)))
            }
            catch (e: Throwable) {
                reportException("pages/img/imgImpDetail", "catch_handleSave", e)
                uni_hideLoading(null)
                this.showToast(formatError__1(e, "保存失败"))
            }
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
