/*
 * Drives a login-or-bind screen with three modes read from the page query: login, bindPhone and
 * bindApple. The chosen mode sets the text and which buttons appear. The phone path runs a one-tap
 * verification pre-login, then opens a dialog page and waits for global events to report success
 * or close. The Apple path awaits an authorization code and a server login in one coroutine. Both
 * paths share a busy flag and two closure booleans, succeeded and alive, which stop double
 * navigation and stop callbacks from acting after the page has unloaded.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.getUniVerifyManager as uni_getUniVerifyManager
import io.dcloud.uniapp.extapi.getWindowInfo as uni_getWindowInfo
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginSuccess

/**
 * The constructor only forwards page lifecycle events to stat_instance; the login behaviour is
 * wired separately inside setup.
 */
open class GenPagesUserAppLogin : Page {
    @Suppress("UNUSED_PARAMETER")
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        // These hooks run alongside the onLoad and onUnload hooks that setup registers, so
        // statistics and login state are handled independently.
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }, __ins)
    }
    companion object {
        /**
         * Runs once per page instance. The refs and local vars declared here are closed over by
         * every handler and by the returned render function, so they hold per-page state.
         */
        var setup = fun(_: GenPagesUserAppLogin):Any {
            val __ins = getCurrentInstance()!!
            val __com = __ins.proxy as GenPagesUserAppLogin
            val __renderCache = __ins?.renderCache
            // Read once at setup and used as a fixed pixel height for the scroll view and as the
            // minimum height of its content.
            val windowHeight = uni_getWindowInfo().windowHeight
            val userStore = useUserStore()
            // Holds the store's userInfo object; onLoad reads sessionToken from it and the render
            // function reads historySyncPending.
            val userInfo = userStore.userInfo
            // Only onLoad changes this: it becomes bindPhone or bindApple when the query asks for
            // one, and otherwise stays login.
            val action = ref<String>("login")
            val returnToPrevious = ref(false)
            // Shared guard for both login paths; while true, each entry point returns early and
            // both buttons render disabled.
            val busy = ref(false)
            // Set only by onSuccess. It keeps onPhoneSuccess from navigating a second time and
            // stops onUnload from emitting the closed event.
            var succeeded = false
            // Cleared in onUnload; the async continuations check it so they do nothing once the
            // page is gone.
            var alive = true
            val hasApple = computed<Boolean>(fun(): Boolean {
                return false
            }
            )
            // Any action other than the two bind values falls through to the login title;
            // description below uses the same three-way choice.
            val title = computed<String>(fun(): String {
                return if (action.value == "bindPhone") {
                    "绑定手机号"
                } else if (action.value == "bindApple") {
                    "绑定 Apple 登录"
                } else {
                    "登录账号"
                }
            }
            )
            val description = computed<String>(fun(): String {
                return if (action.value == "bindPhone") {
                    "验证手机号后，同步同手机号的小程序会员。"
                } else if (action.value == "bindApple") {
                    "绑定后可在 iPad 和 iPhone 使用 Apple 身份登录原会员账号。"
                } else {
                    "登录后同步账号与会员，换设备也能继续使用。"
                }
            }
            )
            // Only a UTSError contributes its own message; any other thrown value, including null,
            // gets the generic retry text.
            fun gen_errorMessage_fn(error: Any?): String {
                return if (error is UTSError) {
                    error.message
                } else {
                    "操作失败，请重试"
                }
            }
            val errorMessage = ::gen_errorMessage_fn
            // Picks navigation by mode. For example, action login with returnToPrevious false
            // switches to the user tab, while bindPhone, bindApple, or login with returnToPrevious
            // true goes back one page. The success event is emitted only from the navigation's
            // success callback.
            fun gen_onSuccess_fn() {
                if (!alive) {
                    return
                }
                succeeded = true
                if (action.value == "login" && !returnToPrevious.value) {
                    uni_switchTab(SwitchTabOptions(url = "/pages/user/index", success = fun(_){
                        uni__emit("phone-login-success", null)
                    }
                    ))
                } else {
                    uni_navigateBack(NavigateBackOptions(success = fun(_){
                        uni__emit("phone-login-success", null)
                    }
                    ))
                }
            }
            val onSuccess = ::gen_onSuccess_fn
            // Wrapped in a UTSPromise so the click handler can start it without awaiting. The busy
            // check sits before the try, so a rejected second click leaves busy untouched.
            fun gen_loginApple_fn(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (busy.value) {
                        return@w
                    }
                    busy.value = true
                    try {
                        // A failure here or in completeAccountLogin skips the toast and navigation
                        // and lands in the catch below.
                        val authorizationCode = await(appleAuthorizationCode())
                        // The server action is bind only in bindApple mode; login mode sends login
                        // together with the same authorization code.
                        await(completeAccountLogin("appleLoginApp", _uO("action" to if (action.value == "bindApple") {
                            "bind"
                        } else {
                            "login"
                        }
                        , "authorizationCode" to authorizationCode)))
                        // The page may have unloaded during the awaits; returning here still runs
                        // the finally block.
                        if (!alive) {
                            return@w
                        }
                        uni_showToast(ShowToastOptions(title = "登录成功", icon = "none"))
                        onSuccess()
                    }
                     catch (e: Throwable) {
                        reportException("pages/user/appLogin", "catch_86", e)
                        uni_showToast(ShowToastOptions(title = errorMessage(e), icon = "none"))
                    }
                     finally {
                        // Runs on every exit from the try, including the early return after
                        // unload, so busy never stays set once this coroutine ends.
                        busy.value = false
                    }
                }
                )
            }
            val loginApple = ::gen_loginApple_fn
            // Unlike loginApple, busy stays true after a successful pre-login. It is cleared only
            // by a failure callback, the catch, or onPhoneClosed when the dialog reports closing.
            fun gen_loginPhone_fn() {
                if (busy.value) {
                    return
                }
                busy.value = true
                try {
                    // The success and fail callbacks arrive asynchronously after this call
                    // returns, so the try/catch around it only covers errors thrown while starting
                    // the request.
                    uni_getUniVerifyManager().preLogin(UniVerifyManagerPreLoginOptions(success = fun(data: UniVerifyManagerPreLoginSuccess){
                        if (!alive) {
                            return
                        }
                        // Each pre-login field is URI-encoded so that characters such as & or = in
                        // the slogan or URL cannot break the query. In bindPhone mode the query
                        // starts with action=bind; in both other modes it is action=login.
                        uni_openDialogPage(OpenDialogPageOptions(url = StringBuilder("/pages/user/univerifyDialog?fromChooser=1&action=").append(if (action.value == "bindPhone") {
                            "bind"
                        } else {
                            "login"
                        }
                        ).append("&number=").append(encodeURIComponent(data.number)).append("&slogan=").append(encodeURIComponent(data.slogan)).append("&privacyName=").append(encodeURIComponent(data.privacyName)).append("&privacyUrl=").append(encodeURIComponent(data.privacyUrl)).toString(), animationType = "slide-in-bottom", fail = fun(error: OpenDialogPageFail){
                            // If the dialog cannot open, no close event will come, so busy must be
                            // reset here to re-enable the buttons.
                            reportException("pages/user/appLogin", "fail_95", error)
                            busy.value = false
                            uni_showToast(ShowToastOptions(title = error.errMsg, icon = "none"))
                        }
                        ))
                    }
                    , fail = fun(error: UniVerifyManagerPreLoginFail){
                        // Pre-login failure shows a modal instead of a toast. The message depends
                        // on the mode, and showCancel false leaves only the confirm button.
                        reportException("pages/user/appLogin", "fail_96", error)
                        busy.value = false
                        uni_showModal(ShowModalOptions(title = "手机号验证暂不可用", content = if (action.value == "bindPhone") {
                            "请在有 SIM 卡、支持运营商一键验证的手机上绑定手机号，再回到 iPad 登录同一 Apple 身份。"
                        } else {
                            "可使用 Apple 登录；原手机号会员请在支持一键验证的手机上登录并绑定 Apple。"
                        }
                        , showCancel = false))
                    }
                    ))
                }
                 catch (e: Throwable) {
                    reportException("pages/user/appLogin", "catch_97", e)
                    busy.value = false
                    uni_showToast(ShowToastOptions(title = errorMessage(e), icon = "none"))
                }
            }
            val loginPhone = ::gen_loginPhone_fn
            // Handler for the dialog's success event. The succeeded check stops a repeated event
            // from navigating twice.
            fun gen_onPhoneSuccess_fn() {
                if (alive && !succeeded) {
                    onSuccess()
                }
            }
            val onPhoneSuccess = ::gen_onPhoneSuccess_fn
            // Handler for the dialog's close event; resetting busy re-enables both buttons.
            fun gen_onPhoneClosed_fn() {
                busy.value = false
            }
            val onPhoneClosed = ::gen_onPhoneClosed_fn
            // Both the target URL and the title are encoded into the dialog page's query.
            fun gen_openAgreement_fn(url: String, title: String) {
                uni_openDialogPage(OpenDialogPageOptions(url = "/pages/user/agreementDialog?url=" + encodeURIComponent(url) + "&title=" + encodeURIComponent(title)))
            }
            val openAgreement = ::gen_openAgreement_fn
            // Parses the query, checks the session, then subscribes to the dialog events.
            onLoad(fun(options: OnLoadOptions){
                val actionParam = normalizeJSONObject(options).getString("action")
                // Only the exact string 1 enables returning to the previous page; a missing value
                // or any other value keeps the default tab switch after login.
                returnToPrevious.value = normalizeJSONObject(options).getString("returnToPrevious") == "1"
                // Unrecognized or missing action values are ignored, so the default stays login.
                // The !! below cannot throw because actionParam has just matched a non-null
                // literal.
                if (actionParam == "bindPhone" || actionParam == "bindApple") {
                    action.value = actionParam!!
                }
                // With no session token, busy blocks both buttons until the store's loadUser
                // finishes.
                if (userInfo.sessionToken.isEmpty()) {
                    busy.value = true
                    wrapUTSPromise(suspend {
                        await(useUserStore().loadUser())
                        busy.value = false
                    }
                    )
                }
                // The same function references are passed to uni__off in onUnload, so the
                // subscriptions made here are the ones removed there.
                uni__on("account-phone-success", onPhoneSuccess)
                uni__on("account-phone-closed", onPhoneClosed)
            }
            )
            onUnload(fun(){
                // Cleared before anything else so pending callbacks that run later see the page as
                // gone.
                alive = false
                uni__off("account-phone-success", onPhoneSuccess)
                uni__off("account-phone-closed", onPhoneClosed)
                // Listeners get phone-login-closed only when the page closes without a success,
                // which lets them tell a cancel apart from a login.
                if (!succeeded) {
                    uni__emit("phone-login-closed", null)
                }
            }
            )
            // The render function reads state through unref, so it re-runs when action, busy,
            // title, description or userInfo change.
            return fun(): Any? {
                return _cE("scroll-view", _uM("scroll-y" to "true", "class" to "page", "style" to _nS(_uM("height" to unref(windowHeight) + "px"))), _uA(
                    _cE("view", _uM("class" to "page-content", "style" to _nS(_uM("minHeight" to unref(windowHeight) + "px"))), _uA(
                        _cE("view", _uM("class" to "login-content"), _uA(
                            _cE("view", _uM("class" to "login-card"), _uA(
                                _cE("text", _uM("class" to "title"), _tD(unref(title)), 1 /* TEXT */),
                                _cE("text", _uM("class" to "description"), _tD(unref(description)), 1 /* TEXT */),
                                _cE("view", _uM("class" to "login-actions"), _uA(
                                    if (unref(action) != "bindApple") {
                                        // The phone button appears in login and bindPhone modes
                                        // and is disabled while busy.
                                        _cE("button", _uM(
                                            "key" to 0,
                                            "class" to "login-button phone-button",
                                            "disabled" to unref(busy),
                                            "onClick" to fun(){
                                                loginPhone()
                                            }
                                            ), _tD(if (unref(action) == "bindPhone") {
                                                "本机号码一键绑定"
                                            } else {
                                                "手机号一键登录"
                                            }
                                        ), 9 /* TEXT, PROPS */, _uA(
                                            "disabled",
                                            "onClick"
                                        ))
                                    } else {
                                        // Comment-node placeholder for the false branch of the
                                        // v-if, so the children keep fixed positions.
                                        _cC("v-if", true)
                                    }
                                    ,
                                    if (isTrue(unref(hasApple))) {
                                        // In login mode the extra class adds a top margin, because
                                        // the phone button sits above this one.
                                        _cE("button", _uM(
                                            "key" to 1,
                                            "class" to _nC(_uA(
                                                "login-button apple-button",
                                                if (unref(action) == "login") {
                                                    "apple-button-secondary"
                                                } else {
                                                    ""
                                                }
                                            )
                                            ),
                                            "disabled" to unref(busy),
                                            "onClick" to fun(){
                                                // The returned promise is not awaited; loginApple
                                                // handles its own errors inside the coroutine.
                                                loginApple()
                                            }
                                            ), _tD(if (unref(action) == "bindApple") {
                                                "绑定 Apple"
                                            } else {
                                                "通过 Apple 登录"
                                            }
                                        ), 11 /* TEXT, CLASS, PROPS */, _uA(
                                            "disabled",
                                            "onClick"
                                        ))
                                    } else {
                                        _cC("v-if", true)
                                    }
                                )),
                                _cE("text", _uM("class" to "method-hint"), _tD(if (unref(action) == "bindApple") {
                                    "使用 Apple 身份，登录当前账号"
                                } else {
                                    "手机号登录需使用支持一键验证的 SIM 卡"
                                }
                                ), 1 /* TEXT */)
                            )),
                            _cE("view", _uM("class" to "account-note"), _uA(
                                _cE("text", _uM("class" to "note-title"), _tD(if (unref(action) == "bindPhone") {
                                    "同步原有会员"
                                } else if (unref(action) == "bindApple") {
                                    "换设备，也能找回会员"
                                } else {
                                    "已有小程序会员？"
                                }
                                ), 1 /* TEXT */),
                                if (unref(action) == "login") {
                                    // Exactly one of these three keyed note texts renders, chosen
                                    // by action.
                                    _cE("text", _uM(
                                        "key" to 0,
                                        "class" to "note-description"
                                    ), "先用手机号登录，同步原有会员；之后可绑定 Apple，方便在 iPhone 和 iPad 使用。")
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (unref(action) == "bindPhone") {
                                    _cE("text", _uM(
                                        "key" to 1,
                                        "class" to "note-description"
                                    ), "绑定手机号后同步同号码的小程序会员。iPad 用户可先在手机完成绑定，再用 Apple 登录。")
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (unref(action) == "bindApple") {
                                    _cE("text", _uM(
                                        "key" to 2,
                                        "class" to "note-description"
                                    ), "绑定后，可在 iPhone 和 iPad 使用同一 Apple 身份登录，继续使用当前账号的会员权益。")
                                } else {
                                    _cC("v-if", true)
                                }
                            )),
                            if (isTrue(unref(userInfo).historySyncPending)) {
                                _cE("text", _uM(
                                    "key" to 0,
                                    "class" to "sync-hint"
                                ), "处理记录正在同步，可返回“我的”刷新查看。")
                            } else {
                                _cC("v-if", true)
                            }
                        )),
                        _cE("view", _uM("class" to "agreement"), _uA(
                            _cE("text", _uM("class" to "agreement-hint"), _tD(if (unref(action) == "login") {
                                "继续登录"
                            } else {
                                "继续绑定"
                            }
                            ) + "即表示同意", 1 /* TEXT */),
                            _cE("view", _uM("class" to "agreement-links"), _uA(
                                _cE("text", _uM(
                                    "class" to "agreement-link",
                                    "onClick" to fun(){
                                        // Opens the terms of use in the agreement dialog.
                                        openAgreement("https://www.apple.com/legal/internet-services/itunes/dev/stdeula/", "使用条款")
                                    }
                                    ), "《使用条款》", 8 /* PROPS */, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "agreement-separator"), "与"),
                                _cE("text", _uM(
                                    "class" to "agreement-link",
                                    "onClick" to fun(){
                                        // Opens the privacy policy in the same agreement dialog.
                                        openAgreement("https://docs.example/doc/privacy-policy", "隐私政策")
                                    }
                                    ), "《隐私政策》", 8 /* PROPS */, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    ), 4 /* STYLE */)
                ), 4 /* STYLE */)
            }
            ;
        }
        /**
         * Normalized once on first access; styles0 builds a new map every time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys match the template classes. The agreement block grows and aligns to
                // flex-end, which pushes it to the bottom of page-content, whose minimum height is
                // the window height.
                return _uM(
                    "page" to _pS(_uM("backgroundColor" to "#ffffff")),
                    "page-content" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "48rpx", "paddingBottom" to "48rpx", "paddingLeft" to "48rpx")),
                    "login-content" to _pS(_uM("width" to "100%", "maxWidth" to "840rpx", "alignSelf" to "center")),
                    "login-card" to _pS(_uM("paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)),
                    "title" to _pS(_uM("fontSize" to "44rpx", "lineHeight" to "60rpx", "fontWeight" to "bold", "color" to "#202923")),
                    "description" to _pS(_uM("marginTop" to "16rpx", "fontSize" to "27rpx", "lineHeight" to "42rpx", "color" to "#737b77")),
                    "login-actions" to _pS(_uM("flexDirection" to "column", "marginTop" to "48rpx")),
                    "login-button" to _pS(_uM("width" to "100%", "height" to "96rpx", "lineHeight" to "96rpx", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "fontSize" to "27rpx", "fontWeight" to 500, "textAlign" to "center", "color" to "#ffffff")),
                    "apple-button" to _pS(_uM("backgroundColor" to "#ffffff", "color" to "#222222", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#222222", "borderRightColor" to "#222222", "borderBottomColor" to "#222222", "borderLeftColor" to "#222222")),
                    "apple-button-secondary" to _pS(_uM("marginTop" to "20rpx")),
                    "phone-button" to _pS(_uM("backgroundColor" to "#266041", "color" to "#ffffff")),
                    "method-hint" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "22rpx", "lineHeight" to "34rpx", "textAlign" to "center", "color" to "#8a918d")),
                    "account-note" to _pS(_uM("marginTop" to "40rpx")),
                    "note-title" to _pS(_uM("fontSize" to "25rpx", "fontWeight" to 500, "color" to "#525c56")),
                    "note-description" to _pS(_uM("marginTop" to "10rpx", "fontSize" to "24rpx", "lineHeight" to "38rpx", "color" to "#8a918d")),
                    "sync-hint" to _pS(_uM("marginTop" to "20rpx", "fontSize" to "24rpx", "lineHeight" to "38rpx", "color" to "#737b77")),
                    "agreement" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "justifyContent" to "flex-end", "alignItems" to "center", "paddingTop" to "64rpx")),
                    "agreement-hint" to _pS(_uM("fontSize" to "23rpx", "color" to "#8a918d")),
                    "agreement-links" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "marginTop" to "10rpx")),
                    "agreement-link" to _pS(_uM("fontSize" to "23rpx", "lineHeight" to "36rpx", "color" to "#526d5c")),
                    "agreement-separator" to _pS(_uM("marginTop" to 0, "marginRight" to "8rpx", "marginBottom" to 0, "marginLeft" to "8rpx", "fontSize" to "23rpx", "color" to "#8a918d"))
                )
            }
        /**
         * Standard component options. This page declares no props, emits, injections or child
         * components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
