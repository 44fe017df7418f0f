// Stand-in for the app's VIP servers: code redemption and the order query. Purchases stay in force: no code
// redeems (every code is refused with a message) and no order is ever paid (a query answers it is pending).
package server

import com.google.gson.JsonObject

internal fun registerVipFunctions() {
    AppServer.functions["useCdKeyApp"] = { call ->
        when {
            call.user == null -> AppServer.fail("请先登录", 401)
            call.str("key").isBlank() -> AppServer.fail("请输入兑换码")
            else -> AppServer.fail("兑换码无效或已被使用")
        }
    }
    AppServer.functions["vipRequest"] = { call ->
        val orderId = call.str("orderId")
        when {
            call.user == null -> AppServer.fail("请先登录", 401)
            call.str("action") != "query" -> AppServer.fail("不支持的操作")
            orderId.isEmpty() -> AppServer.fail("订单号不能为空")
            else -> AppServer.ok(JsonObject().apply {
                addProperty("orderId", orderId)
                addProperty("status", "pending")
            })
        }
    }
}
