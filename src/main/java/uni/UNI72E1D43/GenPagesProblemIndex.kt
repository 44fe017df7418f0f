package uni.UNI72E1D43

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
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
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.toString

open class GenPagesProblemIndex : Page {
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
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "panel"), _uA(
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.faqList, { item: FaqItem, index: Number, _: Number, _: Any? ->
                    _cE("view", _uM("key" to ("" + index.toString(10)), "class" to "faq-item"), _uA(
                        _cE("text", _uM("class" to "faq-title"), _tD(item.title), 1),
                        _cE("text", _uM("class" to "faq-text"), _tD(item.text), 1)
                    ))
                }), 128)
            ))
        ))
    }
    open var faqList: UTSArray<FaqItem> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("faqList" to _uA(FaqItem("1. \u5de5\u5177\u6536\u8d39\u5417", "publicno \u76f8\u5173\u529f\u80fd\u53ef\u76f4\u63a5\u4f7f\u7528\uFF0C\u4E0D\u6536\u53D6\u989D\u5916\u8D39\u7528\u3002"), FaqItem("2. \u652F\u6301\u54EA\u4E9B\u5E73\u53F0", "\u652F\u6301\u5C0F\u7EA2\u85AF\u3001\u516C\u4F17\u53F7\u3001\u5FAE\u535A\u3001\u5934\u6761\u53F7\u3001\u6597\u97F3\u3001\u7B77\u624B\u3001B \u7AD9\u3001QQ \u770B\u70B9\u7B49\u5E38\u89C1\u5E73\u53F0\u3002"), FaqItem("3. \u89C6\u9891\u8F83\u5927\u4E0B\u8F7D\u4E0D\u4E0B\u6765\u600E\u4E48\u529E", "\u53EF\u4EE5\u5148\u590D\u5236\u89C6\u9891\u5730\u5740\uFF0C\u518D\u7528\u6D4F\u89C8\u5668\u6216\u4E0B\u8F7D\u5DE5\u5177\u6253\u5F00\u3002"), FaqItem("4. \u4E3A\u4EC0\u4E48\u89E3\u6790\u6210\u529F\u4E86\u8FD8\u662F\u6709\u6C34\u5370", "\u5982\u679C\u539F\u89C6\u9891\u672C\u8EAB\u5C31\u5E26\u6C34\u5370\uFF0C\u89E3\u6790\u540E\u4E5F\u65E0\u6CD5\u53BB\u9664\u3002"), FaqItem("5. \u4E3A\u4EC0\u4E48\u4F1A\u89E3\u6790\u5931\u8D25", "\u89C6\u9891\u88AB\u5220\u9664\u3001\u8BBE\u4E3A\u79C1\u5BC6\u3001\u5BA1\u6838\u4E2D\uFF0C\u90FD\u4F1A\u5BFC\u81F4\u89E3\u6790\u5931\u8D25\u3002"), FaqItem("6. \u4E3A\u4EC0\u4E48\u4F1A\u4FDD\u5B58\u5931\u8D25", "\u901A\u5E38\u662F\u76F8\u518C\u6743\u9650\u672A\u5F00\u542F\uFF0C\u6216\u89C6\u9891\u6587\u4EF6\u592A\u5927\uFF0C\u5EFA\u8BAE\u6539\u7528\u6D4F\u89C8\u5668\u4E0B\u8F7D\u3002"), FaqItem("7. iOS \u90E8\u5206\u89C6\u9891\u4FDD\u5B58\u5931\u8D25\u600E\u4E48\u529E", "\u53EF\u590D\u5236\u89C6\u9891\u5730\u5740\uFF0C\u7528\u7535\u8111\u6216\u5B89\u5353\u624B\u673A\u4E0B\u8F7D\uFF1B\u5982\u679C\u5730\u5740\u4E5F\u65E0\u6CD5\u6253\u5F00\uFF0C\u8BF7\u5207\u6362\u901A\u9053\u91CD\u8BD5\u3002"), FaqItem("8. \u4E0D\u540C\u901A\u9053\u6709\u4EC0\u4E48\u533A\u522B", "\u4E0D\u540C\u901A\u9053\u5E95\u5C42\u5B9E\u73B0\u4E0D\u540C\uFF0C\u67D0\u4E2A\u901A\u9053\u5931\u8D25\u65F6\u53EF\u5207\u6362\u5907\u7528\u901A\u9053\u3002")))
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
         }
        var inheritAttrs = true
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var emits: Map<String, Any?> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff")), "panel" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "faq-item" to _pS(_uM("marginBottom" to "28rpx")), "faq-title" to _pS(_uM("color" to "#222222", "fontSize" to "30rpx", "fontWeight" to 600)), "faq-text" to _pS(_uM("marginTop" to "10rpx", "color" to "#666666", "fontSize" to "28rpx", "lineHeight" to "42rpx")))
            }
        
        var inject: Map<String, Map<String, Any?>> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
