package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * An aspect ratio the expand page offers: its name ("1:1") and label.
 */
open class RatioItem (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var label: String,
) : UTSObject()
