// Stand-in for the uni-app x module DCloudUniCloudClient: cloud function calls go over HTTP to the app's server
// stand-in, whose address is the setting `app.server`; the session token in storage goes with each call.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRuntime
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

object uniCloud {
    private val http = HttpClient.newHttpClient()

    /** Posts [data] to the cloud function [name]; resolves the whole response, `{result: {...}}`. */
    fun callFunction(name: String, data: UTSJSONObject?): UTSPromise<UTSJSONObject> = post("/cloud/$name", data)

    internal fun post(path: String, data: Any?): UTSPromise<UTSJSONObject> = UTSPromise { resolve, reject ->
        val body = JSON.stringify(data ?: UTSJSONObject())
        val token = getStorageSync("uni_id_token") as? String ?: ""
        UTSRuntime.background({
            val req = HttpRequest.newBuilder(URI.create(System.getProperty("app.server") + path))
                .header("Content-Type", "application/json").header("x-session-token", token)
                .POST(HttpRequest.BodyPublishers.ofString(body)).build()
            http.send(req, HttpResponse.BodyHandlers.ofString())
        }) { r ->
            r.fold({ res ->
                val parsed = JSON.parse(res.body()) as? UTSJSONObject
                if (res.statusCode() == 200 && parsed != null) resolve(parsed) else reject(UTSError("cloud function $path failed: ${res.statusCode()}"))
            }, { reject(UTSError(it.message ?: "network error")) })
        }
    }
}
