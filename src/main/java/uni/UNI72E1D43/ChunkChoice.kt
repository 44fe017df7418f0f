/*
 * One choice holding an optional delta and an optional message, both null by default.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSObject

open class ChunkChoice(
    open var delta: ChunkChoiceDelta? = null,
    open var message: ChunkMessage? = null,
): UTSObject()
