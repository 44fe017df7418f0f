/*
 * Renders a static, scrollable membership service agreement page with a title and six body
 * paragraphs. The constructor hooks the page's load, show, hide and unload events to stat_instance
 * and passes the page itself each time. The companion's setup reads the window height and returns
 * a render function that rebuilds the element tree on each render. That tree uses the "page",
 * "title" and "body" classes defined in styles0, which styles merges lazily.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.plus

open class GenPagesVipAgreement : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins = __ins, __renderer = __renderer) {
        // Each hook is registered against __ins, so it fires only for this page instance and
        // passes this to the matching stat_instance call.
        onLoad({ _: OnLoadOptions ->
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
        }, __ins)
    }
    companion object {
        /**
         * Runs during component setup, when getCurrentInstance is non-null. The !! throws if it is
         * called outside setup.
         */
        var setup: (GenPagesVipAgreement) -> Any? = fun(props: GenPagesVipAgreement): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVipAgreement
            val _cache = __ins.renderCache
            // Window height is read once when the page is set up
            val windowHeight = getWindowInfo().windowHeight
            return fun(): Any? {
                // The height is a fixed pixel string, for example 800 becomes "800px". Scrolling
                // comes from scroll-y, so text longer than the window scrolls inside this view.
                return _cE("scroll-view", _uM("scroll-y" to "true", "style" to _nS(_uM("height" to unref(windowHeight) + "px")), "class" to "page"), _uA(
                    _cE("text", _uM("class" to "title"), "会员服务协议"),
                    _cE("text", _uM("class" to "body"), "会员提供本应用内展示的使用额度及专属权益。购买前请确认所选等级、期限及 Apple 显示的价格。"),
                    _cE("text", _uM("class" to "body"), "iOS 月会员与季度会员均为自动续期订阅，周期分别为1个月和3个月，除非取消，将按 Apple 确认界面显示的价格自动续费。可在 Apple 账户的订阅设置中管理或取消，取消后当前周期权益保留至到期。Android 兑换会员不自动续费。"),
                    _cE("text", _uM("class" to "body"), "订阅权益及到期时间以 Apple 已验证交易为准，不重复累计月数。终身会员为非消耗型项目，一次购买、不自动续费，有效期统一显示为 2099-09-09。购买终身会员不会自动取消已有订阅，请自行在 Apple 账户中取消。"),
                    _cE("text", _uM("class" to "body"), "自动续期订阅的等级切换及生效时间以 Apple 确认界面为准。有效超级会员不能购买普通套餐。已拥有终身会员不能购买同等级套餐；普通终身会员仅可完整购买超级终身会员。"),
                    _cE("text", _uM("class" to "body"), "购买和恢复前须完成 Apple 登录或手机号验证，权益绑定应用主账号。Apple 登录无需绑定手机号；验证绑定手机号后可同步同手机号的小程序会员。账号合并须确认，保留原订单和交易归属；恢复购买不能转移其他账号的交易。"),
                    _cE("text", _uM("class" to "body"), "购买由 Apple 处理，价格及付款确认以 Apple 界面为准。如需申请退款，请通过 Apple 官方购买记录提交申请。权益未到账时请使用恢复购买或查询订单。")
                ), 4)
            }
        }
        /**
         * No props, events, injections or child components are declared, so the page takes no
         * input from its caller.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var components = _uM<String, CreateVueComponent>()
        /**
         * The merged result is computed once, on first access, and reused for every later read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * A getter with no backing field, so each read builds a new map. The class names here must
         * match the "class" values used in setup's render.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#ffffff", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx")), "title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#333333", "marginBottom" to "24rpx")), "body" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "46rpx", "color" to "#555555", "marginBottom" to "24rpx")))
            }
    }
}
