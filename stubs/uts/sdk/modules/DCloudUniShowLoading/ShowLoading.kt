// Stand-in for the uni-app x module DCloudUniShowLoading: loading mask options.
package uts.sdk.modules.DCloudUniShowLoading

import io.dcloud.uts.UTSObject

open class ShowLoadingOptions(var title: String, var mask: Boolean? = null) : UTSObject()
open class HideLoadingOptions : UTSObject()
