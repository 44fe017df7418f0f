package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Storage key of the session token; the uniCloud client sends it with each call.
 */
const val SESSION_TOKEN_KEY = "uni_id_token"

fun createDefaultUserInfo(): AppUserInfo {
    return AppUserInfo(sessionToken = "", aiWriteModel = "", appVersionAndroid = "", vipLevel = 0, vipDate = "", vipExpiresAt = 0, nickName = "", coins = 0, rechargeCoins = 0, phone = "", openId = "", avatarUrl = "", cashAmount = 0, exchangedCashAmount = 0, ref = "", downloadUrl = "", groupCode = "")
}

/**
 * Copies the server's user fields into info. The store keeps one AppUserInfo, so pages that
 * took it into their data see each update.
 */
fun applyUserInfo(info: AppUserInfo, data: UTSJSONObject) {
    info.sessionToken = safeString(data["sessionToken"])
    info.enableSph = safeBoolean(data["enableSph"])
    info.showMenu = safeBoolean(data["showMenu"])
    info.aiWriteModel = safeString(data["aiWriteModel"])
    info.appVersionAndroid = safeString(data["appVersionAndroid"])
    info.isVip = safeBoolean(data["isVip"])
    info.vipLevel = safeNumber(data["vipLevel"], 0)
    info.vipDate = safeString(data["vipDate"])
    info.vipExpiresAt = safeNumber(data["vipExpiresAt"], 0)
    info.nickName = safeString(data["nickName"])
    info.coins = safeNumber(data["coins"], 0)
    info.rechargeCoins = safeNumber(data["rechargeCoins"], 0)
    info.accountDeleting = safeBoolean(data["accountDeleting"])
    info.appleBound = safeBoolean(data["appleBound"])
    info.isAuthenticated = safeBoolean(data["isAuthenticated"])
    info.showLogin = safeBoolean(data["showLogin"])
    info.appleLoginEnabled = safeBoolean(data["appleLoginEnabled"])
    info.historySyncPending = safeBoolean(data["historySyncPending"])
    info.phoneVerified = safeBoolean(data["phoneVerified"])
    info.phone = safeString(data["phone"])
    info.openId = safeString(data["openId"])
    info.avatarUrl = safeString(data["avatarUrl"])
    info.cashAmount = safeNumber(data["cashAmount"], 0)
    info.exchangedCashAmount = safeNumber(data["exchangedCashAmount"], 0)
    info.ref = safeString(data["ref"])
    info.downloadUrl = safeString(data["downloadUrl"])
    info.groupCode = safeString(data["groupCode"])
}

private var userStore: UserStore? = null

/**
 * The one user store. Its user is read from the app's server for the stored session; with no
 * session the server answers the guest user.
 */
fun useUserStore(): UserStore {
    val existing = userStore
    if (existing != null) {
        return existing
    }
    val info = createDefaultUserInfo()
    var pending: UTSPromise<AppUserInfo>? = null
    val fetchUser = fun(background: Boolean): UTSPromise<AppUserInfo> {
        return wrapUTSPromise(suspend {
            if (!background) {
                showLoading(ShowLoadingOptions(title = "加载中"))
            }
            try {
                val res = await(callFunction(CloudFunctionOptions("getUserInfo", _uO())))
                val result = toUTSObj(res["result"])
                if (!numberEquals(safeNumber(result["status"], 0), 200)) {
                    // The stored session is no longer valid: fall back to the guest.
                    removeStorageSync(SESSION_TOKEN_KEY)
                    applyUserInfo(info, _uO())
                    throw UTSError(safeString(result["msg"], "用户信息加载失败"))
                }
                applyUserInfo(info, toUTSObj(result["data"]))
                info
            } finally {
                if (!background) {
                    hideLoading(null)
                }
            }
        })
    }
    val store = UserStore(info, fun(): UTSPromise<AppUserInfo> {
        // Callers that load at the same time share one request.
        val current = pending
        if (current != null) {
            return current
        }
        val next = fetchUser(true)
        pending = next
        next.finally(fun() {
            pending = null
        })
        return next
    }, fetchUser, fun() {
        removeStorageSync(SESSION_TOKEN_KEY)
        applyUserInfo(info, _uO())
    })
    userStore = store
    return store
}

/**
 * Creates the store at launch and starts the first load; a failure is only reported.
 */
fun bootstrapUserStore() {
    useUserStore().loadUser().catch(fun(err: Any?) {
        reportException("app", "bootstrap_user", err)
    })
}
