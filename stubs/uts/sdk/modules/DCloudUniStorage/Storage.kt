// Stand-in for the uni-app x module DCloudUniStorage: options and results of the async storage calls.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.UTSObject

open class SetStorageOptions(var key: String, var data: Any, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class GetStorageOptions(var key: String, var success: ((GetStorageSuccess) -> Unit)? = null, var fail: ((GetStorageFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class GetStorageSuccess(var data: Any?, var errMsg: String = "getStorage:ok") : UTSObject()
open class GetStorageFail(var errMsg: String, var errCode: Number = 1) : UTSObject()
open class RemoveStorageOptions(var key: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
