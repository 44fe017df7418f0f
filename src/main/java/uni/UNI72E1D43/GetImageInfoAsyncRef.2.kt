package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Image info resolves as Any?, so its fields are read without a fixed type.
 */
internal typealias GetImageInfoAsyncRef = (path: String) -> UTSPromise<Any?>
