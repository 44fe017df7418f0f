/*
 * content is non-null and marked @JsonNotNull; reasoning_content may be null.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ChunkChoiceDelta(
    @JsonNotNull
    open var content: String,
    open var reasoning_content: String? = null,
): UTSObject()
