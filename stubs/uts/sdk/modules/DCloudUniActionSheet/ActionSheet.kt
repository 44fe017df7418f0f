// Stand-in for the uni-app x module DCloudUniActionSheet: action sheet options and results. The text host shows the
// sheet and takes its answer (`sheet N`, `cancel`).
package uts.sdk.modules.DCloudUniActionSheet

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ShowActionSheetOptions(var itemList: UTSArray<String>, var title: String? = null, var success: ((ShowActionSheetSuccess) -> Unit)? = null, var fail: ((ShowActionSheetFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class ShowActionSheetSuccess(var tapIndex: Number) : UTSObject()
open class ShowActionSheetFail(var errMsg: String, var errCode: Number = 1) : UTSObject()
