// Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): request, downloadFile and uploadFile, handed on to
// the DCloudUniNetwork stand-in (real HTTP).
package io.dcloud.uniapp.extapi

import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadTask

/** A JSON answer is converted to T. */
inline fun <reified T> request(options: RequestOptions<T>): RequestTask? {
    val type = object : TypeToken<T>() {}.type
    return NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, type.typeName))
}

fun downloadFile(options: DownloadFileOptions): DownloadTask = NetworkManager.getInstance().downloadFile(options)

fun uploadFile(options: UploadFileOptions): UploadTask = NetworkManager.getInstance().uploadFile(options)
