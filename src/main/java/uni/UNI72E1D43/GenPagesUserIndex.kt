/*
 * Renders the account tab as a scroll view and runs its actions: login, logout, account deletion,
 * binding, copying the ID, clearing the cache and navigation. Three reactive fields drive the
 * view: userInfo, cacheSize and loginPending. The render reads them on each pass, and the handlers
 * change them. Every onPageShow reloads the user through the store and re-measures the cache
 * folder. Phone login starts in handlePhoneLogin, goes through the SIM pre-login, and then opens a
 * dialog page. That dialog reports back through two global events, which are subscribed in onLoad
 * and removed in onUnload. Logout and deletion run only after a confirm modal, and both end in
 * resetToGuestState.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.`$off` as uni__off
import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getUniVerifyManager as uni_getUniVerifyManager
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.openDialogPage as uni_openDialogPage
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageFail
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import java.io.File
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginFail
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginOptions
import uts.sdk.modules.DCloudUniVerify.UniVerifyManagerPreLoginSuccess
import uts.sdk.modules.DCloudUniVerify.UniverifyManager
import uts.sdk.modules.utsOpenSchema.openSchema

/**
 * The "我的" tab: the account (one-tap phone login, logout, deletion, binding), the histories,
 * the cache and support links.
 */
