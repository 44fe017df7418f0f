/*
 * Bundles three optional handlers for chunk, error and done events. Each one defaults to null, so
 * callers must check for null before invoking it.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

open class CustomProviderCallbacks : UTSObject {
    open var onChunk: ((Chunk) -> Unit)? = null
    open var onError: ((error: UTSJSONObject) -> Unit)? = null
    open var onDone: ((result: UTSJSONObject) -> Unit)? = null

    constructor(onChunk: ((Chunk) -> Unit)? = null, onError: ((error: UTSJSONObject) -> Unit)? = null, onDone: ((result: UTSJSONObject) -> Unit)? = null) : super() {
        this.onChunk = onChunk
        this.onError = onError
        this.onDone = onDone
    }
}
