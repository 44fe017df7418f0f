// Stand-in for the uni-app x module DCloudUniPreviewImage: image preview options (the text host prints the preview).
package uts.sdk.modules.DCloudUniPreviewImage

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class PreviewImageOptions(var urls: UTSArray<String>, var current: Any? = null, var success: ((Any) -> Unit)? = null, var fail: ((Any) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
