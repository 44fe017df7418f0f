/*
 * Groups a required MarkdownToken list and language string with an optional error message that
 * stays null unless set.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import uts.sdk.modules.uniCmark.MarkdownToken

open class ParseLineCodeRes (
    @JsonNotNull
    open var tokens: UTSArray<MarkdownToken>,
    @JsonNotNull
    open var language: String,
    open var error: String? = null,
): UTSObject()
