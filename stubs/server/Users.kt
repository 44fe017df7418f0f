// Stand-in for the app's servers: users and their sessions, one-tap phone login, logout, account deletion and the
// coin log.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/** A new user's record, in the fields the app's user info has. */
fun newUser(id: String, phone: String): JsonObject = JsonObject().apply {
    addProperty("openId", id)
    addProperty("sessionToken", "")
    addProperty("nickName", "用户" + id.takeLast(4))
    addProperty("phone", phone)
    addProperty("phoneVerified", phone.isNotEmpty())
    addProperty("isAuthenticated", true)
    addProperty("showMenu", true)
    addProperty("isVip", false)
    addProperty("vipLevel", 0)
    addProperty("coins", 0)
    addProperty("rechargeCoins", 0)
}

/** The user info a caller without a session gets: a guest, not logged in, with a device token of its own. */
fun guestUser(): JsonObject = JsonObject().apply {
    addProperty("sessionToken", "guest-" + UUID.randomUUID())
    addProperty("isAuthenticated", false)
    addProperty("showMenu", false)
    addProperty("showLogin", true)
}

/** Users by phone, kept after their sessions end; a deleted user leaves it. */
val users = ConcurrentHashMap<String, JsonObject>()
/** Each user's coin records by openId, newest last. */
val coinLogs = ConcurrentHashMap<String, MutableList<JsonObject>>()

/** Records coins a user got ([recharge]) or spent on [title]. */
fun addCoinLog(user: JsonObject, title: String, coins: Int, recharge: Boolean = false) {
    coinLogs.getOrPut(user.get("openId").asString) { mutableListOf() }.add(JsonObject().apply {
        addProperty("type", if (recharge) "recharge" else "consume")
        addProperty("title", title)
        addProperty("consumeCoins", coins)
        addProperty("createTime", now())
    })
}

private fun userByPhone(phone: String): JsonObject? =
    users[phone] ?: AppServer.sessions.values.firstOrNull { it.get("phone")?.asString == phone }

/** A new session of [user]: its token is what the app keeps. */
private fun openSession(user: JsonObject): JsonObject {
    val token = "s-" + UUID.randomUUID()
    user.addProperty("sessionToken", token)
    AppServer.sessions[token] = user
    return JsonObject().apply { addProperty("sessionToken", token) }
}

internal fun registerUserFunctions() {
    AppServer.resetHooks.add { users.clear(); coinLogs.clear() }
    AppServer.functions["getUserInfo"] = { call ->
        val user = call.user
        when {
            user != null -> AppServer.ok(user)
            call.token != null -> AppServer.fail("登录已失效，请重新登录", 401)
            else -> AppServer.ok(guestUser())
        }
    }
    // One-tap login: the carrier's token names the number it verified ("univerify:" + number).
    AppServer.functions["phoneApp"] = { call ->
        val phone = Regex("univerify:(1\\d{10})").matchEntire(call.str("accessToken"))?.groupValues?.get(1)
        val current = call.user
        when {
            phone == null || call.str("openId") != "univerify-openid-$phone" -> AppServer.fail("手机号验证失败，请重试")
            call.str("action") == "bind" && current != null -> {
                if (userByPhone(phone).let { it != null && it !== current }) AppServer.fail("该手机号已绑定其他账号")
                else {
                    current.addProperty("phone", phone)
                    current.addProperty("phoneVerified", true)
                    users[phone] = current
                    AppServer.ok(JsonObject().apply { addProperty("sessionToken", call.token) })
                }
            }
            else -> AppServer.ok(openSession(userByPhone(phone) ?: newUser("u-$phone", phone).also { users[phone] = it }))
        }
    }
    AppServer.functions["appleLoginApp"] = { AppServer.fail("暂不支持Apple登录") }
    AppServer.functions["logoutApp"] = { call ->
        call.token?.let { AppServer.sessions.remove(it) }
        AppServer.ok()
    }
    AppServer.functions["deleteAccountApp"] = { call ->
        val user = call.user
        if (user == null) AppServer.fail("请先登录", 401)
        else {
            AppServer.sessions.values.removeIf { it === user }
            users.values.removeIf { it === user }
            coinLogs.remove(user.get("openId").asString)
            AppServer.ok()
        }
    }
    // Pages of the user's coin records, newest first.
    AppServer.functions["coinConsumeLog"] = { call ->
        val user = call.user
        if (user == null) AppServer.fail("请先登录", 401)
        else {
            val (rows, more) = pageOf(call, coinLogs[user.get("openId").asString].orEmpty().asReversed())
            AppServer.ok(JsonObject().apply {
                add("list", JsonArray().apply { rows.forEach { add(it) } })
                addProperty("hasMore", more)
            })
        }
    }
}
