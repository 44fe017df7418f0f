// Stand-in for the uni-app x module DCloudUniPrompt: toast options.
package uts.sdk.modules.DCloudUniPrompt

import io.dcloud.uts.UTSObject

open class ShowToastOptions(var title: String, var icon: String? = null, var duration: Number? = null, var mask: Boolean? = null) : UTSObject()
