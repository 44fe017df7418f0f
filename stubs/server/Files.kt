// Stand-in for the app's file storage (the object store that uploads go to): multipart uploads under a key,
// each served back by GET at the public URL the upload token names. Kept in memory.
package server

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.net.URLConnection
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object Files {
    /** Stored files by key. */
    val stored = ConcurrentHashMap<String, ByteArray>()
    private val tokens = ConcurrentHashMap.newKeySet<String>()

    fun url(key: String) = AppServer.baseUrl + "/file/" + key

    /** Stores [bytes] under a fresh key below [prefix] and answers its public URL (results of the AI stand-ins). */
    fun put(prefix: String, ext: String, bytes: ByteArray): String {
        val key = prefix + "/" + UUID.randomUUID() + "." + ext
        stored[key] = bytes
        return url(key)
    }

    /** The bytes behind one of this server's file URLs, or null. */
    fun get(url: String): ByteArray? = stored[url.substringAfter("/file/", "")]

    internal fun register() {
        AppServer.functions["qiniuUploadToken"] = { _ ->
            val token = UUID.randomUUID().toString()
            tokens.add(token)
            AppServer.ok(JsonObject().apply {
                addProperty("token", token)
                addProperty("uploadUrl", AppServer.baseUrl + "/file/upload")
                addProperty("domain", AppServer.baseUrl + "/file")
            })
        }
        AppServer.resetHooks.add { stored.clear(); tokens.clear() }
    }

    internal fun handle(ex: HttpExchange): Pair<Int, ByteArray> {
        val key = ex.requestURI.path.removePrefix("/file/")
        if (ex.requestMethod == "GET") {
            val bytes = stored[key] ?: return 404 to "no file".toByteArray()
            ex.responseHeaders.add("Content-Type", URLConnection.guessContentTypeFromName(key) ?: "application/octet-stream")
            return 200 to bytes
        }
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: ""
        val fields = multipart(ex.requestBody.readBytes(), boundary)
        val token = fields["token"]?.toString(Charsets.UTF_8)
        val name = fields["key"]?.toString(Charsets.UTF_8)
        val file = fields["file"]
        if (token == null || !tokens.contains(token) || name.isNullOrEmpty() || file == null) return 401 to "bad upload".toByteArray()
        stored[name] = file
        return 200 to JsonObject().apply { addProperty("key", name) }.toString().toByteArray()
    }

    /** The parts of a multipart/form-data body by field name. */
    private fun multipart(body: ByteArray, boundary: String): Map<String, ByteArray> {
        val text = String(body, Charsets.ISO_8859_1)
        val out = HashMap<String, ByteArray>()
        for (part in text.split("--$boundary")) {
            val head = part.indexOf("\r\n\r\n")
            if (head < 0) continue
            val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, head))?.groupValues?.get(1) ?: continue
            out[name] = part.substring(head + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return out
    }
}
