package uni.UNI72E1D43

import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject

/**
 * The cloud object that hands out temporary model tokens.
 */
val uniAiXCo = GenCloudObjUniAiXCo(InternalUniCloudCloudObject("uni-ai-x-co"))

private var llmTokenInfo: LLmTokenInfo? = null

/**
 * A temporary token of the model service, kept until a minute before it expires.
 */
fun getLlmToken(): UTSPromise<String> {
    return wrapUTSPromise(suspend w@{
        val cached = llmTokenInfo
        if (cached != null && cached.expireTime > Date.now() + 60000) {
            return@w cached.token
        }
        val res = await(uniAiXCo.getTmpToken())
        if (!numberEquals(safeNumber(res["status"], 0), 200)) {
            throw UTSError(safeString(res["msg"], "获取临时token失败"))
        }
        val data = toUTSObj(res["data"])
        val info = LLmTokenInfo(token = safeString(data["token"]), expireTime = safeNumber(data["expireTime"], 0))
        llmTokenInfo = info
        return@w info.token
    })
}

/**
 * The model providers by name. The chat endpoint's address is the setting `app.llm` (else the app server's `/llm/v1`).
 */
val llmModelMap: Map<String, Provider> = Map<String, Provider>().set("bailian", Provider(
    models = utsArrayOf(LLMModel(name = "qwen-plus"), LLMModel(name = "qwen-turbo"), LLMModel(name = "qwen-max")),
    description = "阿里云百炼",
    baseURL = (System.getProperty("app.llm") ?: (System.getProperty("app.server") + "/llm/v1")) + "/chat/completions",
    getToken = ::getLlmToken
))

/**
 * Providers that are reached through their own adapter instead of the OpenAI-style HTTP endpoint.
 */
val customProviderMap = Map<String, CustomProviderAdapter>()

fun getCustomProvider(provider: String): CustomProviderAdapter? {
    return customProviderMap.get(provider)
}

private var chunkRest = ByteArray(0)

/**
 * Reads the server-sent events of a streamed answer: each `data:` line is a chunk, an error object or `[DONE]`.
 * A line cut by the chunk's end is kept for the next chunk.
 */
fun parseChunkData(data: ArrayBuffer, onChunk: (Chunk) -> Unit, onError: (UTSJSONObject) -> Unit, onDone: () -> Unit) {
    val bytes = data.bytes
    // A chunk that opens with an event starts a new stream: what an aborted stream left is dropped
    if (String(bytes, 0, minOf(5, bytes.size), Charsets.UTF_8) == "data:") {
        chunkRest = ByteArray(0)
    }
    val all = chunkRest + bytes
    val end = all.lastIndexOf('\n'.code.toByte())
    chunkRest = all.copyOfRange(end + 1, all.size)
    if (end < 0) {
        return
    }
    for (raw in String(all, 0, end, Charsets.UTF_8).split("\n")) {
        val line = raw.trim()
        if (!line.startsWith("data:")) {
            continue
        }
        val payload = line.substring(5).trim()
        if (payload == "[DONE]") {
            onDone()
            continue
        }
        val obj = JSON.parse(payload) as? UTSJSONObject ?: continue
        val error = obj.getJSON("error") ?: (if (obj["code"] != null && obj["choices"] == null) obj else null)
        if (error != null) {
            onError(error)
            continue
        }
        onChunk(JSON.parse<Chunk>(payload) ?: continue)
    }
}
