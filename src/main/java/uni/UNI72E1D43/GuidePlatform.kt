package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A platform of the course guide: its link type, name and description.
 */
open class GuidePlatform (
    @JsonNotNull
    open var type: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var desc: String,
) : UTSObject()
