/*
 * Carries a message payload in which only type is required; data, action, index, deleteCount and
 * markdownElList default to null when omitted.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class OnMessageOptions (
    @JsonNotNull
    open var type: String,
    open var data: Any? = null,
    open var action: String? = null,
    open var index: Number? = null,
    open var deleteCount: Number? = null,
    open var markdownElList: UTSArray<MarkdownElItem>? = null,
): UTSObject()
