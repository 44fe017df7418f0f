// Stand-in for the uni-app x runtime (io.dcloud.uniapp.framework.extapi): navigation and app option classes.
package io.dcloud.uniapp.framework.extapi

import io.dcloud.uniapp.framework.UniPage
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class NavigateToSuccess(var errMsg: String = "navigateTo:ok") : UTSObject()
open class NavigateToFail(var errMsg: String) : UTSObject()
open class SwitchTabSuccess(var errMsg: String = "switchTab:ok") : UTSObject()
open class NavigateBackSuccess(var errMsg: String = "navigateBack:ok") : UTSObject()
open class OpenDialogPageFail(var errMsg: String, var errCode: Number = 4) : UTSObject()

open class NavigateToOptions(var url: String, var success: ((NavigateToSuccess) -> Unit)? = null, var fail: ((NavigateToFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class RedirectToOptions(var url: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class SwitchTabOptions(var url: String, var success: ((SwitchTabSuccess) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class NavigateBackOptions(var delta: Number? = null, var animationType: String? = null, var success: ((NavigateBackSuccess) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class OpenDialogPageOptions(var url: String, var animationType: String? = null, var success: ((Any) -> Unit)? = null, var fail: ((OpenDialogPageFail) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class CloseDialogPageOptions(var dialogPage: UniPage? = null, var animationType: String? = null, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class SetNavigationBarTitleOptions(var title: String, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()

open class OnLaunchOptions(var path: String = "", var query: UTSJSONObject? = null) : UTSObject()
open class OnShowOptions(var path: String = "", var query: UTSJSONObject? = null) : UTSObject()
