// Stand-in for the uni-app x module DCloudUniModal: modal options and result. The text host shows the modal and
// takes its answer (`ok`, `ok TEXT` where the modal is editable, `cancel`).
package uts.sdk.modules.DCloudUniModal

import io.dcloud.uts.UTSObject

open class ShowModalOptions(var title: String? = null, var content: String? = null, var showCancel: Boolean? = null, var cancelText: String? = null, var confirmText: String? = null, var editable: Boolean? = null, var placeholderText: String? = null, var success: ((ShowModalSuccess) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class ShowModalSuccess(var confirm: Boolean, var cancel: Boolean, var content: String? = null) : UTSObject()
