/*
 * Holds one parsed chunk; choices, output and DONE are all optional, defaulting to null.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class Chunk(
    open var choices: UTSArray<ChunkChoice>? = null,
    open var output: Output? = null,
    open var DONE: Boolean? = null,
): UTSObject()
