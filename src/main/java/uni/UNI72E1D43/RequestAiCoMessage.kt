package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One chat message of an AI request; serialised as-is into the request body's messages.
 */
open class RequestAiCoMessage (
    @JsonNotNull
    open var role: String,
    @JsonNotNull
    open var content: String,
) : UTSObject()
