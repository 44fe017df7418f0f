/*
 * Message with a single non-null content string marked @JsonNotNull.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChunkMessage(
    @JsonNotNull
    open var content: String,
): UTSObject()
