/*
 * Names a no-argument asynchronous action whose promise resolves with no value.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

typealias HandleRemoveRef = () -> UTSPromise<Unit>
