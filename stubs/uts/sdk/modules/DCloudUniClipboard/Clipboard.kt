// Stand-in for the uni-app x module DCloudUniClipboard: clipboard options and results (the text host keeps the
// clipboard: `clip TEXT` sets it, `clip` prints it).
package uts.sdk.modules.DCloudUniClipboard

import io.dcloud.uts.UTSObject

open class SetClipboardDataOptions(var data: String, var success: ((SetClipboardDataSuccess) -> Unit)? = null, var fail: ((IClipBoardError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class SetClipboardDataSuccess(var errMsg: String = "setClipboardData:ok") : UTSObject()
open class GetClipboardDataOptions(var success: ((GetClipboardDataSuccess) -> Unit)? = null, var fail: ((IClipBoardError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class GetClipboardDataSuccess(var data: String, var errMsg: String = "getClipboardData:ok") : UTSObject()
open class IClipBoardError(var errMsg: String, var errCode: Number = 1) : UTSObject()
