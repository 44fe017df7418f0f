// Stand-in for the uni-app x module DCloudUniNetwork: request (with chunked responses), downloadFile and uploadFile,
// all real HTTP through the JDK client. Transfers run on the runtime's pool; every callback is posted to the UI loop.
// Failures carry the stand-in's own codes: 600001 network error, 600002 timeout, 600003 aborted.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uniapp.extapi.env
import io.dcloud.uts.ArrayBuffer
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSRuntime
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.toJSString
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.net.http.HttpTimeoutException
import java.time.Duration
import java.util.concurrent.Future

open class RequestOptions<T>(var url: String, var data: Any? = null, var header: UTSJSONObject? = null, var method: String? = "GET", var timeout: Number? = null, var dataType: String? = null, var responseType: String? = null, var enableChunked: Boolean? = null, var stream: Boolean? = null, var success: ((RequestSuccess<T>) -> Unit)? = null, var fail: ((RequestFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class RequestSuccess<T>(var data: T?, var statusCode: Number, var header: UTSJSONObject, var cookies: UTSArray<String>) : UTSObject()
open class RequestFail(var errMsg: String, var errCode: Number) : UTSObject()
open class RequestTaskOnHeadersReceivedListenerResult(var header: UTSJSONObject, var statusCode: Number) : UTSObject()
open class RequestTaskOnChunkReceivedListenerResult(var data: ArrayBuffer) : UTSObject()
/** What a request's answer turns into: [type] for a JSON answer. */
open class RequestNetworkListener<T>(val options: RequestOptions<T>, val type: Type, val clzName: String)

/**
 * Unlike uni-app x, whose RequestTask also has offHeadersReceived and offChunkReceived, this stub
 * gives no way to remove a listener once it is added.
 */
interface RequestTask {
    fun abort()
    fun onHeadersReceived(listener: (RequestTaskOnHeadersReceivedListenerResult) -> Unit): Number?
    fun onChunkReceived(listener: (RequestTaskOnChunkReceivedListenerResult) -> Unit): Number?
}

open class DownloadFileOptions(var url: String, var header: UTSJSONObject? = null, var filePath: String? = null, var timeout: Number? = null, var success: ((DownloadFileSuccess) -> Unit)? = null, var fail: ((DownloadFileFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class DownloadFileSuccess(var tempFilePath: String, var statusCode: Number) : UTSObject()
open class DownloadFileFail(var errMsg: String, var errCode: Number, var errno: Number = errCode) : UTSObject()
open class OnProgressDownloadResult(var progress: Number, var totalBytesWritten: Number, var totalBytesExpectedToWrite: Number) : UTSObject()

interface DownloadTask {
    fun abort()
    fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit)
}

open class UploadFileOptions(var url: String, var filePath: String, var name: String = "file", var header: UTSJSONObject? = null, var formData: UTSJSONObject? = null, var timeout: Number? = null, var success: ((UploadFileSuccess) -> Unit)? = null, var fail: ((UploadFileFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class UploadFileSuccess(var data: String, var statusCode: Number) : UTSObject()
open class UploadFileFail(var errMsg: String, var errCode: Number) : UTSObject()

/**
 * In uni-app the upload task also has onProgressUpdate; here an upload can only be aborted, so no
 * upload progress ever reaches the page.
 */
interface UploadTask { fun abort() }

/** One transfer; its listeners are only touched on the UI loop. */
internal class Transfer : RequestTask, DownloadTask, UploadTask {
    val headerListeners = ArrayList<(RequestTaskOnHeadersReceivedListenerResult) -> Unit>()
    val chunkListeners = ArrayList<(RequestTaskOnChunkReceivedListenerResult) -> Unit>()
    val progressListeners = ArrayList<(OnProgressDownloadResult) -> Unit>()
    @Volatile var aborted = false
    @Volatile var future: Future<*>? = null
    @Volatile var body: InputStream? = null

    override fun abort() { aborted = true; future?.cancel(true); runCatching { body?.close() } }
    override fun onHeadersReceived(listener: (RequestTaskOnHeadersReceivedListenerResult) -> Unit): Number? { headerListeners.add(listener); return headerListeners.size }
    override fun onChunkReceived(listener: (RequestTaskOnChunkReceivedListenerResult) -> Unit): Number? { chunkListeners.add(listener); return chunkListeners.size }
    override fun onProgressUpdate(callback: (result: OnProgressDownloadResult) -> Unit) { progressListeners.add(callback) }
}

private class Answer(val status: Int, val header: UTSJSONObject, val cookies: UTSArray<String>, val bytes: ByteArray)

open class NetworkManager {
    private val http = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NORMAL).build()

    private fun builder(url: String, header: UTSJSONObject?, timeout: Number?): HttpRequest.Builder {
        val b = HttpRequest.newBuilder(URI.create(url))
        // With no timeout given, uni.request and uni.downloadFile wait at most 60000 ms by
        // default; this stub then sets no timeout at all, and the JDK client waits without limit.
        if (timeout != null && timeout.toLong() > 0) b.timeout(Duration.ofMillis(timeout.toLong()))
        for ((k, v) in header?.toMap() ?: emptyMap()) {
            if (v != null && k.lowercase() !in setOf("connection", "content-length", "host", "expect", "upgrade")) b.header(k, toJSString(v))
        }
        return b
    }

    /** Sends [req] off the UI thread and reads the answer into [sink] (else memory). Posts the headers, each chunk
     *  (when [chunks]) and the progress to [task]'s listeners, then [done] or [fail] with an errMsg reason and code. */
    private fun transfer(task: Transfer, req: HttpRequest, chunks: Boolean, sink: OutputStream?, done: (Answer) -> Unit, fail: (String, Int) -> Unit) {
        UTSRuntime.background({
            val res = http.sendAsync(req, HttpResponse.BodyHandlers.ofInputStream()).also { task.future = it; if (task.aborted) it.cancel(true) }.get()
            val header = UTSJSONObject()
            for ((k, v) in res.headers().map()) header[k] = v.joinToString(", ")
            val cookies = UTSArray(res.headers().allValues("set-cookie"))
            UTSRuntime.post { for (l in task.headerListeners.toList()) l(RequestTaskOnHeadersReceivedListenerResult(header, res.statusCode())) }
            val total = res.headers().firstValueAsLong("content-length").orElse(-1L)
            val mem = ByteArrayOutputStream()
            var written = 0L
            var percent = -1L
            res.body().use { input ->
                task.body = input
                val buf = ByteArray(16384)
                while (true) {
                    val n = input.read(buf)
                    if (n < 0) break
                    (sink ?: mem).write(buf, 0, n)
                    written += n
                    if (chunks) { val chunk = buf.copyOf(n); UTSRuntime.post { for (l in task.chunkListeners.toList()) l(RequestTaskOnChunkReceivedListenerResult(ArrayBuffer(chunk))) } }
                    val p = if (total > 0) written * 100 / total else 0L
                    if (p != percent) {
                        percent = p
                        val r = OnProgressDownloadResult(p, written, total)
                        UTSRuntime.post { for (l in task.progressListeners.toList()) l(r) }
                    }
                }
            }
            Answer(res.statusCode(), header, cookies, mem.toByteArray())
        }) { r ->
            if (task.aborted) fail("abort", 600003) else r.fold(done) { e ->
                val cause = generateSequence(e) { it.cause }.firstOrNull { it !is java.util.concurrent.ExecutionException } ?: e
                if (cause is HttpTimeoutException) fail("timeout", 600002) else fail(cause.message ?: cause.javaClass.simpleName, 600001)
            }
        }
    }

    open fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>): RequestTask {
        val task = Transfer()
        val method = (options.method ?: "GET").uppercase()
        val header = UTSJSONObject().also { h -> for ((k, v) in options.header?.toMap() ?: emptyMap()) h[k] = v }
        val type = header.toMap().entries.firstOrNull { it.key.equals("content-type", true) }?.value?.toString()
        var url = options.url
        val data = options.data
        val body: ByteArray? = when {
            method == "GET" || method == "HEAD" -> {
                val pairs = (data as? UTSJSONObject)?.toMap() ?: (data as? kotlin.collections.Map<*, *>)?.mapKeys { it.key.toString() }
                if (!pairs.isNullOrEmpty()) url += (if (url.contains('?')) "&" else "?") + pairs.entries.joinToString("&") { encodeURIComponent(it.key) + "=" + encodeURIComponent(if (it.value is String) it.value as String else JSON.stringify(it.value)) }
                null
            }
            data == null -> ByteArray(0)
            data is String -> data.toByteArray()
            data is ArrayBuffer -> data.bytes
            type != null && type.contains("x-www-form-urlencoded") -> ((data as? UTSJSONObject)?.toMap() ?: emptyMap()).entries.joinToString("&") { encodeURIComponent(it.key) + "=" + encodeURIComponent(toJSString(it.value)) }.toByteArray()
            else -> { if (type == null) header["Content-Type"] = "application/json"; JSON.stringify(data).toByteArray() }
        }
        val req = builder(url, header, options.timeout).method(method, if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body)).build()
        transfer(task, req, options.enableChunked == true || options.stream == true, null, { a ->
            val text = String(a.bytes, Charsets.UTF_8)
            val value: Any? = when {
                options.responseType == "arraybuffer" -> ArrayBuffer(a.bytes)
                options.dataType != null && options.dataType != "json" -> text
                else -> JSON.parse(text)?.let { JSON.convert(it, listener.type) } ?: text
            }
            @Suppress("UNCHECKED_CAST")
            val res = RequestSuccess(value as T?, a.status, a.header, a.cookies)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }) { reason, code ->
            val res = RequestFail("request:fail $reason", code)
            options.fail?.invoke(res)
            options.complete?.invoke(res)
        }
        return task
    }

    open fun downloadFile(options: DownloadFileOptions): DownloadTask {
        val task = Transfer()
        val target = options.filePath?.let { File(it.removePrefix("file://")) }
            ?: File(env.CACHE_PATH).let { dir ->
                dir.mkdirs()
                val name = URI.create(options.url).path.substringAfterLast('/').ifEmpty { "download" }
                File.createTempFile("dl-", "-$name", dir)
            }
        val out = runCatching { target.parentFile?.mkdirs(); target.outputStream() }.getOrElse { e ->
            val res = DownloadFileFail("downloadFile:fail save file error: ${e.message}", 600001)
            UTSRuntime.post { options.fail?.invoke(res); options.complete?.invoke(res) }
            return task
        }
        val req = builder(options.url, options.header, options.timeout).GET().build()
        transfer(task, req, false, out, { a ->
            out.close()
            val res = DownloadFileSuccess(target.path, a.status)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }) { reason, code ->
            out.close()
            target.delete()
            val res = DownloadFileFail("downloadFile:fail $reason", code)
            options.fail?.invoke(res)
            options.complete?.invoke(res)
        }
        return task
    }

    /** Posts the file and [UploadFileOptions.formData] as multipart/form-data. */
    open fun uploadFile(options: UploadFileOptions): UploadTask {
        val task = Transfer()
        val boundary = "----uni" + System.nanoTime()
        val file = File(options.filePath.removePrefix("file://"))
        fun fail(reason: String, code: Int) {
            val res = UploadFileFail("uploadFile:fail $reason", code)
            options.fail?.invoke(res)
            options.complete?.invoke(res)
        }
        if (!file.isFile) { UTSRuntime.post { fail("file not found: ${options.filePath}", 600001) }; return task }
        val head = StringBuilder()
        for ((k, v) in options.formData?.toMap() ?: emptyMap())
            head.append("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n").append(if (v is String) v else JSON.stringify(v)).append("\r\n")
        head.append("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n")
        val body = HttpRequest.BodyPublishers.concat(HttpRequest.BodyPublishers.ofByteArray(head.toString().toByteArray()),
            HttpRequest.BodyPublishers.ofFile(file.toPath()), HttpRequest.BodyPublishers.ofByteArray("\r\n--$boundary--\r\n".toByteArray()))
        val req = builder(options.url, options.header, options.timeout).header("Content-Type", "multipart/form-data; boundary=$boundary").POST(body).build()
        transfer(task, req, false, null, { a ->
            val res = UploadFileSuccess(String(a.bytes, Charsets.UTF_8), a.status)
            options.success?.invoke(res)
            options.complete?.invoke(res)
        }, ::fail)
        return task
    }

    companion object {
        private val instance = NetworkManager()
        fun getInstance(): NetworkManager = instance
    }
}
