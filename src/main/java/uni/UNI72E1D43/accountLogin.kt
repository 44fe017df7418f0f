package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise

/**
 * Whether the user may run a job now: the user is loaded and logged in. Otherwise onMessage gets
 * the reason, a guest is sent to the login page, and the answer is false.
 */
fun confirmUserInfo(onMessage: (String) -> Unit): UTSPromise<Boolean> {
    return wrapUTSPromise(suspend w@{
        val store = useUserStore()
        try {
            await(store.loadUser())
        } catch (e: Throwable) {
            onMessage(userInfoErrorMessage(e))
            return@w false
        }
        if (!store.userInfo.isAuthenticated) {
            onMessage("请先登录")
            openAppLogin("login", true)
            return@w false
        }
        if (store.userInfo.accountDeleting) {
            onMessage("账号注销中，无法使用")
            return@w false
        }
        return@w true
    })
}

fun normalizeUserInfo__1(info: AppUserInfo): WritePageUserInfo {
    return WritePageUserInfo(info.sessionToken, info.isVip)
}

fun normalizeUserInfo__2(info: AppUserInfo): ProhibitedPageUserInfo {
    return ProhibitedPageUserInfo(info.sessionToken, info.isVip)
}

fun createDefaultUserInfo__3(): WritePageUserInfo {
    return WritePageUserInfo("", false)
}

fun createDefaultUserInfo__4(): ProhibitedPageUserInfo {
    return ProhibitedPageUserInfo("", false)
}

fun userInfoErrorMessage(err: Any?): String {
    return formatError(err, "用户信息更新失败")
}

/**
 * Signs in through the cloud function fnName; on success the session is stored and the store
 * reloads its user. A refusal throws a UTSError with the server's message.
 */
fun completeAccountLogin(fnName: String, data: UTSJSONObject): UTSPromise<Any?> {
    return wrapUTSPromise(suspend {
        val res = await(callFunction(CloudFunctionOptions(fnName, data)))
        val result = getResultObj(res)
        if (!numberEquals(safeNumber(result["status"], 0), 200)) {
            throw UTSError(safeString(result["msg"], "登录失败"))
        }
        val token = safeString(toUTSObj(result["data"])["sessionToken"])
        if (token.length == 0) {
            throw UTSError("登录失败")
        }
        setStorageSync(SESSION_TOKEN_KEY, token)
        await(useUserStore().refreshUser(true))
    })
}

/**
 * Sign in with Apple is not offered on this platform, so no authorization code is given.
 */
fun appleAuthorizationCode(): UTSPromise<String> {
    return UTSPromise(fun(_, reject) {
        reject(UTSError("当前设备不支持Apple登录"))
    })
}

fun openAppLogin(action: String, returnToPrevious: Boolean = false) {
    navigateTo(NavigateToOptions(url = "/pages/user/appLogin?action=" + action + (if (returnToPrevious) "&returnToPrevious=1" else "")))
}

fun navigateVip() {
    navigateTo(NavigateToOptions(url = "/pages/vip/index"))
}
