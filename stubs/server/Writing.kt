// Stand-in for the app's writing services: the content log before AI writing (writeLog), the feedback box
// (submitRoast), the text moderation (aliSecCheck, answering in the shape of Aliyun's text moderation: a word list
// held here), the temporary model tokens of the cloud object uni-ai-x-co, and an OpenAI-style chat completions
// endpoint (POST /llm/v1/chat/completions) standing in for the model: its reply is made from the messages it gets
// and streamed as server-sent events (`data: {chunk}` lines, then `data: [DONE]`).
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object Writing {
    /** Listed words with their risk label; the 违法违规 ones also stop AI writing. */
    val riskWords = linkedMapOf(
        "赌博" to "违法违规", "毒品" to "违法违规", "枪支" to "违法违规", "代开发票" to "违法违规",
        "国家机关推荐" to "广告法_国家机关背书", "国家级" to "广告法_极限词", "世界级" to "广告法_极限词",
        "最高级" to "广告法_极限词", "最好" to "广告法_极限词", "最佳" to "广告法_极限词", "第一" to "广告法_极限词",
        "顶级" to "广告法_极限词", "唯一" to "广告法_极限词", "首选" to "广告法_极限词", "绝对" to "广告法_极限词",
        "万能" to "广告法_虚假宣传", "根治" to "广告法_虚假宣传", "无副作用" to "广告法_虚假宣传", "100%" to "广告法_虚假宣传"
    )
    /** Logged writing requests and received feedback, newest last. */
    val writeLogs = CopyOnWriteArrayList<JsonObject>()
    val roasts = CopyOnWriteArrayList<JsonObject>()
    /** Temporary model tokens and when each expires (epoch ms); they belong to the model service and outlive a reset. */
    private val llmTokens = ConcurrentHashMap<String, Long>()

    fun found(text: String): List<String> = riskWords.keys.filter { text.contains(it) }

    /**
     * The model stand-in: a title for a summary request; for the correction and summary prompts the user's text
     * proofread (its sentences rejoined), by chapters, by points or in brief; else a Markdown note made from it.
     */
    fun reply(messages: JsonArray): String {
        val users = messages.mapNotNull { m -> m.asJsonObject.takeIf { it.get("role")?.asString == "user" }?.get("content")?.asString }
        val text = users.firstOrNull()?.trim() ?: ""
        val sentences = text.split(Regex("[。！？!?\\n]+")).map { it.trim() }.filter { it.isNotEmpty() }
        val clauses = text.split(Regex("[。！？!?，,、；;\\n]+")).map { it.trim() }.filter { it.isNotEmpty() }
        val last = users.lastOrNull() ?: ""
        if (users.size > 1 && last.contains("总结") && last.contains("标题")) return (clauses.firstOrNull() ?: "新的创作").take(10)
        val system = messages.firstNotNullOfOrNull { m -> m.asJsonObject.takeIf { it.get("role")?.asString == "system" }?.get("content")?.asString } ?: ""
        when {
            system.contains("校对") -> return sentences.joinToString("") { "$it。" }
            system.contains("章节") -> return sentences.mapIndexed { i, s -> "## 第${i + 1}部分\n\n$s。\n" }.joinToString("\n")
            system.contains("要点") -> return clauses.mapIndexed { i, c -> "${i + 1}. $c" }.joinToString("\n")
            system.contains("总结") -> return "主要内容：" + sentences.take(2).joinToString("；") + "。"
        }
        return buildString {
            append("# ").append((sentences.firstOrNull() ?: "创作").take(20)).append("\n\n")
            for (s in sentences) append(s).append("。\n\n")
            append("**要点**\n\n")
            clauses.take(5).forEachIndexed { i, c -> append(i + 1).append(". ").append(c).append('\n') }
        }
    }

    internal fun chat(ex: HttpExchange) {
        fun send(code: Int, body: JsonObject) {
            val bytes = body.toString().toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        fun error(code: Int, type: String, message: String) = send(code, JsonObject().apply {
            add("error", JsonObject().apply { addProperty("code", type); addProperty("message", message) })
        })
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim() ?: ""
        val now = System.currentTimeMillis()
        llmTokens.entries.removeIf { it.value < now }
        if (ex.requestMethod != "POST") return error(405, "method_not_allowed", "Use POST.")
        if (!llmTokens.containsKey(token)) return error(401, "invalid_api_key", "Incorrect API key provided.")
        val body = runCatching { JsonParser.parseString(ex.requestBody.readBytes().toString(Charsets.UTF_8)).asJsonObject }.getOrNull()
        val messages = body?.get("messages")?.takeIf { it.isJsonArray }?.asJsonArray
        if (messages == null || messages.isEmpty) return error(400, "invalid_request_error", "messages must not be empty.")
        val model = body.get("model")?.asString ?: ""
        val id = "chatcmpl-" + UUID.randomUUID()
        val content = reply(messages)
        fun choice(key: String, text: String, finish: String?) = JsonArray().apply {
            add(JsonObject().apply {
                addProperty("index", 0)
                add(key, JsonObject().apply { if (key == "message") addProperty("role", "assistant"); addProperty("content", text) })
                addProperty("finish_reason", finish)
            })
        }
        fun chunk(obj: String, choices: JsonArray) = JsonObject().apply {
            addProperty("id", id); addProperty("object", obj); addProperty("created", now / 1000); addProperty("model", model); add("choices", choices)
        }
        if (body.get("stream")?.asBoolean != true) return send(200, chunk("chat.completion", choice("message", content, "stop")))
        ex.responseHeaders.add("Content-Type", "text/event-stream; charset=utf-8")
        ex.sendResponseHeaders(200, 0)
        ex.responseBody.use { out ->
            fun event(data: String) { out.write("data: $data\n\n".toByteArray()); out.flush() }
            val cps = content.codePoints().toArray()
            for (i in cps.indices step 8) event(chunk("chat.completion.chunk", choice("delta", String(cps, i, minOf(8, cps.size - i)), null)).toString())
            event(chunk("chat.completion.chunk", choice("delta", "", "stop")).toString())
            event("[DONE]")
        }
    }

    internal fun register() {
        AppServer.functions["writeLog"] = { call ->
            val type = call.str("type")
            val content = call.str("content").trim()
            val banned = found(content).filter { riskWords[it] == "违法违规" }
            when {
                type.isEmpty() || content.isEmpty() -> AppServer.fail("请输入内容")
                banned.isNotEmpty() -> AppServer.fail("内容包含违规词「" + banned.joinToString("、") + "」，请修改后再试")
                else -> {
                    writeLogs.add(JsonObject().apply { addProperty("user", call.user?.get("openId")?.asString ?: ""); addProperty("type", type); addProperty("content", content) })
                    AppServer.ok()
                }
            }
        }
        AppServer.functions["submitRoast"] = { call ->
            val content = call.str("content").trim()
            if (content.isEmpty()) AppServer.fail("请填写您的意见或需求") else {
                roasts.add(JsonObject().apply {
                    addProperty("user", call.user?.get("openId")?.asString ?: ""); addProperty("content", content); addProperty("contact", call.str("contact").trim())
                })
                AppServer.ok()
            }
        }
        AppServer.functions["aliSecCheck"] = { call ->
            val text = call.str("text")
            val words = found(text)
            val reason = if (words.isEmpty()) "" else JsonObject().apply {
                addProperty("riskTips", words.map { riskWords[it] }.distinct().joinToString(","))
                addProperty("riskWords", words.joinToString(","))
            }.toString()
            if (text.isBlank()) AppServer.fail("检测内容不能为空") else AppServer.ok(JsonObject().apply {
                add("body", JsonObject().apply {
                    addProperty("RequestId", UUID.randomUUID().toString())
                    add("Data", JsonObject().apply { addProperty("labels", words.map { riskWords[it] }.distinct().joinToString(",")); addProperty("reason", reason) })
                })
            })
        }
        AppServer.functions["uni-ai-x-co/getTmpToken"] = { _ ->
            val token = "sk-tmp-" + UUID.randomUUID()
            val expireTime = System.currentTimeMillis() + 30 * 60 * 1000
            llmTokens[token] = expireTime
            AppServer.ok(JsonObject().apply { addProperty("token", token); addProperty("expireTime", expireTime) })
        }
        AppServer.resetHooks.add { writeLogs.clear(); roasts.clear() }
    }
}

internal fun registerWritingFunctions() = Writing.register()
