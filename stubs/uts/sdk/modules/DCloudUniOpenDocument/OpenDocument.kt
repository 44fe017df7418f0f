// Stand-in for the uni-app x module DCloudUniOpenDocument: options and results of opening a document (the text host
// prints the file it opens).
package uts.sdk.modules.DCloudUniOpenDocument

import io.dcloud.uts.UTSObject

open class OpenDocumentOptions(var filePath: String, var fileType: String? = null, var success: ((OpenDocumentSuccess) -> Unit)? = null, var fail: ((IOpenDocumentError) -> Unit)? = null, var complete: ((Any) -> Unit)? = null) : UTSObject()
open class OpenDocumentSuccess(var errMsg: String = "openDocument:ok") : UTSObject()
open class IOpenDocumentError(var errMsg: String, var errCode: Number = 1) : UTSObject()
