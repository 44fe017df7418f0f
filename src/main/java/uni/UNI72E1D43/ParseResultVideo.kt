/*
 * Pairs a required video list with a required share cover string.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class ParseResultVideo (
    @JsonNotNull
    open var videoList: UTSArray<String>,
    @JsonNotNull
    open var shareCover: String,
): UTSObject()
