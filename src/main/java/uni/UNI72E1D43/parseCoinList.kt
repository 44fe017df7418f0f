package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.toJSString

/**
 * The server's coin records (`type` "recharge" or a spend, `title`, `consumeCoins`, `createTime`)
 * as list rows; anything but an array gives none.
 */
fun parseCoinList(value: Any?): UTSArray<CoinLogItem> {
    val list = UTSArray<CoinLogItem>()
    if (!UTSArray.isArray(value)) {
        return list
    }
    for (raw in value as UTSArray<*>) {
        val item = toUTSObj(raw)
        val isRecharge = safeString(item["type"]) == "recharge"
        val title = safeString(item["title"], if (isRecharge) "积分充值" else "积分消耗")
        list.push(CoinLogItem(title, safeString(item["createTime"]), toJSString(safeNumber(item["consumeCoins"], 0)), isRecharge))
    }
    return list
}
