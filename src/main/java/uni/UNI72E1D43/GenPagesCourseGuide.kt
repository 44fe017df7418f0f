/*
 * Renders a scrollable guide page with a heading, a grid of platform cards built from
 * platformList, and a fixed list of questions and answers that ends with a copy button and a
 * membership link. Hooks registered in the constructor forward load, show, hide and unload to
 * stat_instance. On load they also call ensurePageHeight, which sets the reactive windowHeight
 * that the render uses to size the scroll view. Tapping a card passes its type to goCourse, and
 * the copy button and the membership link go through copyLink and goVip. Handlers are reached
 * through open function-valued properties, so reassigning one changes what the rendered handler
 * does.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.Fragment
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
 * Page component whose state lives in `$data` through delegated properties, while styles, props
 * and other component settings sit in the companion object.
 */
open class GenPagesCourseGuide : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // Report page lifecycle events to the statistics module
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }
        , __ins)
        // This is a second onLoad hook, and both registered hooks run on load. Until this one sets
        // windowHeight, it stays at its initial 0 and the scroll view's height falls back to
        // "100%".
        onLoad(fun(_: OnLoadOptions) {
            this.ensurePageHeight()
        }
        , __ins)
    }

    @Suppress("USELESS_CAST")
    override fun `$render`(): Any = with(this) {
        // The scroll view gets an explicit height so it has a bounded area to scroll in. A known
        // height of 640 becomes "640px", while 0 or less gives "100%". The trailing 4 marks the
        // style as dynamic for patching.
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true", "style" to _nS(_uM("height" to if (windowHeight > 0) {
            windowHeight + "px"
        } else {
            "100%"
        }
        ))), _uA(_cE("view", _uM("class" to "guide-container"), _uA(_cE("view", _uM("class" to "guide-hero"), _uA(_cE("text", _uM("class" to "guide-hero-title"), "一、如何获取链接"), _cE("text", _uM("class" to "guide-hero-desc"), "选择对应平台，按教程复制链接即可"))), _cE("view", _uM("class" to "platform-grid"), _uA(_cE(Fragment, null, RenderHelpers.renderList(platformList, fun(platform, _, _, _): VNode {
            // Each card is keyed by platform.type, so types should be unique within platformList.
            // The 8 with ["onClick"] marks onClick as the dynamic prop, the 1 on the name and
            // description texts marks dynamic text, and the 128 closing the list flags a keyed
            // fragment.
            return _cE("view", _uM("key" to platform.type, "class" to "platform-card", "onClick" to fun(){
                goCourse(platform.type)
            }
            ), _uA(_cE("text", _uM("class" to "platform-card-name"), _tD(platform.name), 1), _cE("text", _uM("class" to "platform-card-desc"), _tD(platform.desc), 1), _cE("text", _uM("class" to "platform-card-action"), "查看教程")), 8, _uA(
                "onClick"
            ))
        }
        ), 128))), _cE("view", _uM("class" to "faq-section"), _uA(_cE("text", _uM("class" to "faq-heading"), "二、常见问题"), _cE("text", _uM("class" to "faq-title"), "1.工具收费吗"), _cE("text", _uM("class" to "faq-desc"), "所有功能完全免费，不收取任何费用，觉得好用的亲能够推荐给身边的亲朋好友就是对我们最大的支持与厚爱啦，感谢"), _cE("text", _uM("class" to "faq-title"), "2.支持哪些平台"), _cE("text", _uM("class" to "faq-desc"), "小红薯、公众号、微薄、头条号、斗音、筷手、B站、QQ看点等"), _cE("text", _uM("class" to "faq-title"), "3.斗音视频较大，下载不下来怎么办"), _cE("text", _uM("class" to "faq-desc"), "如果斗音视频时长较长，视频文件较大，可以选择复制视频地址，然后用迅雷|浏览器下载"), _cE("text", _uM("class" to "faq-title"), "3.为什么解析成功了，还是有水印"), _cE("text", _uM("class" to "faq-desc"), "工具可以解析99%以上的视频，但是视频作者上传的视频本身就有水印的，暂无法去除。原视频是否有水印请查看对应的APP播放时是否有水印。"), _cE("text", _uM("class" to "faq-title"), "4.为什么会解析失败"), _cE("text", _uM("class" to "faq-desc"), "视频被删除，设置成私密，在审核中，都会解析失败"), _cE("text", _uM("class" to "faq-title"), "5.为什么会保存失败"), _cE("text", _uM("class" to "faq-desc"), "有两种情况，第一种，保存视频需要相册权限，请检查是否开启，第二种，视频如果超过200M，不能保存到手机相册，建议用APP下载"), _cE("view", _uM("class" to "faq-link-row"), _uA(_cE("text", _uM("class" to "highlight-link"), "https://www.videotool.example"), _cE("text", _uM("class" to "inline-copy", "onClick" to fun(){
            // Copies a literal that matches the text shown beside the button. The two are separate
            // literals, so changing the displayed link means changing gen_copyLink_fn as well.
            copyLink()
        }
        ), "复制", 8, _uA(
            "onClick"
        )))), _cE("text", _uM("class" to "faq-title"), "6.微薄IOS解析出来了，但是保存失败"), _cE("text", _uM("class" to "faq-desc"), "部分微薄视频IOS不支持，可以复制视频地址用PC或安卓手机下载，如果复制的视频下载地址无法打开，则该地址不可用，请切换通道重新解析或联系客服"), _cE("text", _uM("class" to "faq-title"), "7.不同通道有什么区别"), _cE("text", _uM("class" to "faq-desc"), "实现方式不同，如果解析不出来可以切换通道试下"), _cE("text", _uM("class" to "faq-title"), "8.会员有什么权益"), _cE("text", _uM("class" to "faq-desc"), _uA("全站功能畅用无广告，解析次数分别为50次、150次、300次(普通用户、会员、超级会员)，更多请查看", _cE("text", _uM("class" to "redcolor", "onClick" to fun(){
            // The membership link is placed inside the answer text's children, after a plain
            // string, so it reads inline at the end of the sentence.
            goVip()
        }
        ), "会员权益", 8, _uA(
            "onClick"
        ))))))))), 4)
    }

    /**
     * Reactive through the data map, so assigning it triggers a re-render. The render treats the
     * starting value of 0 as an unknown height.
     */
    open var windowHeight: Number by `$data`

    /**
     * Cards appear in the order of this array as built in data().
     */
    open var platformList: UTSArray<GuidePlatform> by `$data`

    /**
     * Builds the initial reactive state for each page instance: windowHeight at 0 and nine
     * platform entries. Each entry holds a type, a name and a short description, which the cards
     * use as their key, title and subtitle.
     */
    override fun data(): Map<String, Any?> {
        return _uM("windowHeight" to 0, "platformList" to _uA(
            GuidePlatform(linkType.dy, "斗音", "短视频链接教程"),
            GuidePlatform(linkType.ks, "筷手", "常见短视频平台"),
            GuidePlatform(linkType.xhs, "小红薯", "图文与短视频入口"),
            GuidePlatform(linkType.bili, "哔里哔里", "B站视频获取方式"),
            GuidePlatform(linkType.tth, "头条号", "资讯与视频内容"),
            GuidePlatform(linkType.weibo, "微薄", "微博内容复制教程"),
            GuidePlatform(linkType.sph, "视屏呺", "视屏呺内容复制教程"),
            GuidePlatform(linkType.doubao, "豆笣视频", "单独的视频解析入口"),
            GuidePlatform(linkType.doubaoimg, "豆笣图片", "单独的图片解析入口")
        ))
    }

    /**
     * The hooks and the render call these function-valued properties, not the gen_ methods
     * directly, so reassigning a property swaps the behaviour.
     */
    open var ensurePageHeight = ::gen_ensurePageHeight_fn

    // Use the system window height for the scroll view when it is known
    open fun gen_ensurePageHeight_fn() {
        val systemInfo = uni_getSystemInfoSync()
        // Only a positive height is taken. A reading of 0 leaves the current value in place, so
        // the render keeps the "100%" fallback.
        if (systemInfo.windowHeight > 0) {
            windowHeight = systemInfo.windowHeight
        }
    }

    open var copyLink = ::gen_copyLink_fn

    open fun gen_copyLink_fn() {
        // No success or fail callback is passed, so the outcome of the clipboard write is not
        // observed here.
        uni_setClipboardData(SetClipboardDataOptions(data = "https://www.videotool.example"))
    }

    open var goCourse = ::gen_goCourse_fn

    open fun gen_goCourse_fn(type: String) {
        // The type is appended to the query unchanged; for example, type "abc" opens
        // "/pages/course/index?type=abc".
        uni_navigateTo(NavigateToOptions(url = "/pages/course/index?type=" + type))
    }

    open var goVip = ::gen_goVip_fn

    open fun gen_goVip_fn() {
        // Delegates entirely to navigateVip and is triggered by the inline link in the last
        // answer.
        navigateVip()
    }

    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Computed once, on first access, from styles0, and later reads reuse that result.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * Because this is a getter, each read builds a new map. Its keys match the class names
         * used in the render.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The grid's -8rpx side margins cancel the cards' 8rpx outer margins, so the cards
                // line up with the container padding. A card width of 46% plus margins leaves room
                // for two cards per row.
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#f3f6fb")), "guide-container" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box", "backgroundColor" to "#f3f6fb")), "guide-hero" to _pS(_uM("paddingTop" to "36rpx", "paddingRight" to "32rpx", "paddingBottom" to "36rpx", "paddingLeft" to "32rpx", "marginBottom" to "24rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "backgroundImage" to "linear-gradient(135deg, #ffffff 0%, #f6f8ff 56%, #edf3ff 100%)", "backgroundColor" to "rgba(0,0,0,0)")), "guide-hero-title" to _pS(_uM("fontSize" to "42rpx", "fontWeight" to 700, "color" to "#1f2937")), "guide-hero-desc" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "26rpx", "lineHeight" to 1.7, "color" to "#5b6475")), "platform-grid" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "marginLeft" to "-8rpx", "marginRight" to "-8rpx", "marginBottom" to "24rpx")), "platform-card" to _pS(_uM("width" to "46%", "marginTop" to "8rpx", "marginRight" to "8rpx", "marginBottom" to "8rpx", "marginLeft" to "8rpx", "paddingTop" to "28rpx", "paddingRight" to "24rpx", "paddingBottom" to "28rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box", "borderTopLeftRadius" to "30rpx", "borderTopRightRadius" to "30rpx", "borderBottomRightRadius" to "30rpx", "borderBottomLeftRadius" to "30rpx", "backgroundColor" to "#ffffff")), "platform-card-name" to _pS(_uM("fontSize" to "30rpx", "fontWeight" to 600, "color" to "#1f2937")), "platform-card-desc" to _pS(_uM("marginTop" to "12rpx", "fontSize" to "24rpx", "lineHeight" to 1.2, "color" to "#6b7280")), "platform-card-action" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "24rpx", "fontWeight" to 600, "color" to "#266041")), "faq-section" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "backgroundColor" to "#ffffff", "boxSizing" to "border-box")), "faq-heading" to _pS(_uM("marginBottom" to "20rpx", "fontSize" to "34rpx", "color" to "#1f2937", "fontWeight" to 700)), "faq-title" to _pS(_uM("marginTop" to "20rpx", "marginBottom" to "14rpx", "fontSize" to "32rpx", "color" to "#333333", "fontWeight" to 700)), "faq-desc" to _pS(_uM("marginTop" to "10rpx", "lineHeight" to 1.7, "fontSize" to "26rpx", "color" to "#4b5563")), "faq-link-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "12rpx")), "highlight-link" to _pS(_uM("color" to "#266041", "fontSize" to "26rpx")), "inline-copy" to _pS(_uM("marginLeft" to "12rpx", "paddingLeft" to "12rpx", "paddingRight" to "12rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#266041", "color" to "#ffffff", "fontSize" to "22rpx")), "redcolor" to _pS(_uM("color" to "#ff4d4f")))
            }
    }
}
