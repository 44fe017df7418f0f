package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions

/**
 * The course of one platform (the type query, a link type): how to copy its share link, or for
 * spdown the download address, with the tool's address and the service's WeChat to copy.
 */
open class GenPagesCourseIndex : Page {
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
        onLoad(fun(options: OnLoadOptions) {
            this.type = safeString(options["type"], linkType.dy)
            this.ensurePageHeight()
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val name = safeString(courseNames[_ctx.type], "短视频")
        val steps = if (_ctx.type == linkType.spdown) {
            _uA("1. 在解析结果中点击「复制链接」，复制视频的下载地址", "2. 打开视频下载器，点击「一键粘贴并下载视频」", "3. 地址需以http开头，下载完成后自动保存到相册")
        } else {
            _uA("1. 打开" + name + "APP，找到要保存的作品", "2. 点击分享按钮，选择「复制链接」", "3. 回到本工具，点击「粘贴并解析」即可保存无水印作品")
        }
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true", "style" to _nS(_uM("height" to if (_ctx.windowHeight > 0) {
            _ctx.windowHeight + "px"
        } else {
            "100%"
        }))), _uA(
            _cE("text", _uM("class" to "course-title"), _tD(if (_ctx.type == linkType.spdown) "视频下载器使用教程" else name + "链接获取教程"), 1),
            _cE(Fragment, null, RenderHelpers.renderList(steps, fun(step, index, __index, _cached): Any {
                return _cE("text", _uM("key" to index, "class" to "course-step"), _tD(step), 1)
            }), 128),
            _cE("view", _uM("class" to "link-row"), _uA(
                _cE("text", _uM("class" to "highlight-link"), "https://www.videotool.example"),
                _cE("text", _uM("class" to "inline-copy", "onClick" to _ctx.copyLink), "复制", 8, _uA("onClick"))
            )),
            _cE("view", _uM("class" to "link-row"), _uA(
                _cE("text", _uM("class" to "contact-text"), "客服微信：" + courseWechat),
                _cE("text", _uM("class" to "inline-copy", "onClick" to _ctx.copyWechat), "复制", 8, _uA("onClick"))
            )),
            _cE("view", _uM("class" to "btn-row"), _uA(
                _cE("text", _uM("class" to "btn", "onClick" to _ctx.goContact), "联系客服", 8, _uA("onClick")),
                _cE("text", _uM("class" to "btn btn-primary", "onClick" to _ctx.goParse), "去解析", 8, _uA("onClick"))
            ))
        ), 4)
    }
    open var type: String by `$data`
    open var windowHeight: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("type" to "", "windowHeight" to 0)
    }
    open var ensurePageHeight = ::gen_ensurePageHeight_fn
    open fun gen_ensurePageHeight_fn() {
        val systemInfo = uni_getSystemInfoSync()
        if (systemInfo.windowHeight > 0) {
            this.windowHeight = systemInfo.windowHeight
        }
    }
    open var copyLink = ::gen_copyLink_fn
    open fun gen_copyLink_fn() {
        uni_setClipboardData(SetClipboardDataOptions(data = "https://www.videotool.example"))
    }
    open var copyWechat = ::gen_copyWechat_fn
    open fun gen_copyWechat_fn() {
        uni_setClipboardData(SetClipboardDataOptions(data = courseWechat))
    }
    open var goContact = ::gen_goContact_fn
    open fun gen_goContact_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/user/contact"))
    }
    open var goParse = ::gen_goParse_fn
    // Back to the parse page this course was opened from, or open it
    open fun gen_goParse_fn() {
        val route = if (this.type == linkType.spdown) "pages/spdown/index" else "pages/publicno/index"
        val pages = getCurrentPages()
        var i = pages.length.toInt() - 1
        while (i >= 0 && pages[i].route != route) {
            i--
        }
        if (i >= 0) {
            uni_navigateBack(NavigateBackOptions(delta = pages.length.toInt() - 1 - i))
        } else {
            uni_navigateTo(NavigateToOptions(url = "/" + route))
        }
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

/**
 * The service's WeChat, as the contact page shows it.
 */
const val courseWechat = "example_wechat"

/**
 * Each link type's platform name, as the course guide lists it.
 */
val courseNames = _uM<String, String>(linkType.dy to "斗音", linkType.ks to "筷手", linkType.xhs to "小红薯", linkType.bili to "哔里哔里", linkType.tth to "头条号", linkType.weibo to "微薄", linkType.sph to "视屏呺", linkType.doubao to "豆笣视频", linkType.doubaoimg to "豆笣图片")
