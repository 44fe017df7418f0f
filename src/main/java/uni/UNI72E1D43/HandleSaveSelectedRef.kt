/*
 * Takes an untyped payload and returns a promise that resolves with no value.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

typealias HandleSaveSelectedRef = (payload: Any) -> UTSPromise<Unit>