open class GenPagesUserIndex : Page {
    /**
     * The constructor only registers lifecycle hooks. Each closure runs later, when the framework
     * fires that hook for this page instance.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String? = null) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
            // The univerify dialog answers on these channels when opened without fromChooser.
            uni__on("phone-login-success", this.onPhoneLoginSuccess)
            uni__on("phone-login-closed", this.onPhoneLoginClosed)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
            // This runs on every show, not only the first load. Returning from a page opened from
            // here therefore reloads the user and recounts the cache.
            this.refreshUserInfo()
            this.calcCacheSize()
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
            // uni__off must receive the same function objects given to uni__on. That is why both
            // handlers are stored as vals and not written as lambdas inline; a new lambda here
            // would leave the listeners attached after unload.
            uni__off("phone-login-success", this.onPhoneLoginSuccess)
            uni__off("phone-login-closed", this.onPhoneLoginClosed)
        }, __ins)
    }
    /**
     * This is the only path that clears loginPending after a successful dialog. It re-enables the
     * login button and reloads the user so the header switches to the signed-in branch.
     */
    private val onPhoneLoginSuccess = fun() {
        this.loginPending = false
        this.refreshUserInfo()
    }
    private val onPhoneLoginClosed = fun() {
        this.loginPending = false
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val user = _ctx.userInfo
        // This local helper builds one tappable card row with a label on the left and a value on
        // the right. An empty value string shows nothing on the right.
        fun row(label: String, value: String, onClick: () -> Unit): Any {
            return _cE("view", _uM("class" to "row", "onClick" to onClick), _uA(
                _cE("text", _uM("class" to "row-label"), label),
                _cE("text", _uM("class" to "row-value"), value, 1)
            ), 8, _uA("onClick"))
        }
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            if (user.isAuthenticated) {
                // The two header variants carry different keys, 0 and 1. Because of this, logging
                // in or out makes the renderer build a new header node instead of patching one
                // variant into the other.
                _cE("view", _uM("key" to 0, "class" to "header"), _uA(
                    _cE("text", _uM("class" to "nick-name"), _tD(user.nickName), 1),
                    _cE("text", _uM("class" to "phone"), _tD(maskPhone(user.phone)), 1),
                    _cE("view", _uM("class" to "user-id", "onClick" to fun() {
                        _ctx.copyUserId()
                    }), _uA(
                        _cE("text", null, "ID: " + _tD(user.openId), 1),
                        _cE("text", _uM("class" to "copy"), "复制")
                    ), 8, _uA("onClick")),
                    _cE("text", _uM("class" to "vip-state"), if (user.isVip) "VIP会员 " + _tD(user.vipDate) else "普通用户", 1),
                    if (user.accountDeleting) _cE("text", _uM("class" to "deleting"), "账号注销中") else _cC("v-if", true)
                ))
            } else {
                _cE("view", _uM("key" to 1, "class" to "header"), _uA(
                    _cE("text", _uM("class" to "nick-name"), "未登录"),
                    _cE("button", _uM("class" to "login-button", "disabled" to _ctx.loginPending, "onClick" to fun() {
                        _ctx.handlePhoneLogin()
                    }), "手机号一键登录", 8, _uA("disabled", "onClick"))
                ))
            },
            _cE("view", _uM("class" to "card"), _uA(
                row("开通会员", if (user.isVip) "已开通" else "", fun() { _ctx.goVip() }),
                row("兑换码", "", fun() { _ctx.goCdKey() }),
                if (user.isAuthenticated) row("积分明细", _tD(user.coins), fun() { _ctx.goCoins() }) else _cC("v-if", true),
                if (user.isAuthenticated && !user.phoneVerified) row("绑定手机号", "", fun() { _ctx.bindPhoneAccount() }) else _cC("v-if", true),
                if (user.isAuthenticated && user.appleLoginEnabled && !user.appleBound) row("绑定 Apple", "", fun() { _ctx.bindAppleAccount() }) else _cC("v-if", true)
            )),
            _cE("view", _uM("class" to "card"), _uA(
                row("去水印记录", "", fun() { _ctx.navigateWatermarkHistory() }),
                row("文案提取记录", "", fun() { _ctx.navigateTextHistory() }),
                row("字幕记录", "", fun() { _ctx.navigateSubtitleHistory() })
            )),
            _cE("view", _uM("class" to "card"), _uA(
                row("清除缓存", _ctx.cacheSize, fun() { _ctx.clearCache() }),
                row("联系客服", "", fun() { _ctx.goContact() }),
                row("去评分", "", fun() { _ctx.goAppStoreReview() })
            )),
            if (user.isAuthenticated) {
                _cE("view", _uM("key" to 2, "class" to "card"), _uA(
                    row("退出登录", "", fun() { _ctx.confirmLogout() }),
                    row("注销账号", "", fun() { _ctx.confirmDeleteAccount() })
                ))
            } else {
                _cC("v-if", true)
            }
        ))
    }
    open var userInfo: AppUserInfo by `$data`
    open var cacheSize: String by `$data`
    open var loginPending: Boolean by `$data`
    /**
     * cacheSize starts as "0B" and keeps that value until the first onPageShow calls
     * calcCacheSize. loginPending starts false, so the login button is enabled on entry.
     */
    override fun data(): Map<String, Any?> {
        return _uM("userInfo" to useUserStore().userInfo, "cacheSize" to "0B", "loginPending" to false)
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        uni_showToast(ShowToastOptions(title = message, icon = "none"))
    }
    open var refreshUserInfo = ::gen_refreshUserInfo_fn
    /**
     * Any failure in loadUser is reported and shown as a toast, but never rethrown. The returned
     * promise therefore resolves either way, and awaiting callers such as resetToGuestState carry
     * on.
     */
    open fun gen_refreshUserInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            try {
                await(useUserStore().loadUser())
                return@w
            } catch (e: Throwable) {
                reportException("pages/user/index", "refresh_user", e)
                this.showToast(userInfoErrorMessage(e))
            }
        })
    }
    /**
     * Drops the session on the phone and loads the guest the server answers without one.
     */
    open var resetToGuestState = ::gen_resetToGuestState_fn
    open fun gen_resetToGuestState_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The store is cleared before the reload so that the load runs without the old
            // session. Reversing the two steps would reload the signed-in user.
            useUserStore().clearUser()
            await(this.refreshUserInfo())
        })
    }
    open var getUniVerifyManager = ::gen_getUniVerifyManager_fn
    open fun gen_getUniVerifyManager_fn(): UniverifyManager {
        return uni_getUniVerifyManager()
    }
    /**
     * Pre-login reads the SIM's masked number; the one-tap dialog then signs in with it.
     * loginPending stays set until the dialog answers.
     */
    open var handlePhoneLogin = ::gen_handlePhoneLogin_fn
    open fun gen_handlePhoneLogin_fn() {
        // This guard stops a second pre-login from starting while one is already pending, even if
        // the button state lags behind.
        if (this.loginPending) {
            return
        }
        this.loginPending = true
        // The success path leaves loginPending set. It is cleared only by the dialog's events or
        // by a failure to open the dialog.
        this.getUniVerifyManager().preLogin(UniVerifyManagerPreLoginOptions(success = fun(res: UniVerifyManagerPreLoginSuccess) {
            this.openPhoneLoginDialog(res)
        }, fail = fun(err: UniVerifyManagerPreLoginFail) {
            reportException("pages/user/index", "prelogin_fail", err)
            this.loginPending = false
            this.showToast("当前环境不支持一键登录，请打开SIM卡流量后重试")
        }))
    }
    open var openPhoneLoginDialog = ::gen_openPhoneLoginDialog_fn
    open fun gen_openPhoneLoginDialog_fn(res: UniVerifyManagerPreLoginSuccess) {
        // Each pre-login value is URL-encoded before it goes into the query. privacyUrl carries
        // its own "?" and "&", and a slogan may contain spaces, so raw values would split into
        // extra parameters.
        uni_openDialogPage(OpenDialogPageOptions(url = "/pages/user/univerifyDialog?action=login&number=" + encodeURIComponent(res.number) + "&slogan=" + encodeURIComponent(res.slogan) + "&privacyName=" + encodeURIComponent(res.privacyName) + "&privacyUrl=" + encodeURIComponent(res.privacyUrl), animationType = "slide-in-bottom", fail = fun(err: OpenDialogPageFail) {
            reportException("pages/user/index", "open_dialog_fail", err)
            this.loginPending = false
            this.showToast(err.errMsg)
        }))
    }
    open var bindPhoneAccount = ::gen_bindPhoneAccount_fn
    open fun gen_bindPhoneAccount_fn() {
        // Binding is handed to openAppLogin with a mode string. This page does not refresh itself
        // afterwards; the next onPageShow does that.
        openAppLogin("bindPhone")
    }
    open var bindAppleAccount = ::gen_bindAppleAccount_fn
    open fun gen_bindAppleAccount_fn() {
        openAppLogin("bindApple")
    }
    open var confirmLogout = ::gen_confirmLogout_fn
    open fun gen_confirmLogout_fn() {
        // Only res.confirm continues; cancelling the modal does nothing. The follow-up work runs
        // in a promise that nobody awaits, so the modal callback returns at once.
        uni_showModal(ShowModalOptions(title = "提示", content = "确定退出登录吗？", success = fun(res) {
            if (res.confirm) {
                wrapUTSPromise(suspend { runGenConfirmLogout(this) })
            }
        }))
    }
    open var handleLogout = ::gen_handleLogout_fn
    open fun gen_handleLogout_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                // The logout call is sent with an empty argument object.
                await(callFunction(CloudFunctionOptions("logoutApp", _uO())))
            } catch (e: Throwable) {
                // The session is dropped on the phone even when the server cannot be reached.
                reportException("pages/user/index", "logout", e)
            }
            await(this.resetToGuestState())
            // The toast comes after resetToGuestState finishes, so it shows once the guest user
            // has been loaded.
            this.showToast("已退出登录")
        })
    }
    open var confirmDeleteAccount = ::gen_confirmDeleteAccount_fn
    open fun gen_confirmDeleteAccount_fn() {
        uni_showModal(ShowModalOptions(title = "注销账号", content = "注销后账号、会员与记录将被删除且无法恢复，确定注销吗？", confirmText = "确定注销", success = fun(res) {
            if (res.confirm) {
                wrapUTSPromise(suspend { runGenConfirmDeleteAccount(this) })
            }
        }))
    }
    open var handleDeleteAccount = ::gen_handleDeleteAccount_fn
    open fun gen_handleDeleteAccount_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // The loader is shown before the try block, so the finally block hides it on every
            // exit. That includes the non-200 return and the exception path.
            uni_showLoading(ShowLoadingOptions(title = "注销中"))
            try {
                val result = getResultObj(await(callFunction(CloudFunctionOptions("deleteAccountApp", _uO()))))
                // A missing status reads as 0 and counts as failure. For example, a result with no
                // status and no msg shows "注销失败", and the account is kept.
                if (!numberEquals(safeNumber(result["status"], 0), 200)) {
                    this.showToast(safeString(result["msg"], "注销失败"))
                    return@w
                }
            } catch (e: Throwable) {
                reportException("pages/user/index", "delete_account", e)
                this.showToast(formatError(e, "注销失败"))
                return@w
            } finally {
                uni_hideLoading(null)
            }
            // This is reached only when status equals 200. Every failure has already returned, so
            // the local session survives a failed deletion.
            await(this.resetToGuestState())
            this.showToast("账号已注销")
        })
    }
    open var copyUserId = ::gen_copyUserId_fn
    open fun gen_copyUserId_fn() {
        val id = this.userInfo.openId
        // An empty openId means no signed-in account. The user is asked to log in, and nothing is
        // copied.
        if (id.length == 0) {
            this.showToast("请先登录")
            return
        }
        // Only success shows a toast; a clipboard failure passes silently.
        uni_setClipboardData(SetClipboardDataOptions(data = id, success = fun(_) {
            this.showToast("ID已复制")
        }))
    }
    /**
     * The cache is the files in the cache folder: downloads and compressed copies.
     */
    open var calcCacheSize = ::gen_calcCacheSize_fn
    open fun gen_calcCacheSize_fn() {
        // Sizes are summed in bytes over every file under the cache folder, including files in
        // subfolders. For example, files of 1024 and 512 bytes give 1536 bytes, which shows as
        // "1.50KB".
        this.cacheSize = formatCacheSize(cacheFiles().sumOf { it.length() })
    }
    open var clearCache = ::gen_clearCache_fn
    open fun gen_clearCache_fn() {
        uni_showModal(ShowModalOptions(title = "提示", content = "确定清除缓存吗？", success = fun(res) {
            if (res.confirm) {
                this.clearStorage()
            }
        }))
    }
    open var clearStorage = ::gen_clearStorage_fn
    open fun gen_clearStorage_fn() {
        // Each file is deleted and its path is then passed to cleanupLocalCacheFile. Empty folders
        // are left in place, because cacheFiles lists files only.
        for (file in cacheFiles()) {
            file.delete()
            cleanupLocalCacheFile(file.path)
        }
        // The size is recounted after the loop, so any file that could not be deleted still shows
        // in the new total.
        this.calcCacheSize()
        this.showToast("清除成功")
    }
    open var goVip = ::gen_goVip_fn
    open fun gen_goVip_fn() {
        navigateVip()
    }
    open var goCdKey = ::gen_goCdKey_fn
    open fun gen_goCdKey_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/vip/vipAndroid"))
    }
    open var goCoins = ::gen_goCoins_fn
    open fun gen_goCoins_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/user/coins"))
    }
    open var goContact = ::gen_goContact_fn
    open fun gen_goContact_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/user/contact"))
    }
    open var goAppStoreReview = ::gen_goAppStoreReview_fn
    open fun gen_goAppStoreReview_fn() {
        // This market scheme asks the system to open the store listing for this package id.
        openSchema("market://details?id=uni.UNI72E1D43")
    }
    open var navigateWatermarkHistory = ::gen_navigateWatermarkHistory_fn
    open fun gen_navigateWatermarkHistory_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/video/removeVideoHistory"))
    }
    open var navigateTextHistory = ::gen_navigateTextHistory_fn
    open fun gen_navigateTextHistory_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/tool/videoTextHistory"))
    }
    open var navigateSubtitleHistory = ::gen_navigateSubtitleHistory_fn
    open fun gen_navigateSubtitleHistory_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/video/extractVideoHistory"))
    }
    companion object {
        /**
         * The style map is built from an empty list, so this page adds no styles of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}

private fun maskPhone(phone: String): String {
    // Only an 11-character number is masked: "13800001234" becomes "138****1234". Any other
    // length, including an empty string, is returned unchanged.
    return if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
}

private fun cacheFiles(): List<File> {
    // walkBottomUp visits a folder's contents before the folder itself, and the filter keeps
    // regular files only. If the cache folder does not exist, the walk yields nothing and the list
    // is empty.
    return File(env.CACHE_PATH).walkBottomUp().filter { it.isFile }.toList()
}

private fun formatCacheSize(bytes: Long): String {
    return when {
        // The thresholds are checked from largest to smallest. For example, 3145728 bytes gives
        // "3.00MB", 2048 gives "2.00KB" and 500 gives "500B". String.format uses the default
        // locale, so the decimal separator may be a comma.
        bytes >= 1024 * 1024 -> String.format("%.2fMB", bytes / 1048576.0)
        bytes >= 1024 -> String.format("%.2fKB", bytes / 1024.0)
        else -> bytes.toString() + "B"
    }
}
