// Stand-in for the app's video watermark service (cloud functions removeVideoSubmit, videoHistory,
// deleteVideoHistory): it keeps each user's tasks by type in memory and finishes a task on the look after the first
// one that sees it; the result is the uploaded video with each box of its mask painted over by Debian's ffmpeg
// (its delogo filter), as MP4.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private val videoTasks = ConcurrentHashMap<String, MutableList<JsonObject>>()

private fun userTasks(user: JsonObject) = videoTasks.computeIfAbsent(user.get("openId").asString) { Collections.synchronizedList(ArrayList()) }

internal fun registerRemoveVideoFunctions() {
    AppServer.functions["removeVideoSubmit"] = submit@{ call ->
        val user = call.user ?: return@submit AppServer.fail("请先登录", 401)
        val source = Files.get(call.str("url"))
        if (source == null || !isMp4(source)) return@submit AppServer.fail("视频不存在，请重新上传")
        if (Files.get(call.str("maskUrl")) == null) return@submit AppServer.fail("请先框选水印区域")
        chargeCoin(user, call.str("coinType"), "视频去水印")?.let { return@submit it }
        val task = JsonObject().apply {
            addProperty("taskId", UUID.randomUUID().toString())
            addProperty("time", now())
            addProperty("cmpTime", "")
            addProperty("status", "processing")
            addProperty("size", Math.round(source.size / 1048576.0 * 100) / 100.0)
            for (key in listOf("width", "height", "duration")) add(key, call.data.get(key))
            for (key in listOf("type", "url", "maskUrl")) addProperty(key, call.str(key))
            addProperty("looks", 0)
        }
        userTasks(user).add(0, task)
        AppServer.ok(JsonObject().apply { addProperty("taskId", task.get("taskId").asString) })
    }
    AppServer.functions["videoHistory"] = history@{ call ->
        val user = call.user ?: return@history AppServer.fail("请先登录", 401)
        val shown = userTasks(user).toList().filter { it.get("type").asString == call.str("type") }
        shown.forEach { pollVideoTask(it) }
        AppServer.ok(JsonArray().apply { shown.forEach { add(it) } })
    }
    AppServer.functions["deleteVideoHistory"] = delete@{ call ->
        val user = call.user ?: return@delete AppServer.fail("请先登录", 401)
        val type = call.str("type")
        val list = userTasks(user)
        if (call.data.get("deleteAll")?.asBoolean == true) list.removeIf { it.get("type").asString == type }
        else if (!list.removeIf { it.get("type").asString == type && it.get("taskId").asString == call.str("taskId") }) return@delete AppServer.fail("记录不存在")
        AppServer.ok()
    }
    AppServer.resetHooks.add { videoTasks.clear() }
}

/** Once done, the task's result is stored. */
private fun pollVideoTask(task: JsonObject) = settleTask(task) {
    val result = Files.get(task.get("url").asString)?.let { removeVideoArea(it, Files.get(task.get("maskUrl").asString)) }?.let { Files.put("removeVideo/result", "mp4", it) }
    task.addProperty("resultUrl", result ?: "")
    result != null
}
