// Stand-in for the app's servers: users and their sessions.
package server

import com.google.gson.JsonObject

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

/** The user info a caller without a session gets. */
fun guestUser(): JsonObject = JsonObject().apply {
    addProperty("sessionToken", "")
    addProperty("isAuthenticated", false)
    addProperty("showMenu", false)
    addProperty("showLogin", true)
}

internal fun registerUserFunctions() {
    AppServer.functions["getUserInfo"] = { call ->
        val user = call.user
        when {
            user != null -> AppServer.ok(user)
            call.token != null -> AppServer.fail("登录已失效，请重新登录", 401)
            else -> AppServer.ok(guestUser())
        }
    }
}
