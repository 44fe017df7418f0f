/*
 * Builds a membership purchase page whose companion `setup` creates reactive state, computed views
 * over a fixed six-product catalog, and a render function for the hero, tier tabs, product cards,
 * benefits table, FAQ, links and a fixed buy footer. Clicks go through guard functions that check
 * `busy` and `pendingAction` before they call the purchase, restore or order-query helpers. The
 * restore and query helpers hold `busy` true while they await and report failures as toasts. A
 * login request stores the intended action and product, and the global phone-login events resume
 * or cancel it. On load the page redirects to the Android membership page.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.`$off` as uni_off
import io.dcloud.uniapp.extapi.`$on` as uni_on
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.openDialogPage
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.utsOpenSchema.openSchema
import kotlin.reflect.KFunction

/**
 * Page class for this screen. All state lives in closures created by the companion `setup`, so
 * instances hold no fields of their own beyond what `Page` provides.
 */
open class GenPagesVipIndex : Page {
    /**
     * Registers four page lifecycle hooks on the component instance. Each one only forwards the
     * page itself to `stat_instance`, so load, show, hide and unload are reported in that order as
     * the framework fires them. These hooks run alongside the `onLoad` registered inside `setup`,
     * which performs the redirect.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer){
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
    /**
     * Holds the setup function, the style tables and the component option fields the framework
     * reads. It also holds the helper functions that take the page's refs as explicit parameters
     * instead of closing over them.
     */
    companion object {
        /**
         * Numeric tier codes. `level`, each `VipProduct` level and the tab and hero checks compare
         * against these through `numberEquals`, so a tier value other than 1 or 2 would match
         * neither tab.
         */
        val levelMember = 1
        val levelSuper = 2
        // Calls a setup function passed by reference, as setup passes them.
        @Suppress("UNCHECKED_CAST")
        private operator fun <R> KFunction<R>.invoke(vararg args: Any?): R = if (args.isEmpty()) (this as () -> R)() else (this as (Any?) -> R)(args[0])
        /**
         * Turns any thrown value into a user-facing message, checked in order. The first source is
         * a non-empty `UTSError.message`. The second is a non-empty "message" key from
         * `normalizeJSONObject(e)`. The third is an "errMsg" key, returned even when it is empty
         * because only null is rejected. Otherwise a generic retry text is returned. Example: a
         * `UTSError` with an empty message whose normalized form holds errMsg "x" yields "x".
         */
        fun `setup$lambda$27$gen_message_fn`(e: Any?): String {
            // A `UTSError` with a non-empty message wins outright, and its message is returned
            // without looking at the JSON form.
            if (e is UTSError) {
                val message = e.message;
                if (message.length > 0) {
                    return message
                }
            }
            // Non-`UTSError` values, and errors with an empty message, are normalized to a JSON
            // object so that plain objects carrying message or errMsg fields are handled too.
            val json = normalizeJSONObject(e)
            val message = json.getString("message")
            if (message != null && message.length > 0) {
                return message
            }
            // Unlike "message", "errMsg" has no length check, so an empty errMsg string is
            // returned as-is instead of falling through to the default.
            val errMsg = json.getString("errMsg")
            if (errMsg != null) {
                return errMsg
            }
            // Fallback when neither field is found, a generic "operation failed, please retry"
            // text.
            return "操作失败，请重试"
        }
        /**
         * Switches the displayed tier and, as a side effect, resets the selection to that tier's
         * lifetime product. The catalog lists each tier's lifetime product first, so the
         * highlighted card is always the first card. Example: calling it with 2 sets `level` to 2
         * and `productId` to the super lifetime id. The call does nothing while `busy` is true, so
         * the tier cannot change under a running request.
         */
        fun `setup$lambda$27$gen_switchLevel_fn`(busy: Ref<Boolean>, level: Ref<Number>, productId: Ref<String>, nextLevel: Number) {
            if (busy.value) {
                return
            }
            level.value = nextLevel
            // Only the super level maps to the super lifetime id; every other value, including
            // unexpected numbers, falls back to the member lifetime id.
            productId.value = if (numberEquals(nextLevel, levelSuper)) {
                "com.qnzsw.app.svip.lifetime"
            } else {
                "com.qnzsw.app.vip.lifetime"
            }
        }
        /**
         * Changes the selected product id as given, with no check that the id exists in the
         * catalog. An unknown id makes `isLifetime` false and highlights no card. The call is
         * ignored while `busy` is true.
         */
        fun `setup$lambda$27$gen_selectProduct_fn`(busy: Ref<Boolean>, productId: Ref<String>, id: String) {
            if (busy.value) {
                return
            }
            productId.value = id
        }
        /**
         * Starts a login for a deferred action ("buy" or "restore"). While another request is
         * outstanding (non-empty `pendingAction`), later calls return at once. The action and the
         * product selected at this moment are saved so that `onLoginSuccess` can resume with the
         * same product. With an empty session token the request is dropped immediately,
         * `pendingAction` is cleared so buttons re-enable, and a "still loading, retry later"
         * toast is shown.
         */
        fun `setup$lambda$27$gen_requestLogin_fn`(pendingAction: Ref<String>, pendingIntentProductId: Ref<String>, productId: Ref<String>, userInfo: AppUserInfo, toast: KFunction<Unit>, action: String) {
            if (pendingAction.value.length > 0) {
                return
            }
            pendingAction.value = action
            pendingIntentProductId.value = productId.value
            // `pendingAction` was set a few lines above, so it must be reset here; otherwise the
            // buy button would stay disabled with no login dialog open.
            if (userInfo.sessionToken.length == 0) {
                pendingAction.value = ""
                toast("用户信息加载中，请稍后重试")
                return
            }
            // The `true` flag is passed through to `openAppLogin`. Completion is expected through
            // the "phone-login-success" or "phone-login-closed" events handled below.
            openAppLogin("login", true)
        }
        /**
         * Purchase entry point. It navigates to the Android membership page inside a promise
         * wrapper, so callers can treat it like the other async actions. It does not touch `busy`
         * or the selected product.
         */
        fun `setup$lambda$27$gen_purchase_fn`(): UTSPromise<Unit> {
            return wrapUTSPromise<Unit>(w@{
            navigateTo(NavigateToOptions(
                url = "/pages/vip/vipAndroid"
            ))
            })
        }
        /**
         * Re-reads the user from the store to pick up restored membership. `busy` is set before
         * the await and cleared in `finally`, so the buy button's loading state covers the whole
         * request on success and failure alike. Errors are reported with the page path and a catch
         * tag, then shown through `message`.
         */
        fun `setup$lambda$27$gen_restore_fn`(busy: Ref<Boolean>, userStore: UserStore, toast: KFunction<Unit>, message: KFunction<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
            busy.value = true
            try {
                // Passes `true` to `refreshUser`. Any rejection lands in the catch block below.
                await(userStore.refreshUser(true))
                toast("会员状态已更新")
            } catch (e: Throwable) {
                reportException("pages/vip/index", "catch_473", e)
                toast(message(e))
            } finally {
                // Runs on both paths, so `busy` can never be left true by a failed refresh.
                busy.value = false
            }
            })
        }
        /**
         * Handler for the global login-success event. It reads and clears `pendingAction` before
         * dispatching, so the buy button is re-enabled and `requestLogin` accepts new requests
         * even if the resumed action fails. For "buy" the product saved at request time is
         * restored before `purchase` runs. An empty or unknown action does nothing.
         */
        fun `setup$lambda$27$gen_onLoginSuccess_fn`(pendingAction: Ref<String>, productId: Ref<String>, pendingIntentProductId: Ref<String>, purchase: KFunction<UTSPromise<Unit>>, restore: KFunction<UTSPromise<Unit>>) {
            val action = pendingAction.value
            pendingAction.value = ""
            // The saved product id overrides anything the user clicked while the login was open,
            // because `productId` is reassigned here first.
            if (action == "buy") {
                productId.value = pendingIntentProductId.value
                purchase()
            }
            if (action == "restore") {
                restore()
            }
        }
        /**
         * Handler for the global login-closed event. Clearing `pendingAction` is what re-enables
         * the buy button and lets `requestLogin` start again.
         */
        fun `setup$lambda$27$gen_onLoginClosed_fn`(pendingAction: Ref<String>) {
            pendingAction.value = ""
        }
        /**
         * Buy button handler. It refuses while a request is running or a login is pending. The
         * render also disables the button on the same two conditions, so this check covers clicks
         * that arrive between renders.
         */
        fun `setup$lambda$27$gen_beginPurchase_fn`(busy: Ref<Boolean>, pendingAction: Ref<String>, purchase: KFunction<UTSPromise<Unit>>) {
            if (busy.value || pendingAction.value.length > 0) {
                return
            }
            purchase()
        }
        /**
         * "Restore purchase" link handler. Checks run in order: busy returns early, an
         * unauthenticated user gets a login request tagged "restore" (resumed by
         * `onLoginSuccess`), and only an authenticated user reaches `restore` directly.
         */
        fun `setup$lambda$27$gen_beginRestore_fn`(busy: Ref<Boolean>, userInfo: AppUserInfo, requestLogin: KFunction<Unit>, restore: KFunction<UTSPromise<Unit>>) {
            if (busy.value) {
                return
            }
            if (!userInfo.isAuthenticated) {
                requestLogin("restore")
                return
            }
            restore()
        }
        /**
         * Queries the stored pending order. Authentication is checked before `busy`, so an
         * unauthenticated tap always opens login. A "pending" status falls through to a restore.
         * Any other status refreshes the user, then clears the order from memory and storage, and
         * the toast reports whether the refresh succeeded. Any failure, including a response that
         * is not a JSON object, is caught, reported with its tag and shown as a toast.
         */
        fun `setup$lambda$27$gen_queryPending_fn`(userInfo: AppUserInfo, requestLogin: KFunction<Unit>, busy: Ref<Boolean>, pendingOrder: Ref<String>, restore: KFunction<UTSPromise<Unit>>, syncConfirmedUserInfo: KFunction<UTSPromise<Boolean>>, toast: KFunction<Unit>, message: KFunction<String>): UTSPromise<Unit> {
            return wrapUTSPromise(suspend w@{
            if (!userInfo.isAuthenticated) {
                requestLogin("restore")
                return@w
            }
            // Prevents overlapping queries and blocks a query while a restore started elsewhere is
            // running.
            if (busy.value) {
                return@w
            }
            busy.value = true
            try {
                // Sends the current pending order id to `vipRequest` under the "query" operation.
                // The cast on the next line throws if the result is not a `UTSJSONObject`, and
                // that is handled by the catch block.
                val response = await(vipRequest("query", _uO("orderId" to pendingOrder.value)))
                val data = response as UTSJSONObject
                // A still-pending order falls back to a plain restore and keeps the order for a later query
                if (data.getString("status") == "pending") {
                    // `busy` is dropped before awaiting `restore`, which sets and clears `busy`
                    // itself. The `finally` block then clears it once more.
                    busy.value = false
                    await(restore())
                    return@w
                }
                // `syncConfirmedUserInfo` never rejects, so the order is cleared here whether or
                // not the user profile refresh worked. Only the toast wording differs.
                val synced = await(syncConfirmedUserInfo())
                // An empty `pendingOrder` hides the query link in the render, and removing the
                // storage key keeps it hidden when the page is set up again.
                pendingOrder.value = ""
                removeStorageSync("vipPendingOrder")
                // `true` gives the "membership updated" text. `false` says the order was checked
                // but profile data has not synced yet.
                toast(if (synced) {
                    "会员状态已更新"
                } else {
                    "订单已查询，会员资料暂未同步，请稍后查看"
                })
            } catch (e: Throwable) {
                // Reached on request errors, cast failures, or a failed restore awaited in the
                // pending branch.
                reportException("pages/vip/index", "catch_509", e)
                toast(message(e))
            } finally {
                busy.value = false
            }
            })
        }
        /**
         * Opens the subscription management address through `openSchema`. No state is read or
         * changed.
         */
        fun `setup$lambda$27$gen_manageSubscriptions_fn`() {
            openSchema("https://apps.apple.com/account/subscriptions")
        }
        /**
         * Puts the download address on the clipboard. It is the same string the FAQ row displays
         * next to the copy button, so both must be changed together.
         */
        fun `setup$lambda$27$gen_copyDownloadLink_fn`() {
            setClipboardData(
                SetClipboardDataOptions(
                    data = "https://www.app-download.example"
                )
            )
        }
        /**
         * Navigates to the membership agreement page with no parameters.
         */
        fun `setup$lambda$27$gen_openTerms_fn`() {
            navigateTo(NavigateToOptions(
                url = "/pages/vip/agreement"
            ))
        }
        /**
         * Opens the login flow in "bindPhone" mode. Unlike `requestLogin`, it records no
         * `pendingAction`, so a later login-success event resumes nothing.
         */
        fun `setup$lambda$27$gen_bindPhoneAccount_fn`() {
            openAppLogin("bindPhone")
        }
        /**
         * Opens the shared agreement dialog page. Both the target URL and the title are passed
         * through `encodeURIComponent`, because the URL carries its own slashes and colons and the
         * title contains non-ASCII text and parentheses that would otherwise break the query
         * string.
         */
        fun `setup$lambda$27$gen_openEula_fn`() {
            openDialogPage(OpenDialogPageOptions(
                url = "/pages/user/agreementDialog?url=" + encodeURIComponent("https://www.apple.com/legal/internet-services/itunes/dev/stdeula/") + "&title=" + encodeURIComponent("使用条款（EULA）")
            ))
        }
        /**
         * Same dialog route as the EULA, with the privacy policy address and title encoded the
         * same way.
         */
        fun `setup$lambda$27$gen_openPrivacy_fn`() {
            openDialogPage(OpenDialogPageOptions(
                url = "/pages/user/agreementDialog?url=" + encodeURIComponent("https://docs.example/privacy-policy") + "&title=" + encodeURIComponent("隐私政策")
            ))
        }
        /**
         * Component setup. It runs once per page instance and creates all refs, computed values
         * and action closures, then returns the render function. Everything the render reads is
         * captured here, so the render has no other source of state.
         */
        var setup: (__props: GenPagesVipIndex) -> Any? = fun(__props): Any? {
            // Throws if setup ever runs outside an active component instance, because of the
            // non-null assertion.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesVipIndex
            val _cache = __ins.renderCache
            // `userInfo` is taken once from the store. The computed values and render read its
            // fields on each evaluation, not a copy made here.
            val userStore = useUserStore()
            val userInfo = userStore.userInfo
            // Controls whether four extra benefit rows (keys 0–3) appear in the table.
            val showMenu = computed(fun(): Boolean {
                return userInfo.showMenu
            }
            )
            // The starting tier and starting product match what `switchLevel(levelMember)` would
            // set, so the first render already shows the member lifetime card selected.
            val level = ref<Number>(levelMember)
            val productId = ref<String>("com.qnzsw.app.vip.lifetime")
            // Fixed catalog of six products, three per tier, each with a lifetime product first.
            // Order matters. The first card of each filtered list gets the "most bought" badge,
            // and `switchLevel` relies on the lifetime id for its tier. The constructor arguments
            // are product id, tier, label, price text, tip text and whether it is lifetime.
            val vipProducts = _uA(
                VipProduct("com.qnzsw.app.vip.lifetime", levelMember, "终身会员", "99", "仅 ¥0.01/天", true),
                VipProduct("com.qnzsw.app.vip.quarter", levelMember, "3个月会员", "35", "仅 ¥0.39/天", false),
                VipProduct("com.qnzsw.app.vip.monthly", levelMember, "1个月会员", "15", "仅 ¥0.50/天", false),
                VipProduct("com.qnzsw.app.svip.lifetime", levelSuper, "终身超级会员", "169", "仅 ¥0.01/天", true),
                VipProduct("com.qnzsw.app.svip.quarter", levelSuper, "3个月超级会员", "59", "仅 ¥0.66/天", false),
                VipProduct("com.qnzsw.app.svip.monthly", levelSuper, "1个月超级会员", "25", "仅 ¥0.83/天", false)
            ) as UTSArray<VipProduct>
            // True while restore or an order query is running. It drives the button's loading and
            // disabled state and makes the tier, product and action handlers return early.
            val busy = ref<Boolean>(false)
            // When non-empty, replaces the default "processing" text on the busy button.
            val buyLabel = ref<String>("")
            // Read once at setup from the "vipPendingOrder" storage key through `safeString`. A
            // non-empty value shows the order-query link.
            val pendingOrder = ref<String>(safeString(getStorageSync("vipPendingOrder")))
            val restoredDevice = ref<Boolean>(false)
            // Name of the action waiting on login ("buy" or "restore"), or empty when none. A
            // non-empty value disables the buy button and blocks new login requests.
            val pendingAction = ref<String>("")
            // Product selected at the moment login was requested, restored by `onLoginSuccess` for
            // a "buy" action.
            val pendingIntentProductId = ref<String>("")
            // Window size is sampled once at setup. The scroll view height and footer padding do
            // not follow later window changes.
            val windowInfo = getWindowInfo()
            val windowHeight = windowInfo.windowHeight
            // Footer bottom padding in px: the safe-area bottom inset plus 10rpx converted to px.
            // Example: an inset of 34 on a 375px-wide screen gives 34 + 5 = 39, because 750rpx
            // spans the screen width.
            val bottomInset = plus(windowInfo.safeAreaInsets.bottom, (rpx2px(10) as Number))
            // Cards shown for the current tier. Example: level 2 yields the three super products
            // in catalog order, lifetime first.
            val products = computed(fun(): UTSArray<VipProduct> {
                return vipProducts.filter(fun(item: VipProduct): Boolean {
                    return numberEquals(item.level, level.value)
                }
                )
            }
            )
            // True only when the selected id is found in the catalog and is a lifetime product. It
            // decides whether the "under 0.01 per day" badge appears above the buy button.
            val isLifetime = computed(fun(): Boolean {
                val selected = vipProducts.find(fun(item: VipProduct): Boolean {
                    return item.productId == productId.value
                }
                )
                if (selected == null) {
                    return false
                }
                return selected.lifetime
            }
            )
            // Builds the renewal disclosure for a periodic product. A missing or lifetime product
            // gives an empty string. The period comes from the id suffix: ".quarter" means three
            // months, and anything else means one month. Example: the super quarterly product
            // (price "59") yields a text with a three-month period and a price of 59 per three
            // months.
            val selectedPeriodText = computed(fun(): String {
                val selected = vipProducts.find(fun(item: VipProduct): Boolean {
                    return item.productId == productId.value
                }
                )
                if (selected == null || selected.lifetime) {
                    return ""
                }
                val period = if (selected.productId.endsWith(".quarter")) {
                    "3个月"
                } else {
                    "1个月"
                };
                return "订阅周期${period}，展示价格¥${selected.price}／${period}，实际价格以 Apple 确认界面为准。除非取消，订阅将自动续费；可前往管理订阅取消，取消后当前周期权益保留至到期。"
            }
            )
            // Error-to-text converter, typed as a `KFunction` so it can be handed to the restore
            // and query helpers and called through the companion's `invoke` operator.
            val message = GenPagesVipIndexSetupMessage as KFunction<String>
            // Shows text-only toasts (icon "none"). It is passed by reference to the login,
            // restore and query helpers.
            fun toast(message: String) {
                showToast(ShowToastOptions(title = message, icon = "none"))
            }
            // Receives the refs it must guard and update: it checks `busy` and writes `level` and
            // `productId`.
            val switchLevel = GenPagesVipIndexSetupSwitchLevel(busy, level, productId)
            val selectProduct = GenPagesVipIndexSetupSelectProduct(busy, productId)
            // Captures the login state refs, `userInfo` and the toast function. `beginRestore` and
            // `queryPending` share this instance, so both check the same `pendingAction`.
            val requestLogin = GenPagesVipIndexSetupRequestLogin(pendingAction, pendingIntentProductId, productId, userInfo, ::toast) as KFunction<Unit>
            // Refreshes the user after an order is confirmed and turns the outcome into a boolean
            // instead of a rejection. Success gives `true`. A failure is reported, logged as a
            // warning with its message, and gives `false`, so callers can still finish their own
            // cleanup.
            fun syncConfirmedUserInfo(): UTSPromise<Boolean> {
                return wrapUTSPromise(suspend w@{
                    try {
                        await(userStore.refreshUser(true))
                        return@w true
                    } catch (e: Throwable) {
                        reportException("pages/vip/index", "catch_273", e)
                        console.warn("[vipIap] 权益已确认，用户资料稍后同步", message(e))
                        return@w false
                    }
                })
            }
            // Purchase action, typed as a `KFunction` returning a promise so it can be passed to
            // `onLoginSuccess` and `beginPurchase`.
            val purchase = GenPagesVipIndexSetupPurchase as KFunction<UTSPromise<Unit>>
            // Restore action built with the shared `busy` ref. It is reused by `onLoginSuccess`,
            // `beginRestore` and the pending branch of `queryPending`.
            val restore = GenPagesVipIndexSetupRestore(busy, userStore, ::toast, message) as KFunction<UTSPromise<Unit>>
            // This instance and the next are registered and unregistered as event listeners, so
            // the same objects must be used in both calls.
            val onLoginSuccess = GenPagesVipIndexSetupLoginSuccess(pendingAction, productId, pendingIntentProductId, purchase, restore)
            val onLoginClosed = GenPagesVipIndexSetupLoginClosed(pendingAction)
            val beginPurchase = GenPagesVipIndexSetupBeginPurchase(busy, pendingAction, purchase)
            val beginRestore = GenPagesVipIndexSetupBeginRestore(busy, userInfo, requestLogin, restore)
            // Receives `::syncConfirmedUserInfo`, which never rejects, so the query always reaches
            // its order cleanup after a non-pending status.
            val queryPending = GenPagesVipIndexSetupQueryPending(userInfo, requestLogin, busy, pendingOrder, restore, ::syncConfirmedUserInfo, ::toast, message)
            val manageSubscriptions = GenPagesVipIndexSetupManageSubscriptions
            val copyDownloadLink = GenPagesVipIndexSetupCopyDownloadLink
            val openTerms = GenPagesVipIndexSetupOpenTerms
            val bindPhoneAccount = GenPagesVipIndexSetupBindPhoneAccount
            val openEula = GenPagesVipIndexSetupOpenEula
            val openPrivacy = GenPagesVipIndexSetupOpenPrivacy
            // The page forwards straight to the Android membership page on load
            onLoad(fun(_: OnLoadOptions){
                redirectTo(RedirectToOptions(
                    url = "/pages/vip/vipAndroid"
                ))
            })
            // Subscribes to the global login events only while mounted. `onLoginSuccess` resumes
            // the deferred action, and `onLoginClosed` cancels it.
            onMounted(fun(){
                uni_on("phone-login-success", onLoginSuccess)
                uni_on("phone-login-closed", onLoginClosed)
            })
            // Removes the exact listener objects added on mount, so events after the page is gone
            // do not touch its refs.
            onUnmounted(fun(){
                uni_off("phone-login-success", onLoginSuccess)
                uni_off("phone-login-closed", onLoginClosed)
            })
            // Rebuilds the whole node tree on each call, reading refs and computed values
            // directly, so any change to level, product, busy, pending action, pending order or
            // user info is reflected in the next render.
            fun renderPage(): Any? {
                // Root layout: a scroll view sized to the window height captured at setup,
                // followed by a footer that the styles fix to the bottom of the screen.
                return _cE("view", _uM("class" to "root"), _uA(
                    _cE("scroll-view", _uM("scroll-y" to "true", "style" to _nS(_uM("height" to plus(windowHeight, "px")))), _uA(
                        _cE("view", _uM("class" to "content"), _uA(
                            _cE("view", _uM("class" to _nC(_uA(
                                "hero",
                                if (numberEquals(level.value, levelSuper)) {
                                    "hero-super"
                                } else {
                                    ""
                                }
                            ))), _uA(
                                _cE("image", _uM("class" to "hero-icon", "mode" to "aspectFit", "src" to if (numberEquals(level.value, levelSuper)) {
                                    "/static/images/vip/super-member.png"
                                } else {
                                    "/static/images/vip/member.png"
                                }), null, 8, _uA(
                                    "src"
                                )),
                                _cE("view", _uM("class" to "hero-content"), _uA(
                                    _cE("text", _uM("class" to "hero-title"), _tD(if (numberEquals(level.value, levelSuper)) {
                                        "超级会员"
                                    } else {
                                        "会员"
                                    }), 1),
                                    _cE("text", _uM("class" to "hero-desc"), "开通会员，解锁更多专属权益")
                                ))
                            ), 2),
                            _cE("view", _uM("class" to "tabs"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "tab",
                                    if (numberEquals(level.value, levelMember)) {
                                        "tab-active"
                                    } else {
                                        ""
                                    }
                                )), "onClick" to fun(){
                                    // Tab clicks go through `switchLevel`, so while `busy` is true
                                    // the tab does not change and the selection is not reset.
                                    switchLevel(levelMember)
                                }), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "tab-text",
                                        if (numberEquals(level.value, levelMember)) {
                                            "tab-text-active"
                                        } else {
                                            ""
                                        }
                                    ))), "普通会员", 2)
                                ), 10, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to _nC(_uA(
                                    "tab",
                                    if (numberEquals(level.value, levelSuper)) {
                                        "tab-active"
                                    } else {
                                        ""
                                    }
                                )), "onClick" to fun(){
                                    switchLevel(levelSuper)
                                }), _uA(
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "tab-text",
                                        if (numberEquals(level.value, levelSuper)) {
                                            "tab-text-active"
                                        } else {
                                            ""
                                        }
                                    ))), "超级会员", 2)
                                ), 10, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("view", _uM("class" to "vip-list"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(products.value, fun(product, index, __index, _cached): Any {
                                    // One card per product of the current tier, keyed by product
                                    // id. Card classes show selection, and `card-last` is added
                                    // for the final index, which removes the right margin.
                                    // Example: with three cards, index 2 = 3 − 1 gets it.
                                    return _cE("view", _uM("key" to product.productId, "class" to _nC(_uA(
                                        "card",
                                        _uA(
                                            if (productId.value == product.productId) {
                                                "card-active"
                                            } else {
                                                ""
                                            },
                                            if (numberEquals(index, minus(products.value.length, 1))) {
                                                "card-last"
                                            } else {
                                                ""
                                            }
                                        )
                                    )), "onClick" to fun(){
                                        // Ignored while busy. Otherwise it moves the highlight,
                                        // check mark and active colors to this card.
                                        selectProduct(product.productId)
                                    }), _uA(
                                        if (numberEquals(index, 0)) {
                                            // Only the first card of the list gets the badge.
                                            // Given the catalog order, that is the lifetime
                                            // product of the shown tier.
                                            _cE("text", _uM("key" to 0, "class" to _nC(_uA(
                                                "badge",
                                                if (productId.value == product.productId) {
                                                    "badge-active"
                                                } else {
                                                    ""
                                                }
                                            ))), "最多人买", 2)
                                        } else {
                                            // A placeholder node occupies the badge slot when it
                                            // is absent, so the card's children keep fixed
                                            // positions.
                                            _cC("v-if", true)
                                        }
                                        ,
                                        if (productId.value == product.productId) {
                                            // The check mark appears only on the selected card,
                                            // keyed 1 beside the badge's key 0.
                                            _cE("view", _uM("key" to 1, "class" to "check"), _uA(
                                                _cE("text", _uM("class" to "check-text"), "✓")
                                            ))
                                        } else {
                                            _cC("v-if", true)
                                        }
                                        ,
                                        _cE("image", _uM("class" to "card-icon", "mode" to "aspectFit", "src" to if (numberEquals(level.value, levelSuper)) {
                                            "/static/images/vip/super-member.png"
                                        } else {
                                            "/static/images/vip/member.png"
                                        }), null, 8, _uA(
                                            "src"
                                        )),
                                        _cE("view", _uM("class" to "card-content"), _uA(
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "card-title",
                                                if (productId.value == product.productId) {
                                                    "card-title-active"
                                                } else {
                                                    ""
                                                }
                                            ))), _tD(product.label), 3),
                                            _cE("view", _uM("class" to "price-wrap"), _uA(
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "price-symbol",
                                                    if (productId.value == product.productId) {
                                                        "price-active"
                                                    } else {
                                                        ""
                                                    }
                                                ))), "¥", 2),
                                                _cE("text", _uM("class" to _nC(_uA(
                                                    "price-number",
                                                    if (productId.value == product.productId) {
                                                        "price-active"
                                                    } else {
                                                        ""
                                                    }
                                                ))), _tD(product.price), 3)
                                            )),
                                            _cE("text", _uM("class" to _nC(_uA(
                                                "card-tip",
                                                if (productId.value == product.productId) {
                                                    "card-tip-active"
                                                } else {
                                                    ""
                                                }
                                            ))), _tD(product.tip), 3)
                                        ))
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            )),
                            _cE("text", _uM("class" to "title"), "会员权益"),
                            _cE("view", _uM("class" to "table"), _uA(
                                _cE("view", _uM("class" to "table-row table-header"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-header-text table-cell-label"), "权益"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-header-text"), "非会员"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-header-text"), "会员"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-header-text"), "超级会员")
                                )),
                                _cE("view", _uM("class" to "table-row"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "无广告"),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/close.png"))
                                    )),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                                    )),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                                    ))
                                )),
                                if (isTrue(showMenu.value)) {
                                    // The four rows keyed 0 to 3 are all controlled by `showMenu`.
                                    // When it is false, each is replaced by a placeholder, and the
                                    // stripe pattern of the remaining rows is fixed by their own
                                    // classes rather than recomputed.
                                    _cE("view", _uM("key" to 0, "class" to "table-row table-row-striped"), _uA(
                                        _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "电脑端"),
                                        _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                            _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/close.png"))
                                        )),
                                        _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                            _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                                        )),
                                        _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                            _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (isTrue(showMenu.value)) {
                                    _cE("view", _uM("key" to 1, "class" to "table-row"), _uA(
                                        _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "短视频去水印"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "30次/天"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "150次/天"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "400次/天")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (isTrue(showMenu.value)) {
                                    _cE("view", _uM("key" to 2, "class" to "table-row table-row-striped"), _uA(
                                        _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "本地视频去水印"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "3次/天"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "30次/天"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "50次/天")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                if (isTrue(showMenu.value)) {
                                    _cE("view", _uM("key" to 3, "class" to "table-row"), _uA(
                                        _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "照片去水印"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "15张/天"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "70张/天"),
                                        _cE("text", _uM("class" to "table-cell table-cell-text"), "200张/天")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                                ,
                                _cE("view", _uM("class" to "table-row table-row-striped"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "去字幕/字幕提取"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "15次/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "70次/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "200次/天")
                                )),
                                _cE("view", _uM("class" to "table-row"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "画质提升"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "15张/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "70张/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "200张/天")
                                )),
                                _cE("view", _uM("class" to "table-row table-row-striped"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "视频转文字(语音)"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "15次/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "70次/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "200次/天")
                                )),
                                _cE("view", _uM("class" to "table-row"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "AI创作"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "30次/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "100次/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "300次/天")
                                )),
                                _cE("view", _uM("class" to "table-row table-row-striped"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "智能抠图"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "15张/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "70张/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "200张/天")
                                )),
                                _cE("view", _uM("class" to "table-row"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "切片矫正"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "15张/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "70张/天"),
                                    _cE("text", _uM("class" to "table-cell table-cell-text"), "200张/天")
                                )),
                                _cE("view", _uM("class" to "table-row table-row-striped"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "批量提升"),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/close.png"))
                                    )),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                                    )),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                                    ))
                                )),
                                _cE("view", _uM("class" to "table-row table-row-last"), _uA(
                                    _cE("text", _uM("class" to "table-cell table-cell-text table-cell-label"), "一对一客服"),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/close.png"))
                                    )),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                                    )),
                                    _cE("view", _uM("class" to "table-cell table-cell-media"), _uA(
                                        _cE("image", _uM("class" to "icon-has", "mode" to "widthFix", "src" to "/static/images/icons/ok.png"))
                                    ))
                                ))
                            )),
                            _cE("text", _uM("class" to "title"), "常见问题"),
                            _cE("text", _uM("class" to "qtitle"), "1、问:为什么要付费使用?"),
                            _cE("text", _uM("class" to "qanswer"), "答:我们提供的服务基本能满足普通用户日常需求，对于重度用户也提供了会员服务，主要是API成本很高，我们收取性价比极高的会员费，用于产品持续的开发，维护和升级，为会员提供更好的服务和体验。"),
                            _cE("text", _uM("class" to "qtitle"), "2、问:买了会员，会不会用一段时间就用不了了?"),
                            _cE("text", _uM("class" to "qanswer"), "答:我们的软件已经稳定运行4年多，未来会持续运营下去，请放心使用。"),
                            _cE("text", _uM("class" to "qtitle"), "3、问:会员到期后是否会自动扣费"),
                            _cE("text", _uM("class" to "qanswer"), "不会。兑换的固定期限会员到期后需手动续期。"),
                            _cE("text", _uM("class" to "qtitle"), "4、问:如何申请退款?"),
                            _cE("text", _uM("class" to "qanswer"), "如需申请退款，请通过对应支付平台的官方购买记录提交申请。"),
                            _cE("text", _uM("class" to "qtitle"), "5、问:普通会员如何升级超级会员"),
                            _cE("text", _uM("class" to "qanswer"), "兑换超级会员，普通会员剩余天数按一半向上取整。普通终身会员仅可升级超级终身会员。"),
                            _cE("text", _uM("class" to "qtitle"), "购买成功后权益未到账怎么办？"),
                            _cE("text", _uM("class" to "qanswer"), "请点击恢复购买或查询订单。网络异常时交易会保留，验证成功后到账，不会重复累计。"),
                            _cE("text", _uM("class" to "qtitle"), "6、问:有APP吗，如何下载?"),
                            _cE("text", _uM("class" to "qanswer"), "答:有的，我们支持安卓和苹果，下载地址:"),
                            _cE("view", _uM("class" to "download-row"), _uA(
                                _cE("text", _uM("class" to "highlight-link"), "https://www.app-download.example"),
                                _cE("text", _uM("class" to "inline-copy", "onClick" to fun(){
                                    copyDownloadLink()
                                }), "复制", 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("text", _uM("class" to "link", "onClick" to fun(){
                                beginRestore()
                            }), "恢复购买", 8, _uA(
                                "onClick"
                            )),
                            if (pendingOrder.value.length > 0) {
                                // Shown only while a pending order id exists, whether read from
                                // storage at setup or still kept after a pending query result.
                                _cE("text", _uM("key" to 0, "class" to "link", "onClick" to fun(){
                                    queryPending()
                                }), "权益处理中 · 查询订单 / 重试补发", 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            if (isTrue(userInfo.appleBound && !userInfo.phoneVerified)) {
                                // Offered only when `appleBound` is true and `phoneVerified` is
                                // false. It opens the phone-binding login without setting a
                                // pending action.
                                _cE("text", _uM("key" to 1, "class" to "link", "onClick" to fun(){
                                    bindPhoneAccount()
                                }), "绑定手机号，同步小程序会员", 8, _uA(
                                    "onClick"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                            ,
                            _cE("view", _uM("class" to "agreements"), _uA(
                                _cE("text", _uM("class" to "link", "onClick" to fun(){
                                    openTerms()
                                }), "会员协议", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "link", "onClick" to fun(){
                                    openPrivacy()
                                }), "隐私政策", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "link", "onClick" to fun(){
                                    openEula()
                                }), "使用条款（EULA）", 8, _uA(
                                    "onClick"
                                ))
                            )),
                            _cE("text", _uM("class" to "tip"), "购买即表示同意会员协议与隐私政策。实际付款金额以支付确认界面为准。")
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "footer", "style" to _nS(_uM("paddingBottom" to plus(bottomInset, "px")))), _uA(
                        _cE("view", _uM("class" to "buy-wrapper"), _uA(
                            _cE("button", _uM("class" to "buy", "loading" to busy.value, "disabled" to (busy.value || pendingAction.value.length > 0), "onClick" to fun(){
                                // The button shows loading while `busy` is true and is disabled
                                // while busy or while a login is pending. `beginPurchase` repeats
                                // both checks.
                                beginPurchase()
                            }), _uA(
                                _cE("text", _uM("class" to "buy-text"), _tD(if (busy.value) {
                                    // While busy, a non-empty `buyLabel` overrides the default
                                    // processing text. When idle the label is always the "open
                                    // now" text.
                                    if (buyLabel.value.length > 0) {
                                        buyLabel.value
                                    } else {
                                        "处理中…"
                                    }
                                } else {
                                    "立即开通"
                                }), 1)
                            ), 8, _uA(
                                "loading",
                                "disabled",
                                "onClick"
                            )),
                            if (isTrue(isLifetime.value)) {
                                // Shown only when the selected product is a lifetime one, so it
                                // disappears when a quarterly or monthly card is selected.
                                _cE("text", _uM("key" to 0, "class" to "buy-badge"), "每天不到0.01元")
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    ), 4)
                ))
            }
            // Setup returns the render function itself. The framework calls it for each render,
            // and it closes over all state created above.
            return ::renderPage
        }

        /**
         * Normalized once on first access from `styles0` and then cached by `lazy`.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }

        /**
         * A getter, so every read builds a fresh map. Keys are class names, and values go through
         * `_pS`. Most sizes are rpx strings that scale with screen width. The tab bar uses bare
         * numbers for height, radius and font size.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "cleanup-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "zIndex" to 100, "backgroundColor" to "rgba(0,0,0,0.45)", "justifyContent" to "center", "alignItems" to "center", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")),
                    "cleanup-panel" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#ffffff")),
                    "cleanup-header" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "marginBottom" to "20rpx")),
                    "cleanup-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to "bold", "color" to "#222222")),
                    "cleanup-close" to _pS(_uM("fontSize" to "28rpx", "color" to "#777777", "paddingTop" to "12rpx", "paddingRight" to "12rpx", "paddingBottom" to "12rpx", "paddingLeft" to "12rpx")),
                    "cleanup-description" to _pS(_uM("fontSize" to "25rpx", "lineHeight" to "36rpx", "color" to "#777777")),
                    "cleanup-status" to _pS(_uM("fontSize" to "25rpx", "lineHeight" to "36rpx", "color" to "#ba6018", "marginTop" to "20rpx", "marginBottom" to "16rpx")),
                    "cleanup-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "borderBottomWidth" to "1rpx", "borderBottomColor" to "#eeeeee")),
                    "cleanup-details" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "marginRight" to "16rpx")),
                    "cleanup-product" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333")),
                    "cleanup-id" to _pS(_uM("fontSize" to "23rpx", "color" to "#888888", "marginTop" to "8rpx")),
                    "cleanup-one" to _pS(_uM("fontSize" to "24rpx", "color" to "#a95313", "backgroundColor" to "#fff3e7", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0)),
                    "cleanup-empty" to _pS(_uM("fontSize" to "28rpx", "color" to "#888888", "textAlign" to "center", "paddingTop" to "48rpx", "paddingRight" to 0, "paddingBottom" to "48rpx", "paddingLeft" to 0)),
                    "cleanup-actions" to _pS(_uM("flexDirection" to "row", "marginTop" to "24rpx")),
                    "cleanup-refresh" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "26rpx", "marginTop" to 0, "marginRight" to "16rpx", "marginBottom" to 0, "marginLeft" to 0, "backgroundColor" to "#f3f3f3", "color" to "#555555")),
                    "cleanup-all" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "26rpx", "marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "backgroundColor" to "#ff9710", "color" to "#ffffff")),
                    "root" to _pS(_uM("height" to "100%", "backgroundColor" to "#ffffff")),
                    "content" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "200rpx", "paddingLeft" to "30rpx")),
                    "hero" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#fff3eb", "backgroundImage" to "linear-gradient(to bottom right, #fff3eb, #ffe4d2)", "marginBottom" to "24rpx")),
                    "hero-super" to _pS(_uM("backgroundColor" to "#fff8dd", "backgroundImage" to "linear-gradient(to bottom right, #fff8dd, #f7e1a1)")),
                    "hero-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "hero-icon" to _pS(_uM("width" to "88rpx", "height" to "88rpx", "marginRight" to "20rpx")),
                    "hero-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#5b3216")),
                    "hero-desc" to _pS(_uM("fontSize" to "24rpx", "color" to "#8d6245", "marginTop" to "6rpx")),
                    "tabs" to _pS(_uM("flexDirection" to "row", "height" to 30, "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ff6264", "borderRightColor" to "#ff6264", "borderBottomColor" to "#ff6264", "borderLeftColor" to "#ff6264", "borderTopLeftRadius" to 3, "borderTopRightRadius" to 3, "borderBottomRightRadius" to 3, "borderBottomLeftRadius" to 3, "marginBottom" to "30rpx", "overflow" to "hidden")),
                    "tab" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")),
                    "tab-active" to _pS(_uM("backgroundColor" to "#ff6264")),
                    "tab-text" to _pS(_uM("fontSize" to 12, "lineHeight" to "12px", "color" to "#303133")),
                    "tab-text-active" to _pS(_uM("color" to "#ffffff", "fontWeight" to "bold")),
                    "vip-list" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between")),
                    "card" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "16rpx", "paddingBottom" to "24rpx", "paddingLeft" to "16rpx", "borderTopWidth" to "3rpx", "borderRightWidth" to "3rpx", "borderBottomWidth" to "3rpx", "borderLeftWidth" to "3rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "rgba(0,0,0,0)", "borderRightColor" to "rgba(0,0,0,0)", "borderBottomColor" to "rgba(0,0,0,0)", "borderLeftColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginRight" to "20rpx", "position" to "relative", "overflow" to "hidden", "backgroundColor" to "#f8f8f8", "backgroundImage" to "linear-gradient(to bottom right, #ffffff, #f8f8f8)", "boxShadow" to "0 4rpx 4rpx rgba(0,0,0,0.08)")),
                    "card-last" to _pS(_uM("marginRight" to 0)),
                    "card-active" to _pS(_uM("transform" to "translateY(-4rpx)", "boxShadow" to "0 4rpx 4rpx rgba(255,151,16,0.4)", "borderTopColor" to "#ff9710", "borderRightColor" to "#ff9710", "borderBottomColor" to "#ff9710", "borderLeftColor" to "#ff9710", "backgroundColor" to "#ff9710", "backgroundImage" to "linear-gradient(to bottom right, #ff9710, #ff7b00)")),
                    "badge" to _pS(_uM("position" to "absolute", "right" to "16rpx", "top" to "16rpx", "zIndex" to 2, "fontSize" to "20rpx", "paddingTop" to "6rpx", "paddingRight" to "16rpx", "paddingBottom" to "6rpx", "paddingLeft" to "16rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ff4757", "backgroundImage" to "linear-gradient(to bottom right, #ff4757, #ff3838)", "color" to "#ffffff", "fontWeight" to "bold")),
                    "badge-active" to _pS(_uM("backgroundColor" to "#ffffff", "backgroundImage" to "none", "color" to "#ff4757")),
                    "check" to _pS(_uM("position" to "absolute", "left" to "16rpx", "top" to "16rpx", "zIndex" to 2, "width" to "44rpx", "height" to "44rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "backgroundColor" to "#ffffff", "alignItems" to "center", "justifyContent" to "center")),
                    "check-text" to _pS(_uM("color" to "#ff9710", "fontSize" to "28rpx", "fontWeight" to "bold")),
                    "card-icon" to _pS(_uM("width" to "100%", "height" to "116rpx", "marginTop" to "4rpx", "marginBottom" to "12rpx")),
                    "card-content" to _pS(_uM("width" to "100%", "alignItems" to "center")),
                    "card-title" to _pS(_uM("width" to "100%", "marginBottom" to "8rpx", "fontSize" to "28rpx", "lineHeight" to "36.4rpx", "textAlign" to "center", "fontWeight" to "bold", "color" to "#333333")),
                    "card-title-active" to _pS(_uM("color" to "#ffffff")),
                    "price-wrap" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end", "justifyContent" to "center")),
                    "price-symbol" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "28rpx", "marginBottom" to "4rpx", "marginRight" to "4rpx", "color" to "#ff9710", "fontWeight" to "bold")),
                    "price-number" to _pS(_uM("fontSize" to "52rpx", "lineHeight" to "52rpx", "color" to "#ff9710", "fontWeight" to "bold")),
                    "price-active" to _pS(_uM("color" to "#ffffff")),
                    "card-tip" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginTop" to "6rpx", "textAlign" to "center")),
                    "card-tip-active" to _pS(_uM("color" to "rgba(255,255,255,0.8)")),
                    "renewal-tip" to _pS(_uM("fontSize" to "20rpx", "lineHeight" to "28rpx", "color" to "#999999", "marginTop" to "4rpx", "textAlign" to "center")),
                    "title" to _pS(_uM("marginTop" to "40rpx", "marginBottom" to "40rpx", "fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#000000")),
                    "table" to _pS(_uM("width" to "100%", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "overflow" to "hidden", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#f4e8df", "borderRightColor" to "#f4e8df", "borderBottomColor" to "#f4e8df", "borderLeftColor" to "#f4e8df")),
                    "table-row" to _pS(_uM("flexDirection" to "row", "minHeight" to "76rpx", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5eee9")),
                    "table-row-striped" to _pS(_uM("backgroundColor" to "#fffaf7")),
                    "table-row-last" to _pS(_uM("borderBottomWidth" to 0)),
                    "table-header" to _pS(_uM("minHeight" to "84rpx", "backgroundColor" to "#fff0e5", "backgroundImage" to "linear-gradient(to right, #fff0e5, #fff8f2)")),
                    "table-cell" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to 0, "paddingTop" to "16rpx", "paddingRight" to "6rpx", "paddingBottom" to "16rpx", "paddingLeft" to "6rpx")),
                    "table-cell-text" to _pS(_uM("fontSize" to "23rpx", "lineHeight" to "31.05rpx", "color" to "#665b54", "textAlign" to "center")),
                    "table-cell-label" to _pS(_uM("flexGrow" to 1.2, "flexShrink" to 1, "flexBasis" to "0%", "paddingLeft" to "20rpx", "textAlign" to "left", "fontWeight" to "bold", "color" to "#3f342d")),
                    "table-header-text" to _pS(_uM("fontSize" to "24rpx", "fontWeight" to "bold", "color" to "#b85218")),
                    "table-cell-media" to _pS(_uM("alignItems" to "center", "justifyContent" to "center")),
                    "icon-has" to _pS(_uM("width" to "40rpx")),
                    "qtitle" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "42rpx", "fontWeight" to "bold", "marginBottom" to "10rpx", "color" to "#303133")),
                    "qanswer" to _pS(_uM("fontSize" to "28rpx", "lineHeight" to "42rpx", "marginBottom" to "10rpx", "color" to "#303133")),
                    "download-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "10rpx")),
                    "highlight-link" to _pS(_uM("fontSize" to "28rpx", "color" to "#0b8190", "marginRight" to "12rpx")),
                    "inline-copy" to _pS(_uM("fontSize" to "22rpx", "color" to "#ffffff", "backgroundColor" to "#0b8190", "paddingTop" to "2rpx", "paddingRight" to "12rpx", "paddingBottom" to "2rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")),
                    "link" to _pS(_uM("fontSize" to "26rpx", "color" to "#b8860b", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "marginRight" to "30rpx")),
                    "agreements" to _pS(_uM("flexDirection" to "row")),
                    "tip" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "36rpx", "marginTop" to "10rpx")),
                    "footer" to _pS(_uM("overflow" to "visible", "position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "paddingTop" to "10rpx", "paddingRight" to "30rpx", "paddingBottom" to "10rpx", "paddingLeft" to "30rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#f0f0f0")),
                    "buy-wrapper" to _pS(_uM("overflow" to "visible", "position" to "relative")),
                    "buy" to _pS(_uM("marginTop" to 0, "marginRight" to 0, "marginBottom" to 0, "marginLeft" to 0, "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0, "borderTopWidth" to 0, "borderRightWidth" to 0, "borderBottomWidth" to 0, "borderLeftWidth" to 0, "flexDirection" to "row", "height" to "88rpx", "borderTopLeftRadius" to "22rpx", "borderTopRightRadius" to "22rpx", "borderBottomRightRadius" to "22rpx", "borderBottomLeftRadius" to "22rpx", "alignItems" to "center", "justifyContent" to "center", "color" to "#ffffff", "backgroundColor" to "#ff9710", "backgroundImage" to "linear-gradient(to right, #ff9710, #ff6264)")),
                    "buy-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "30rpx", "fontWeight" to "bold")),
                    "buy-badge" to _pS(_uM("position" to "absolute", "top" to "-20rpx", "right" to "24rpx", "paddingTop" to "7rpx", "paddingRight" to "12rpx", "paddingBottom" to "7rpx", "paddingLeft" to "12rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to 0, "fontSize" to "20rpx", "lineHeight" to "24rpx", "color" to "#ff6264", "backgroundColor" to "#ffffff"))
                )
            }

        /**
         * Component options read by the framework. Attributes are inherited, and no props, emits,
         * injections or child components are declared. All data comes from `setup`.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
