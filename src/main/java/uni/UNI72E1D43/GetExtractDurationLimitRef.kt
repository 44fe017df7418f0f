/*
 * Types a no-argument callback that returns a UTSJSONObject, named for the extract duration limit.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject

internal typealias GetExtractDurationLimitRef = () -> UTSJSONObject
